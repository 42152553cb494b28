package d.e.b.a.e.a;

import android.graphics.drawable.Drawable;

import d.e.b.a.a.x.k;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (shrunk name): c is the icon. */
public abstract class j5 extends k {
    public Image c;

    public static class Image {
        public Drawable b;
    }
}
