/*
 * Turns typed text into glitch text by appending random characters from three GlitchCharsets sets
 * after each character, and shows a preview that is rebuilt on every edit, slider move or checkbox
 * change. onAttach must run before onCreateView, because the view setup needs the activity, and
 * the copy, share and long-press paths read the static config that onAttach creates. Copy and
 * share pass the fragment to their click listeners, which call buildGlitchText themselves,
 * possibly after a full-screen ad. On the close button, a tap deletes one visible character and a
 * long press clears the text, with the same ad handling as copy.
 */
package app.ads.home;

import android.app.Activity;
import android.content.Context;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.config.RemoteConfig;
import app.tools.fonts.core.text.GlitchCharsets;
import app.ui.sheet.MessageSender;
import androidx.fragment.app.Fragment;
import d.e.b.a.a.c_2;

import java.util.Random;

public class GlitchFragment extends Fragment {
    public CheckBox downwardsCheck;
    public EditText editText;
    public ImageView close;
    public TextView previewText;
    public SeekBar seekBar;
    public CheckBox middleCheck;
    public CheckBox upwardsCheck;
    public ImageButton copyButton;
    public ImageButton shareButton;
    /**
     * Static, so CopyClickListener and ShareClickListener read it through the class; each onAttach
     * replaces it with a new RemoteConfig for that context.
     */
    public static RemoteConfig config;
    /**
     * Set in onAttach; the cast assumes the fragment is attached to an Activity.
     */
    public Activity activity;


    /**
     * Builds a new random result on every call, so the preview, the copied text and the shared
     * text usually differ even for the same input and settings.
     */
    public final String buildGlitchText() {
        final String source = editText.getText().toString();
        // The +2 makes the bound at least 2, so a checked direction can add marks even at progress
        // 0. nextInt(bound) then gives 0 to bound-1; for example, progress 3 gives maxGlitch 5,
        // which means 0 to 4 marks per character in each checked direction.
        final int maxGlitch = seekBar.getProgress() + 2;
        // An unchecked direction gets 0 and is skipped below, because nextInt throws on a bound of
        // 0.
        final int maxGlitchUp = upwardsCheck.isChecked() ? maxGlitch : 0;
        final int maxGlitchMiddle = middleCheck.isChecked() ? maxGlitch : 0;
        final int maxGlitchDown = downwardsCheck.isChecked() ? maxGlitch : 0;
        final StringBuilder builder = new StringBuilder();
        // Seeded from the clock, so two builds within the same millisecond give the same marks for
        // the same input.
        final Random rand = new Random(System.currentTimeMillis());
        int glitchCount;
        int glitchCountUp;
        int glitchCountDown;
        int glitchCountMiddle;
        int chr;
        char ch;
        for (int i = 0; i < source.length(); i++) {
            ch = source.charAt(i);
            // Glitch marks already present in the input are dropped
            boolean isGlitchCharacter = false;
            // Sets are searched in upwards, downwards, middle order, and the later scans are
            // skipped once a match is found.
            for (char glitchChar : GlitchCharsets.upwardsChars) {
                if (ch == glitchChar) {
                    isGlitchCharacter = true;
                    break;
                }
            }
            if (!isGlitchCharacter) {
                for (char glitchChar : GlitchCharsets.downwardsChars) {
                    if (ch == glitchChar) {
                        isGlitchCharacter = true;
                        break;
                    }
                }
                if (!isGlitchCharacter) {
                    for (char glitchChar : GlitchCharsets.middleChars) {
                        if (ch == glitchChar) {
                            isGlitchCharacter = true;
                            break;
                        }
                    }
                }
            }
            // Only characters in none of the sets are kept, so feeding glitched output back in
            // strips its old marks before new ones are added.
            if (!isGlitchCharacter) {
                builder.append(source.charAt(i));
                // Each direction draws its own count, and marks go after the kept character in up,
                // down, middle order; for example, 'a' with counts 2, 0, 1 becomes 'a' followed by
                // two upward marks and one middle mark.
                glitchCountUp = maxGlitchUp > 0 ? rand.nextInt(maxGlitchUp) : 0;
                glitchCountDown = maxGlitchDown > 0 ? rand.nextInt(maxGlitchDown) : 0;
                glitchCountMiddle = maxGlitchMiddle > 0 ? rand.nextInt(maxGlitchMiddle) : 0;
                for (glitchCount = 0; glitchCount < glitchCountUp; glitchCount++) {
                    chr = rand.nextInt(GlitchCharsets.upwardsChars.length);
                    builder.append(GlitchCharsets.upwardsChars[chr]);
                }
                for (glitchCount = 0; glitchCount < glitchCountDown; glitchCount++) {
                    chr = rand.nextInt(GlitchCharsets.downwardsChars.length);
                    builder.append(GlitchCharsets.downwardsChars[chr]);
                }
                for (glitchCount = 0; glitchCount < glitchCountMiddle; glitchCount++) {
                    chr = rand.nextInt(GlitchCharsets.middleChars.length);
                    builder.append(GlitchCharsets.middleChars[chr]);
                }
            }
        }
        // Empty input gives an empty string.
        return builder.toString();
    }


