/*
 * Repeats the user's text a chosen number of times into a preview, which can then be copied or
 * shared through MessageSender. onAttach stores the host activity and a fresh RemoteConfig, and
 * onCreateView needs both to wire up the inputs and buttons. The generate, copy and share buttons
 * each read the "interstitial" config value first. For "admob" or "fb" they may show an
 * interstitial and run their action from its callback; otherwise they run it at once.
 * updatePreview is the only code that rebuilds resultText, and both the generate button and the
 * line switch call it.
 */
package app.ads.home;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.config.RemoteConfig;
import app.ui.sheet.MessageSender;

public class RepeatFragment extends Fragment {

    /**
     * updatePreview reads both fields fresh on every call: countInput holds the repeat count as
     * typed, and inputText the text to repeat.
     */
    public EditText countInput, inputText;
    /**
     * When checked, a newline follows each repetition, including the last one.
     */
    public SwitchCompat lineSwitch;
    /**
     * Shows resultText; copy and share take their text from this view rather than from resultText.
     */
    public TextView previewText;
    /**
     * Set in onAttach; MessageSender and updatePreview's messages use it as their context.
     */
    public Activity activity;
    /**
     * The last repetition string built; it starts empty and is replaced only when updatePreview
     * parses a count successfully.
     */
    public String resultText = "";
    /**
     * A tap deletes the last character of inputText, and a long press clears the field.
     */
    public ImageView closeButton;
    /**
     * This is static, so every instance reads the RemoteConfig built by the most recent onAttach call.
     */
    public static RemoteConfig adSettings;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (Activity) context;
        adSettings = new RemoteConfig(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_repeat, container, false);
        closeButton = (ImageView)view.findViewById(R.id.close22);
        inputText = (EditText) view.findViewById(R.id.editText);
        countInput = (EditText) view.findViewById(R.id.number);
        lineSwitch = (SwitchCompat) view.findViewById(R.id.nLine);
        previewText = (TextView) view.findViewById(R.id.preview_text);

        // This uses the activity set in onAttach, so onAttach must have run before this view is built.
        final MessageSender sender = new MessageSender(activity);

