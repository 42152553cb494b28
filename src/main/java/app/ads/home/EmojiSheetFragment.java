/*
 * Shows an emoji picker: a five-column RecyclerView grid filled from a string-array resource, with
 * a TabLayout whose selected index decides which array feeds the grid. Tapping a grid item appends
 * its string to the EditText. The send button hands the field's text to MessageSender, backspace
 * removes the last visible character, and a long press clears the field. A tab change, a send or a
 * long press first checks the static RemoteConfig "interstitial" value; with "admob" or "fb" it
 * may show an interstitial held in a static field of FirstActivity or HomeActivity, and the send
 * or clear then runs from a callback on that ad instead of at once.
 */
package app.ads.home;

import android.content.Context;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.config.RemoteConfig;
import app.tools.adapter.EmojiAdapter;
import app.text.callback.EmojiListener;
import app.ui.sheet.MessageSender;
import androidx.fragment.app.Fragment;
import d.e.b.a.a.c_2;

import java.util.Objects;

/**
 * Serves as the EmojiListener only for the adapter built in onCreateView; adapters built on a tab
 * change get their own anonymous listeners that append the same way.
 */
public class EmojiSheetFragment extends Fragment implements EmojiListener {
    /**
     * Set in onAttach and used for the layout manager, every adapter and each MessageSender; it
     * stays null until the fragment is attached.
     */
    public Context context;
    /**
     * Replaced by a new EmojiAdapter whenever a tab block matches, never updated in place.
     */
    public EmojiAdapter adapter;
    /**
     * The view references here and below are assigned by findViewById in onCreateView, so they are
     * null before it runs and are replaced each time the view is created again.
     */
    public RecyclerView emojiList;
    public EditText editText;
    public TabLayout tabLayout;
    public ImageView backspaceButton;
    public FloatingActionButton sendButton;
    /**
     * Static, and replaced on every onAttach call, so all instances of this fragment share the most
     * recent RemoteConfig.
     */
    public static RemoteConfig configManager;
    /**
     * Holds the array the grid was last built from: R.array.emoji_activity at first, then
     * whichever array the tab listener loaded most recently.
     */
    public String[] emojis;

