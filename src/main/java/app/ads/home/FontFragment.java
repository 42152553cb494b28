/*
 * A font preview screen: the user types in a field, and each edit regenerates a list of styled
 * versions of that text in a RecyclerView. A symbols button and a long press on the backspace
 * button first go through an interstitial choice keyed on the remote "interstitial" value, then
 * run their action. The typed text is saved to SharedPreferences in onDestroyView and restored in
 * onCreateView, so it survives the view being rebuilt.
 */
package app.ads.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.config.RemoteConfig;
import app.main.core.base.tools.FontGenerator;
import app.tools.adapter.FontAdapter;
import app.ui.sheet.ShareHelper;
import androidx.fragment.app.Fragment;
import d.e.b.a.a.c_2;

import java.util.ArrayList;

public class FontFragment extends Fragment implements TextWatcher {
    public EditText inputText;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance shares it; each onAttach replaces it with a config built from the
     * new context.
     */
    public static RemoteConfig remoteConfig;
    public FontAdapter adapter;
    public Context context;
    public ImageView backspaceButton;
    public FontGenerator fontGenerator;
    /**
     * Both preference fields are reassigned in onCreateView and again in onDestroyView from the
     * same "MyPre" file.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Created here, before onCreateView, so the click listeners can read it when they run.
        remoteConfig = new RemoteConfig(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font, container, false);
        // Built from the context saved in onAttach, which must already have run.
        fontGenerator = new FontGenerator(context);
        backspaceButton = view.findViewById(R.id.closebtn);
        ImageView symbolsBtn = view.findViewById(R.id.symbols);

        // Shows an interstitial first when one is ready, then opens the symbols
        symbolsBtn.setOnClickListener(v -> {

            // "admob" is matched ignoring case, so "AdMob" takes this branch too.
            if (remoteConfig.getString("interstitial").equalsIgnoreCase("admob")) {
                try {
                    // When FirstActivity.shouldShowInterstitial() is false the ad is skipped and the action
                    // runs at once.
                    if (!FirstActivity.shouldShowInterstitial()) {
                        ShareHelper.showSymbols(context, inputText);

                    } else {
                        // When adMobInterstitial.a() returns false, the symbols open at once with
                        // no ad.
                        if (FirstActivity.adMobInterstitial.a()) {
                            // f() is called before the c_2 callback is registered through c(...).
                            FirstActivity.adMobInterstitial.f();
                            FirstActivity.adMobInterstitial.c(new c_2() {
                                @Override
                                public void q() {
                                    // Only q() reloads the interstitial and then opens the
                                    // symbols; the other callback methods are empty.
                                    FirstActivity.loadAdMobInterstitial();

                                    ShareHelper.showSymbols(context, inputText);
                                }

                                @Override
                                public void B() {
                                }

                                @Override
                                public void t(int i) {
                                }

                                @Override
                                public void z() {
                                }

                                @Override
                                public void A() {
                                }
                            });
                        } else {
                            ShareHelper.showSymbols(context, inputText);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this branch is printed, and the symbols are then not opened
                    // for that click.
                    e.printStackTrace();
                }
            } else if (remoteConfig.getString("interstitial").equalsIgnoreCase("fb")) {
                // The Facebook path checks that an ad is loaded before it checks shouldShowInterstitial(); when
                // no ad is loaded the action runs at once.
                if (HomeActivity.interstitialAd.isAdLoaded()) {
                    if (!FirstActivity.shouldShowInterstitial()) {

                        ShareHelper.showSymbols(context, inputText);
                    } else {
                        // show() is called before setAdListener, in that order.
                        HomeActivity.interstitialAd.show();
                        HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Only dismissal reloads the ad and runs the action; the other
                                // listener methods do nothing.
                                HomeActivity.interstitialAd.loadAd();
                                ShareHelper.showSymbols(context, inputText);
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
                    }
                } else {
                    ShareHelper.showSymbols(context, inputText);

                }
            } else {
                // Any interstitial value other than "admob" or "fb" skips ads entirely.
                ShareHelper.showSymbols(context, inputText);
            }
        });
        recyclerView = view.findViewById(R.id.recycle_view_FF);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        inputText = view.findViewById(R.id.edit_text_FF);
        // Declares that content changes do not alter the RecyclerView's own size, so new text does
        // not trigger a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        adapter = new FontAdapter(context);
        recyclerView.setAdapter(adapter);
        // Registered before the saved text is restored below, so the restore runs onTextChanged
        // and the list matches the restored text.
        inputText.addTextChangedListener(this);
        prefs = context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        // This editor is applied with nothing put in it; saving happens in onDestroyView.
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        // Reads the same "MyPre" file and "FontFragment1" key written in onDestroyView(); the two must stay in
        // step or the text is not restored.
        inputText.setText(prefs.getString("FontFragment1", ""));


        backspaceButton.setOnClickListener(view1 -> {
            int len = inputText.getText().length();
            // The length check also means preceding(len) is asked only for a positive offset, so
            // it returns a boundary of 0 or more.
            if (len > 0) {
                // Removes only the last character as it is shown, for example "abc" becomes "ab";
                // an emoji of several chars goes whole.
                BreakIterator characters = BreakIterator.getCharacterInstance();
                characters.setText(inputText.getText().toString());
                // delete(start, end) removes the chars from the previous grapheme boundary up to
                // the end, for example "héllo" of length 5 gives preceding(5) = 4 and delete(4,
                // 5).
                inputText.getText().delete(characters.preceding(len), len);
            }
        });

        // Long press clears the text, after an interstitial when one is ready
        backspaceButton.setOnLongClickListener(view1 -> {

            // The same ad choice as the symbols button, with clearing the field in place of
            // opening symbols.
            if (remoteConfig.getString("interstitial").equalsIgnoreCase("admob")) {
                try {
                    if (!FirstActivity.shouldShowInterstitial()) {
                        inputText.getText().clear();

                    } else {
                        if (FirstActivity.adMobInterstitial.a()) {
                            FirstActivity.adMobInterstitial.f();
                            FirstActivity.adMobInterstitial.c(new c_2() {
                                @Override
                                public void q() {
                                    FirstActivity.loadAdMobInterstitial();

                                    inputText.getText().clear();
                                }

                                @Override
                                public void B() {
                                }

                                @Override
                                public void t(int i) {
                                }

                                @Override
                                public void z() {
                                }

                                @Override
                                public void A() {
                                }
                            });
                        } else {
                            inputText.getText().clear();
                        }
                    }
                } catch (Exception e) {
                    // An exception here is printed, and the field is not cleared for that press.
                    e.printStackTrace();
                }
            } else if (remoteConfig.getString("interstitial").equalsIgnoreCase("fb")) {
                if (HomeActivity.interstitialAd.isAdLoaded()) {
                    if (!FirstActivity.shouldShowInterstitial()) {
                        inputText.getText().clear();

                    } else {
                        HomeActivity.interstitialAd.show();
                        HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // The Facebook ad is reloaded before the field is cleared, only
                                // after dismissal.
                                HomeActivity.interstitialAd.loadAd();
                                inputText.getText().clear();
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
                    }
                } else {
                    // With no Facebook ad loaded, the field is cleared at once.
                    inputText.getText().clear();


                }
            } else {
                inputText.getText().clear();
            }

            // Returning false leaves the long press unconsumed, so the view may still run its
            // click listener when the finger lifts.
            return false;
        });
        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        String inpText = inputText.getText().toString();
        // Reads the field itself, not charSequence; a blank field still fills the list with styles
        // of "Fancy Text", so the list is not left empty when the text is deleted.
        ArrayList<String> fonts = fontGenerator.generate(inpText.isEmpty() ? "Fancy Text" : inpText);
        // The adapter's own list is emptied and refilled in place, and notifyDataSetChanged
        // redraws every row, for example going from "ab" to "abc" replaces each styled entry.
        adapter.fonts.clear();
        adapter.fonts.addAll(fonts);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onDestroyView() {
        prefs = context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        // Writes the current text under "FontFragment1" with apply(), which stores it in memory at
        // once and on disk in the background.
        prefsEditor.putString("FontFragment1", inputText.getText().toString()).apply();
        // The superclass call comes after the save, while inputText still refers to this view's
        // field.
        super.onDestroyView();
    }

}