        // Generate button: every path ends in updatePreview followed by setting previewText to
        // resultText, either at once or from an ad callback.
        Button button = (Button)view.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config value is compared ignoring case, so "AdMob" also selects this branch;
                // a value matching neither "admob" nor "fb" falls to the last else and updates at
                // once.
                if (adSettings.getString("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        // When shouldShowInterstitial returns false, no ad is involved and the
                        // preview updates at once.
                        if (FirstActivity.shouldShowInterstitial()) {
                            // When a() is true, f() is called and a listener is passed to c();
                            // only that listener's q() does anything, so the preview for this tap
                            // updates only if q() is called.
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                                    @Override
                                    public void q() {
                                        // FirstActivity.loadAdMobInterstitial runs before the
                                        // update, and updatePreview reads inputText as it is when
                                        // q() runs, not as it was at the tap.
                                        FirstActivity.loadAdMobInterstitial();
                                        updatePreview(RepeatFragment.this);
                                        previewText.setText(resultText);
                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void z() {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void A() {

                                    }
                                });
                            } else {
                                updatePreview(RepeatFragment.this);
                                previewText.setText(resultText);
                            }

                        } else {
                            updatePreview(RepeatFragment.this);
                            previewText.setText(resultText);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
                else if (adSettings.getString("interstitial").equalsIgnoreCase("fb")) {
                    // The fb branch checks isAdLoaded before shouldShowInterstitial, the reverse
                    // of the admob order; if no ad is loaded the preview updates at once and no
                    // load is started here.
                    if (HomeActivity.interstitialAd.isAdLoaded()) {
                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
                            // The listener is set after show(). Only onInterstitialDismissed acts,
                            // reloading with loadAd and then updating the preview; if onError or
                            // any other callback fires instead, this tap changes nothing.
                            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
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
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.interstitialAd.loadAd();
                                    updatePreview(RepeatFragment.this);
                                    previewText.setText(resultText);

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });
                        } else {
                            updatePreview(RepeatFragment.this);
                            previewText.setText(resultText);
                        }
                    } else {
                        updatePreview(RepeatFragment.this);
                        previewText.setText(resultText);
                    }
                } else {
                    updatePreview(RepeatFragment.this);
                    previewText.setText(resultText);

                }
            }
        });

        // Copy button: it routes through the ads exactly as the generate button does, but its
        // action is sender.copyText.
        ImageButton copy = (ImageButton)view.findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at tap time and kept final for the callbacks, so the copied text is what
                // the preview showed before any ad, even if it changes meanwhile.
                final String text = previewText.getText().toString();

                if (adSettings.getString("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (FirstActivity.shouldShowInterstitial()) {
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                                    @Override
                                    public void q() {
                                        // The ad reload is started first; then the captured text
                                        // is copied.
                                        FirstActivity.loadAdMobInterstitial();

                                        sender.copyText(text);
                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void z() {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void A() {

                                    }
                                });
                            } else {
                                sender.copyText(text);
                            }
                        }
                        else {
                            sender.copyText(text);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
                else if (adSettings.getString("interstitial").equalsIgnoreCase("fb")) {
                    if (HomeActivity.interstitialAd.isAdLoaded()) {
                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
                            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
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
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.interstitialAd.loadAd();
                                    sender.copyText(text);

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });
                        } else {
                            sender.copyText(text);
                        }
                    } else {
                        sender.copyText(text);
                    }
                } else {
                    sender.copyText(text);

                }
            }
        });

        // Share button: the same routing again, ending in sender.shareText.
        ImageButton share = (ImageButton)view.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured now for the same reason as in copy: callbacks that fire after an ad
                // share the text shown at the tap.
                final String text = previewText.getText().toString();
                if (adSettings.getString("interstitial").equalsIgnoreCase("admob")) {

                    try {
                        if (FirstActivity.shouldShowInterstitial()) {
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        sender.shareText(text);
                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void z() {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void A() {

                                    }
                                });
                            } else {
                                sender.shareText(text);
                            }

                        } else {
                            sender.shareText(text);
                        }
                    }
                    catch (Exception e){
                        // An exception here is printed and nothing is shared.
                        e.printStackTrace();
                    }

                }
                else if (adSettings.getString("interstitial").equalsIgnoreCase("fb")) {
                    if (HomeActivity.interstitialAd.isAdLoaded()) {
                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
                            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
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
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.interstitialAd.loadAd();
                                    sender.shareText(text);

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });
                        } else {
                            sender.shareText(text);
                        }
                    } else {
                        sender.shareText(text);
                    }
                } else {
                    sender.shareText(text);

                }
            }
        });

        // Toggling rebuilds the preview without any ad check; with blank input it shows the same
        // message the generate button would.
        lineSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePreview(RepeatFragment.this);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap deletes one character, as it is shown, from the end, so an emoji of
                // several chars goes whole. The length check leaves an empty field alone.
                final int length = inputText.getText().length();
                if (length > 0){
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(inputText.getText().toString());
                    // For "ab😀" the length is 4, because the emoji is two chars; preceding(4)
                    // returns 2, so delete(2, 4) leaves "ab".
                    inputText.getText().delete(characters.preceding(length), length);
                }
            }
        });

        // Returning false leaves the long press unconsumed, so Android may also deliver a click on
        // release; the field is empty by then, so the click's length check makes it do nothing.
        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputText.getText().clear();
                return false;
            }
        });

        return view;
    }

    /**
     * Rebuilds resultText from the two inputs and the line switch, then shows it. Input that is
     * empty or only whitespace leaves resultText and the preview untouched and calls e.a.a.a.c
     * with R.string.toast. Example: input "hi" with count 3 gives "hi\nhi\nhi\n" (with a trailing
     * newline) when the switch is on, and "hihihi" when it is off.
     */
    public static void updatePreview(RepeatFragment repeatFragment) {

        final String inputtext = repeatFragment.inputText.getText().toString();
        final String repeat_number = repeatFragment.countInput.getText().toString();

        // Whitespace-only input counts as blank here, yet non-blank input is repeated untrimmed,
        // spaces included.
        if (repeatFragment.inputText.getText().toString().trim().isEmpty() || inputtext.isEmpty()) {
            Context context = repeatFragment.activity;
            Typeface typeface = e.a.a.a.a_4;
            e.a.a.a.c(context, context.getString(R.string.toast), 1, true).show();

        } else {
            // Only an exactly empty count skips parsing; any other text goes to parseInt.
            if (!repeat_number.equals("")) {

                // A count outside int range keeps the old result and asks for a smaller one. A
                // zero or negative count gives an empty result.
                final int count;
                try {
                    count = Integer.parseInt(repeatFragment.countInput.getText().toString());
                } catch (NumberFormatException tooLarge) {
                    e.a.a.a.c(repeatFragment.activity, repeatFragment.activity.getString(R.string.repeat_count_too_large), 1, true).show();
                    return;
                }
                // Reset before the loop so each call starts over rather than appending to the
                // previous result.
                repeatFragment.resultText = "";

                // Each pass appends the whole input, so the result is count times the input
                // length, plus count newlines when the switch is on.
                for (int i = 0; i < count; i++) {
                    if (repeatFragment.lineSwitch.isChecked()) {
                        repeatFragment.resultText = repeatFragment.resultText + inputtext + "\n";
                    } else {
                        repeatFragment.resultText = repeatFragment.resultText + inputtext;
                    }
                }
            }
            // Also reached with an empty count, which re-shows the current resultText; that is the
            // empty string until the first successful build.
            repeatFragment.previewText.setText(repeatFragment.resultText);
        }
    }
}
