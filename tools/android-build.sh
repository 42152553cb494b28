#!/usr/bin/env bash
# Maven's generate-sources step: puts the classes of the library AARs (copied to target/aars)
# into target/classes, and links the app's and the libraries' resources with Debian's aapt into
# R classes (target/generated-sources/r) and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=()
for f in target/aars/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # unzip exits 11 for a jar that holds only META-INF
    [ -f "$j" ] && { unzip -qo "$j" -d target/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/app.apk
