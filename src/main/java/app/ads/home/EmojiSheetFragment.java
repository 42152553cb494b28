package app.ads.home;

import android.content.Context;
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.config.RemoteConfig;
import app.tools.adapter.EmojiAdapter;
import app.lite.main.core.tools.listener.EmojiListener;
import app.lite.main.core.tools.util.MessageSender;
import c.n.b.m;
import d.e.b.a.a.c_2;

import java.util.Objects;

/**
 * Bottom sheet showing emoji in a grid. Picked emoji are appended to editText. The send and
 * long-press clear actions may first show an interstitial, chosen by the remote "interstitial"
 * value.
 */
public class EmojiSheetFragment extends m implements EmojiListener {
    public Context context;
    public EmojiAdapter adapter;
    public RecyclerView emojiList;
    public EditText editText;
    public TabLayout tabLayout;
    public ImageView backspaceButton;
    public FloatingActionButton sendButton;
    /**
     * Static, and replaced on every O call, so all instances of this fragment share the most
     * recent RemoteConfig.
     */
    public static RemoteConfig configManager;
    public String[] emojis;

    /**
     * U and every listener below read context and configManager, so this has to have run before
     * any of them.
     */
    @Override
    public void O(Context context) {
        super.O(context);
        this.context = context;
        configManager=new RemoteConfig(context);
    }

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji_sheet, container, false);

        emojiList = view.findViewById(R.id.rv_styles);
        editText = view.findViewById(R.id.edittx);
        tabLayout = view.findViewById(R.id.tabScrollable);
        backspaceButton = view.findViewById(R.id.close22);
        sendButton = view.findViewById(R.id.copy);

        // Starts on the same array that the index-0 tab branch loads, so the grid has content
        // before any tab callback fires.
        emojis = C().getStringArray(R.array.emoji_activity);

        // Five emoji per row. Changing the span count only changes the grid layout, not which
        // emoji are shown.
        emojiList.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new EmojiAdapter(context, 1, emojis, this);
        emojiList.setAdapter(adapter);
        // Only c does work. It checks indices 0 to 8 in order, mapping 0 activity, 1 animals, 2
        // characters, 3 food, 4 object, 5 people, 6 symbols, 7 travel and 8 flag. Each matching
        // branch replaces both emojis and adapter.
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void c(TabLayout.g_2 gVar) {
                TabLayout.g_2 g = tabLayout.g(0);
                // requireNonNull throws if g returns null for an index, so the tab layout needs
                // entries for all nine indices 0 to 8.
                Objects.requireNonNull(g);
                if (g.a()) {
                    emojis = C().getStringArray(R.array.emoji_activity);
                    // This listener behaves the same as this fragment's own onEmojiSelected: the
                    // emoji goes at the end of the text.
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.g_2 g1 = tabLayout.g(1);
                Objects.requireNonNull(g1);
                if (g1.a()) {
                    emojis = C().getStringArray(R.array.emoji_animals);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.g_2 g2 = tabLayout.g(2);
                Objects.requireNonNull(g2);
                if (g2.a()) {
                    emojis = C().getStringArray(R.array.characters);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.g_2 g3 = tabLayout.g(3);
                Objects.requireNonNull(g3);
                if (g3.a()) {
                    emojis = C().getStringArray(R.array.emoji_food);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.g_2 g4 = tabLayout.g(4);
                Objects.requireNonNull(g4);
                if (g4.a()) {
                    emojis = C().getStringArray(R.array.emoji_object);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.g_2 g5 = tabLayout.g(5);
                Objects.requireNonNull(g5);
                if (g5.a()) {
                    emojis = C().getStringArray(R.array.emoji_people);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }

                TabLayout.g_2 g6 = tabLayout.g(6);
                Objects.requireNonNull(g6);
                if (g6.a()) {
                    emojis = C().getStringArray(R.array.symbols);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.g_2 g7 = tabLayout.g(7);
                Objects.requireNonNull(g7);
                if (g7.a()) {
                    emojis = C().getStringArray(R.array.emoji_travel);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                TabLayout.g_2 g8 = tabLayout.g(8);
                Objects.requireNonNull(g8);
                if (g8.a()) {
                    emojis = C().getStringArray(R.array.emoji_flag);
                    adapter = new EmojiAdapter(context, 1, emojis, new EmojiListener() {
                        @Override
                        public void onEmojiSelected(int i, String emoji) {
                            editText.getEditableText().append(emoji);
                        }
                    });
                    emojiList.setAdapter(adapter);
                }
                // Compared ignoring case, so "AdMob" or "FB" also match. Any other value shows no
                // ad here. The adapter has already been swapped above, so the ad never delays the
                // new tab's content.
                if (configManager.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (FirstActivity.canShowAd() && FirstActivity.interstitialAd.a()) {
                            FirstActivity.interstitialAd.f();
                            FirstActivity.interstitialAd.c(new c_2() {

                                @Override
                                public void t(int errorCode) {
                                }

                                @Override
                                public void z() {
                                }

                                @Override
                                public void q() {
                                    FirstActivity.loadInterstitial();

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
                        // The stack trace is printed and the exception is swallowed. The tab
                        // content was already replaced before this try.
                        ignored.printStackTrace();
                    }
                } else if (configManager.getValue("interstitial").equalsIgnoreCase("fb")) {

                    if (HomeActivity.fbInterstitialAd.isAdLoaded()) {
                        if (FirstActivity.canShowAd()) {
                            HomeActivity.fbInterstitialAd.show();
                            HomeActivity.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.fbInterstitialAd.loadAd();

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    InterstitialAd interstitialAd = HomeActivity.fbInterstitialAd;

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
            public void a(TabLayout.g_2 gVar) {
            }

            @Override
            public void b(TabLayout.g_2 gVar) {
            }

        };
        // register the tab listener only once
        if (!tabLayout.P.contains(tabListener)) {
            tabLayout.P.add(tabListener);
        }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is captured when the button is clicked, so edits made while an ad is on
                // screen do not change what gets sent.
                final String text = editText.getText().toString();
                final MessageSender sender = new MessageSender(context);

                // With no ad shown, the text is sent at once. With an ad shown, sending waits for
                // the ad callback below instead.
                if (configManager.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (FirstActivity.canShowAd() && FirstActivity.interstitialAd.a()) {
                            FirstActivity.interstitialAd.f();
                            FirstActivity.interstitialAd.c(new c_2() {

                                @Override
                                public void t(int errorCode) {
                                }

                                @Override
                                public void z() {
                                }

                                @Override
                                public void q() {
                                    FirstActivity.loadInterstitial();
                                    // On the admob path with an ad shown, this is the only place
                                    // the text is sent. If q never runs, nothing is sent.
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
                        // If anything in the try throws, the text is not sent.
                        ignored.printStackTrace();
                    }
                } else if (configManager.getValue("interstitial").equalsIgnoreCase("fb")) {

                    if (HomeActivity.fbInterstitialAd.isAdLoaded()) {
                        if (FirstActivity.canShowAd()) {
                            HomeActivity.fbInterstitialAd.show();
                            HomeActivity.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.fbInterstitialAd.loadAd();
                                    // On the fb path with an ad shown, the text is sent only after
                                    // the ad is dismissed.
                                    sender.send(text);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    InterstitialAd interstitialAd = HomeActivity.fbInterstitialAd;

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

        backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last char. For example, "hi!" has length 3, so delete(2, 3) leaves
                // "hi". Empty text is skipped, because delete(-1, 0) would be out of range.
                int length = editText.getText().length();
                if (length > 0) {
                    editText.getText().delete(length - 1, length);
                }
            }

        });

        // A long press clears the whole text. The same deferral applies as for send: when an ad is
        // shown, the clear happens in the ad callback.
        backspaceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (configManager.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (FirstActivity.canShowAd()){
                            if (FirstActivity.interstitialAd.a()) {
                                FirstActivity.interstitialAd.f();
                                FirstActivity.interstitialAd.c(new c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadInterstitial();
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

                            // The long press is reported as not consumed on every admob path,
                            // including when the clear is deferred.
                            return false;
                        }else {
                            editText.getText().clear();
                            return  false;

                        }
                    } catch (Exception ignored) {
                        // If anything in the try throws, the text is not cleared, and execution
                        // falls through to the final return.
                        ignored.printStackTrace();
                    }
                } else if (configManager.getValue("interstitial").equalsIgnoreCase("fb")) {

                    if (HomeActivity.fbInterstitialAd.isAdLoaded()) {
                        if (FirstActivity.canShowAd()) {
                            HomeActivity.fbInterstitialAd.show();
                            HomeActivity.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.fbInterstitialAd.loadAd();
                                    editText.getText().clear();
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    InterstitialAd interstitialAd = HomeActivity.fbInterstitialAd;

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
                // Returning false leaves the long press unconsumed, so the platform can still
                // deliver a click on release. That click runs the single-char delete above.
                return false;
            }
        });
        return view;
    }



    @Override
    public void onEmojiSelected(int position, String emoji) {
        // Appends at the end of the text whatever the cursor position. position is not used.
        editText.getEditableText().append(emoji);
    }
}
