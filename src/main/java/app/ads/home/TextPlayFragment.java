/*
 * Turns what the user types into three live variants (plain reversed, character-mapped, and
 * mapped-then-reversed) and lets each one be copied or shared. onAttach stores the host Activity
 * and a new RemoteConfig. onCreateView then binds the views, creates one MessageSender for all six
 * copy and share buttons, and adds a TextWatcher that recomputes the labels on every edit. The
 * labels are the hand-off point: the watcher writes them and the buttons read them back. A tap on
 * the close button deletes the last visible character. A long press clears the input, either
 * directly or after an interstitial ad picked by the "interstitial" remote value is closed.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import app.config.RemoteConfig;
import app.ui.sheet.MessageSender;
import androidx.fragment.app.Fragment;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

public class TextPlayFragment extends Fragment {
    /**
     * Seven image buttons. Close edits the input, and each copy or share button reads one result
     * label.
     */
    public ImageView closeButton, copyButton, copyFlipButton, copyReverseFlipButton, shareButton, shareFlipButton, shareReverseFlipButton;
    /**
     * Written only by the TextWatcher. reverseLabel holds the plain reversal, flipLabel the mapped
     * text in typed order, and reverseFlipLabel the mapped text reversed.
     */
    public TextView  reverseFlipLabel, flipLabel,reverseLabel;
    /**
     * Source of every result. Each edit, whether typed or made by the close button, triggers the
     * watcher.
     */
    public EditText inputText;
    /**
     * Host captured in onAttach and used to build the MessageSender. It is null before attach.
     */
    public Activity activity;
    /**
     * Static, so each onAttach call replaces the instance shared by every TextPlayFragment.
     */
    public static RemoteConfig adConfig;

    public TextPlayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity= (Activity) context;
        // The long-press handler reads adConfig when the press happens, so it uses whatever this
        // assignment stored last.
        adConfig = new RemoteConfig(context);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_text_play, container, false);
        closeButton = view.findViewById(R.id.close22);
         inputText = view.findViewById(R.id.inputtext);
         reverseLabel = view.findViewById(R.id.result_reverse);
         reverseFlipLabel = view.findViewById(R.id.txt_reverseflip_text);
         flipLabel = view.findViewById(R.id.txt_flip_text);
         copyButton = view.findViewById(R.id.btncopy);
         copyFlipButton = view.findViewById(R.id.btncopy_flip);
         copyReverseFlipButton = view.findViewById(R.id.btncopy_reverseflip);
         shareButton = view.findViewById(R.id.btnshare);
         shareFlipButton = view.findViewById(R.id.btnshare_flip);
         shareReverseFlipButton = view.findViewById(R.id.btnshare_revrerseflip);
        // One sender serves all six copy and share listeners. It is final so the anonymous classes
        // can capture it.
        final MessageSender sender = new MessageSender(activity);
        inputText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // StringBuffer.reverse keeps surrogate pairs intact, so "ab😀" becomes "😀ba"
                // instead of splitting the emoji.
                reverseLabel.setText(String.valueOf(new StringBuffer(inputText.getText().toString()).reverse()));
                // reverseFlipString maps and then reverses, so input "ab" gives mapped b followed
                // by mapped a.
                reverseFlipLabel.setText(reverseFlipString(inputText.getText().toString()));
                // Reversing the reverse-flipped result again restores typed order, so this label
                // shows the mapped text left to right. reverseFlipString therefore runs twice per
                // edit and reads both string resources each time.
                flipLabel.setText(String.valueOf(new StringBuffer(reverseFlipString(inputText.getText().toString())).reverse()));

            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        // Copy and share listeners read label text at click time, so they act on whatever the
        // watcher wrote last.
        copyButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sender.copyText(reverseLabel.getText().toString());
            }
        });

        copyFlipButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sender.copyText(flipLabel.getText().toString());
            }
        });


        copyReverseFlipButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sender.copyText(reverseFlipLabel.getText().toString());
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sender.shareText(reverseLabel.getText().toString());
            }
        });

        shareFlipButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sender.shareText(flipLabel.getText().toString());
            }
        });


        shareReverseFlipButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sender.shareText(reverseFlipLabel.getText().toString());
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A tap removes only the last character as it is shown (a whole emoji) and does
                // nothing on empty input.
                int txtLength = inputText.getText().length();
                if (txtLength > 0) {
                    // preceding(txtLength) returns where the last user-perceived character starts.
                    // For "hi👍" the length is 4 because the emoji is a surrogate pair, so
                    // preceding(4) gives 2 and delete(2, 4) removes both of its chars.
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(inputText.getText().toString());
                    inputText.getText().delete(characters.preceding(txtLength), txtLength);
                }
            }
        });


        closeButton.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v) {
                // The remote value is compared ignoring case, so "AdMob" and "admob" choose the
                // same branch. Every path of this handler returns false.
                if(adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        // If shouldShowInterstitial() reports false, the input is cleared and no ad is shown.
                        if (!FirstActivity.shouldShowInterstitial()) {
                            inputText.getText().clear();
                            return false;
                        }
                        // When this check passes, the listener registered below clears the input
                        // only in its q() callback, which also calls loadAdMobInterstitial().
                        // Until then the text stays.
                        if (FirstActivity.adMobInterstitial.a()) {
                            FirstActivity.adMobInterstitial.f();
                            FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                                @Override
                                public void z() {
                                }

                                @Override
                                public void A() {
                                }

                                @Override
                                public void t(int adError) {
                                }

                                @Override
                                public void B() {
                                }

                                @Override
                                public void q() {
                                    FirstActivity.loadAdMobInterstitial();
                                    inputText.getText().clear();

                                }
                            });
                        }
                        else{
                            // The check above failed, so the input is cleared at once with no ad.
                            inputText.getText().clear();
                        }
                    } catch (Exception e) {
                        // Any exception here is only printed. The input stays as it was unless a
                        // clear already ran.
                        e.printStackTrace();
                    }
                }
                else if(adConfig.getValue("interstitial").equalsIgnoreCase("fb"))
                {
                    // Both checks must pass before showing: the ad must be loaded and shouldShowInterstitial()
                    // must be true. Otherwise the input is cleared right away.
                    if(!HomeActivity.interstitialAd.isAdLoaded())
                    {
                        inputText.getText().clear();
                        return false;
                    } else if(!FirstActivity.shouldShowInterstitial())
                    {
                        inputText.getText().clear();
                        return false;
                    }
                    // The ad is shown before its listener is set. The input is cleared only in
                    // onInterstitialDismissed, after a new load is requested, so an ad that ends
                    // in onError leaves the text in place.
                    HomeActivity.interstitialAd.show();
                    HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad)
                        {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad)
                        {
                            HomeActivity.interstitialAd.loadAd();
                            inputText.getText().clear();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError)
                        {
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onAdClicked(Ad ad)
                        {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad)
                        {
                        }
                    });
                }
                else
                {
                    // Any value other than the two names clears the input directly.
                    inputText.getText().clear();
                }

                return false;
            }});
        return view;
    }
    /**
     * Maps each character through two string resources and returns the mapped string reversed. A
     * character found at index k in normal_text becomes the char at index k in fliped_text, and a
     * character not found is kept as is. For example, if only 'x' of "xy" is in normal_text, at
     * index 3, the loop builds fliped_text[3] then 'y', and the method returns 'y' then
     * fliped_text[3]. Empty input returns an empty string.
     */
    public String reverseFlipString(String input) {
        String result = "";
       // getString throws IllegalStateException when the fragment is not attached. The watcher
       // runs only while the view exists, which is after attach.
       String normalText=getString(R.string.normal_text);
       // fliped_text must be longer than every index found in normal_text, or charAt throws
       // StringIndexOutOfBoundsException.
       String flipedText=getString(R.string.fliped_text);


        for (int i = 0; i < input.length(); i++) {
            char inputChar = input.charAt(i);
            // indexOf works on single UTF-16 units and finds the first occurrence. Each half of a
            // surrogate pair is looked up separately, and a repeated character always maps by its
            // first position.
            int normalIndex = normalText.indexOf(inputChar);


            char normalChar = normalIndex == -1 ? inputChar : flipedText.charAt(normalIndex);
            result += normalChar;
        }

        // StringBuilder.reverse also keeps surrogate pairs together, so a kept emoji survives the
        // reversal.
        return new StringBuilder(result).reverse().toString();
    }
}