    /**
     * onCreateView and every listener below read context and configManager, so this has to have run before
     * any of them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        configManager=new RemoteConfig(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_emoji_sheet, container, false);

        // Each ID must exist in fragment_emoji_sheet; findViewById returns null otherwise, and the
        // setLayoutManager or setOnClickListener calls below would then throw.
        emojiList = view.findViewById(R.id.rv_styles);
        editText = view.findViewById(R.id.edittx);
        tabLayout = view.findViewById(R.id.tabScrollable);
        backspaceButton = view.findViewById(R.id.close22);
        sendButton = view.findViewById(R.id.copy);

        // The first grid uses the same array the tab listener loads for index 0, so it matches a
        // TabLayout that starts on its first tab.
        emojis = getResources().getStringArray(R.array.emoji_activity);

        // Five items per row, so 23 strings fill four full rows and leave three in a fifth.
        emojiList.setLayoutManager(new GridLayoutManager(context, 5));
        // Passes this as the listener, so taps on this first grid arrive in onSymbolPicked at the
        // bottom of the class.
        adapter = new EmojiAdapter(context, 1, emojis, this);
        emojiList.setAdapter(adapter);
        // Only onTabSelected does any work; reselecting the current tab or leaving a tab changes
        // nothing.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each of the nine blocks checks one fixed index instead of using the tab
                // argument; a TabLayout selects only one tab at a time, so at most one block
                // rebuilds the grid. Index to array: 0 activity, 1 animals, 2 characters, 3 food,
                // 4 object, 5 people, 6 symbols, 7 travel, 8 flag.
                TabLayout.Tab tab0 = tabLayout.getTabAt(0);
                // requireNonNull throws if getTabAt returns null for an index, so the tab layout needs
                // entries for all nine indices 0 to 8.
                Objects.requireNonNull(tab0);
                if (tab0.isSelected()) {
                    // The new adapter gets the array directly; storing it in emojis only records
                    // which array is shown.
                    emojis = getResources().getStringArray(R.array.emoji_activity);
                    // Like onSymbolPicked, this appends at the end of the text and ignores the
                    // cursor: with "ab" and the cursor at 0, picking X gives "abX".
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.Tab tab1 = tabLayout.getTabAt(1);
                Objects.requireNonNull(tab1);
                if (tab1.isSelected()) {
                    emojis = getResources().getStringArray(R.array.emoji_animals);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.Tab tab2 = tabLayout.getTabAt(2);
                Objects.requireNonNull(tab2);
                if (tab2.isSelected()) {
                    emojis = getResources().getStringArray(R.array.characters);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.Tab tab3 = tabLayout.getTabAt(3);
                Objects.requireNonNull(tab3);
                if (tab3.isSelected()) {
                    emojis = getResources().getStringArray(R.array.emoji_food);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.Tab tab4 = tabLayout.getTabAt(4);
                Objects.requireNonNull(tab4);
                if (tab4.isSelected()) {
                    emojis = getResources().getStringArray(R.array.emoji_object);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.Tab tab5 = tabLayout.getTabAt(5);
                Objects.requireNonNull(tab5);
                if (tab5.isSelected()) {
                    emojis = getResources().getStringArray(R.array.emoji_people);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }

                TabLayout.Tab tab6 = tabLayout.getTabAt(6);
                Objects.requireNonNull(tab6);
                if (tab6.isSelected()) {
                    emojis = getResources().getStringArray(R.array.symbols);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.Tab tab7 = tabLayout.getTabAt(7);
                Objects.requireNonNull(tab7);
                if (tab7.isSelected()) {
                    emojis = getResources().getStringArray(R.array.emoji_travel);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.Tab tab8 = tabLayout.getTabAt(8);
                Objects.requireNonNull(tab8);
                if (tab8.isSelected()) {
                    emojis = getResources().getStringArray(R.array.emoji_flag);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                // Every tab selection can also bring up an interstitial, after the grid has been
                // swapped. equalsIgnoreCase means "AdMob" matches too, and a value that is neither
                // "admob" nor "fb" shows no ad.
                if (configManager.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        // The ad is shown only when FirstActivity.shouldShowInterstitial() and a()
                        // both return true; in every other case this handler does nothing more.
                        if (FirstActivity.shouldShowInterstitial() && FirstActivity.adMobInterstitial.a()) {
                            FirstActivity.adMobInterstitial.f();
                            // The callback object is passed after f() has been called, and of its
                            // five methods only q has a body.
                            FirstActivity.adMobInterstitial.c(new c_2() {

                                @Override
                                public void t(int errorCode) {
                                }

                                @Override
                                public void z() {
                                }

                                @Override
                                public void q() {
                                    FirstActivity.loadAdMobInterstitial();

                                }

                                @Override
                                public void A() {
                                }

                                @Override
                                public void B() {
                                }
                            });
                        }

                    } catch (Exception ignored) {
                        // Any exception from the ad calls, including a null static ad field, is
                        // printed and swallowed, so the tab switch has already taken effect and is
                        // not undone.
                        ignored.printStackTrace();
                    }
                } else if (configManager.getValue("interstitial").equalsIgnoreCase("fb")) {

                    // The ad is shown only if it is loaded and the same
                    // FirstActivity.shouldShowInterstitial() check as in the admob branch passes;
                    // otherwise nothing happens.
                    if (HomeActivity.interstitialAd.isAdLoaded()) {
                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
                            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Starts loading a new ad after this one is dismissed;
                                    // isAdLoaded will be checked again at the next tab change,
                                    // send or long press.
                                    HomeActivity.interstitialAd.loadAd();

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
                    }
                }
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

        };
        // register the tab listener only once
        tabLayout.removeOnTabSelectedListener(tabListener);
        tabLayout.addOnTabSelectedListener(tabListener);
        // Sends in one of two ways: at once when no ad is shown, or from the ad's callback after
        // it is shown.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time and kept in a final local, so edits made while an
                // ad is on screen do not change what gets sent.
                final String text = editText.getText().toString();
                // A new MessageSender is made for each click from the attached context; the ad
                // callbacks below use this same instance.
                final MessageSender sender = new MessageSender(context);

                // Case by case: "admob" with both checks passing sends from q; "admob" otherwise
                // sends now; "fb" with the ad loaded and shouldShowInterstitial true sends on
                // dismissal; every other combination, including an unknown config value, sends
                // now.
                if (configManager.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (FirstActivity.shouldShowInterstitial() && FirstActivity.adMobInterstitial.a()) {
                            FirstActivity.adMobInterstitial.f();
                            FirstActivity.adMobInterstitial.c(new c_2() {

                                @Override
                                public void t(int errorCode) {
                                }

                                @Override
                                public void z() {
                                }

                                @Override
                                public void q() {
                                    FirstActivity.loadAdMobInterstitial();
                                    sender.send(text);
                                }

                                @Override
                                public void A() {
                                }

                                @Override
                                public void B() {
                                }
                            });
                        } else {
                            sender.send(text);
                        }
                    } catch (Exception ignored) {
                        // If an exception is thrown before sender.send runs, for example by a() or
                        // f(), this click sends nothing.
                        ignored.printStackTrace();
                    }
                } else if (configManager.getValue("interstitial").equalsIgnoreCase("fb")) {

                    // The fb branch has two separate fallbacks, for an ad that is not loaded and
                    // for a failed shouldShowInterstitial check, and both send at once.
                    if (HomeActivity.interstitialAd.isAdLoaded()) {
                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
                            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.interstitialAd.loadAd();
                                    // The message leaves only when the ad is dismissed; the reload
                                    // request comes first.
                                    sender.send(text);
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
                            sender.send(text);
                        }
                    } else {
                        sender.send(text);
                    }
                } else {
                    sender.send(text);
                }
            }

        });

        // Short clicks delete one character at a time; the long-click listener below clears the
        // whole field.
        backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last character as it is shown, so an emoji of several chars goes
                // whole: "hi\uD83D\uDE00" leaves "hi". Empty text is skipped.
                int length = editText.getText().length();
                if (length > 0) {
                    // getCharacterInstance uses the default locale; android.icu.text.BreakIterator
                    // needs API level 24 or higher.
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(editText.getText().toString());
                    // preceding(length) gives the last boundary before the end of the text: for
                    // "hi" followed by a two-char emoji, the length is 4 and preceding returns 2,
                    // so delete(2, 4) removes the emoji. Deletion always happens at the end,
                    // wherever the cursor is.
                    editText.getText().delete(characters.preceding(length), length);
                }
            }

        });

        // Clears the whole field, possibly only after an interstitial, and every path returns
        // false, so the long press is reported as not consumed.
        backspaceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (configManager.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        // The two checks are nested here instead of joined with && as in the other
                        // handlers, but the outcome is the same: clear now unless both pass.
                        if (FirstActivity.shouldShowInterstitial()){
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        // The clear runs only inside this callback, after the
                                        // reload request.
                                        editText.getText().clear();
                                    }

                                    @Override
                                    public void t(int errorCode) {
                                    }

                                    @Override
                                    public void z() {
                                    }

                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void B() {
                                    }
                                });
                            }
                            else {
                                editText.getText().clear();
                            }

                            // Returns from inside the try; only the catch path goes on to the
                            // final return at the end.
                            return false;
                        }else {
                            editText.getText().clear();
                            return  false;

                        }
                    } catch (Exception ignored) {
                        // An exception before the clear leaves the text unchanged; the method
                        // still returns false.
                        ignored.printStackTrace();
                    }
                } else if (configManager.getValue("interstitial").equalsIgnoreCase("fb")) {

                    // Same three-way split as the send handler: ad shown means clear on dismissal,
                    // and a failed check or an unloaded ad means clear now.
                    if (HomeActivity.interstitialAd.isAdLoaded()) {
                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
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
                // Reached from the catch block and from all of the fb and other-value branches.
                return false;
            }
        });
        return view;
    }



    /**
     * Called by the adapter built in onCreateView; position is ignored, and the picked string is
     * appended at the end of the field whatever the cursor position.
     */
    @Override
    public void onSymbolPicked(int position, String emoji) {
        editText.getEditableText().append(emoji);
    }
}