    /**
     * Static helper called by every listener set in onCreateView; it passes the built text as the
     * format argument of the preview_text string resource.
     */
    public static void updatePreview(GlitchFragment glitchFragment) {
        glitchFragment.previewText.setText(glitchFragment.getResources().getString(R.string.preview_text, new Object[]{glitchFragment.buildGlitchText()}));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        // Rebuilt on each attach; the copy, share and long-press handlers all read it when they
        // run.
        config = new RemoteConfig(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment host, not here.
        final View ret = inflater.inflate(R.layout.fragment_glitch, container, false);
        editText = (EditText) ret.findViewById(R.id.editText);
        close = (ImageView) ret.findViewById(R.id.close33);
        previewText = (TextView) ret.findViewById(R.id.preview_text);
        seekBar = (SeekBar) ret.findViewById(R.id.seekBar);
        copyButton = (ImageButton) ret.findViewById(R.id.copy);
        shareButton = (ImageButton) ret.findViewById(R.id.share);
        upwardsCheck = (CheckBox) ret.findViewById(R.id.upwards);
        middleCheck = (CheckBox) ret.findViewById(R.id.middle);
        downwardsCheck = (CheckBox) ret.findViewById(R.id.downwards);
        // Upwards and downwards start checked and middle unchecked; these are set before the
        // change listeners are attached, so no preview is built at this point.
        upwardsCheck.setChecked(true);
        downwardsCheck.setChecked(true);
        // This needs activity, which is only set once onAttach has run.
        final MessageSender messageSender = new MessageSender(activity);
        editText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Every text change rebuilds the preview, so the preview shows a new random
                // variant after each keystroke.
                updatePreview(GlitchFragment.this);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for changes made in code alike, since fromUser is not
                // checked.
                GlitchFragment.updatePreview(GlitchFragment.this);
            }
        });

        // The listeners keep the fragment rather than a string, so the text is built at click time
        // from the current input and settings.
        copyButton.setOnClickListener(new CopyClickListener(this, messageSender));
        shareButton.setOnClickListener(new ShareClickListener(this, messageSender));
        upwardsCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePreview(GlitchFragment.this);
            }
        });
        middleCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePreview(GlitchFragment.this);
            }
        });
        downwardsCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePreview(GlitchFragment.this);
            }


        });
        close.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Deletes only the last character as it is shown, a whole emoji however many chars
                // it takes. Empty text is left as it is.
                int textlength = editText.getText().length();
                if (textlength > 0) {
                    // preceding(length) returns the start of the last grapheme cluster; for "hi"
                    // followed by a two-unit emoji (length 4) it returns 2, and delete(2, 4)
                    // removes the emoji.
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(editText.getText().toString());
                    editText.getText().delete(characters.preceding(textlength), textlength);
                }
            }
        });

        // A long press clears all text, with the same ad choice as CopyClickListener: an AdMob ad
        // when allowed and ready, a Facebook ad when loaded and allowed, otherwise clearing at
        // once.
        close.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (config.getString("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (FirstActivity.shouldShowInterstitial()) {
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                // In this callback, q requests the next ad and then clears the
                                // text, the same order as CopyInterstitialCallback.
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void z() {

                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        editText.getText().clear();

                                    }

                                    @Override
                                    public void t(int i) {

                                    }
                                });

                            } else {
                                editText.getText().clear();
                            }
                        } else {
                            editText.getText().clear();
                        }
                    } catch (Exception e) {
                        // An exception here is only printed, and the text is kept.
                        e.printStackTrace();
                    }
                } else if (config.getString("interstitial").equalsIgnoreCase("fb")) {
                    if (HomeActivity.interstitialAd.isAdLoaded()) {
                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
                            // Set after show. On dismissal it reloads the Facebook ad and clears
                            // the text; on error or click nothing is cleared.
                            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {


                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.interstitialAd.loadAd();
                                    editText.getText().clear();

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {


                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                }

                                @Override
                                public void onAdClicked(Ad ad) {


                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {


                                }
                            });
                        } else {
                            editText.getText().clear();
                        }
                    } else {
                        editText.getText().clear();
                    }
                } else {
                    editText.getText().clear();

                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        return ret;
    }


}
