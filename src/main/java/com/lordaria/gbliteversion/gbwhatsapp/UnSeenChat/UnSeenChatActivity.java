/*
 * Lists one row per sender from ChatRepository and keeps that list current. onCreate ties
 * ChatListAdapter to the static uniqueChats list, fills it through loadChatList, and registers a
 * local receiver for the "Msg" action that reruns loadChatList; onDestroy removes that receiver.
 * If this app is not an enabled notification listener, onCreate opens the system listener
 * settings. openChat starts FullChatActivity with the name of the sender in a row.
 */
package com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;
import java.util.List;

import app.activity.ads.RdAdmobNativeListener;
import app.config.RemoteConfig;
import app.unseen.chat.AdCallback;
import app.unseen.chat.ChatListAdapter;
import app.unseen.chat.ChatMessage;
import app.unseen.chat.ChatRepository;
import app.unseen.chat.ImageScaleListener;
import app.unseen.chat.UnSeenBackListener;

import d.e.b.a.a.c_2;
import d.e.b.a.a.x.k;

/**
 * The unseen chats: one row per sender, with the last message that NotificationService stored,
 * newest first. Reloads on the service's "Msg" broadcast.
 */
public class UnSeenChatActivity extends AppCompatActivity implements ChatListAdapter.ChatAdapterListener {
    public static RemoteConfig prefs;
    /**
     * Both lists are static, so they outlive this activity and are shared by its instances.
     * loadChatList refills them in place.
     */
    public static List<ChatMessage> uniqueChats = new ArrayList<>();
    public static List<ChatMessage> allMessages = new ArrayList<>();
    public ChatListAdapter adapter;
    public k nativeAdView;

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadChatList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unseen_chat);
        prefs = new RemoteConfig(getApplicationContext());
        findViewById(R.id.ivBack).setOnClickListener(new UnSeenBackListener(this));
        RecyclerView chatList = findViewById(R.id.rvChatList);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadChatList runs below, since loadChatList notifies it.
        // It is handed uniqueChats itself, which loadChatList changes in place rather than
        // replacing.
        adapter = new ChatListAdapter(this, uniqueChats, this);
        chatList.setAdapter(adapter);
        loadChatList();
        // The receiver is registered after the first load. Each "Msg" broadcast reloads the whole
        // list rather than adding one message.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("Msg"));
        // The check runs on every creation, so the settings screen opens again each time until
        // this package is an enabled listener.
        if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
        if (prefs.a("native_ads_enabled").equalsIgnoreCase("yes") && prefs.a("native").equalsIgnoreCase("admob")) {
            FrameLayout placeholder = findViewById(R.id.fl_adplaceholderr);
            RdAdmobNativeListener.load(this, prefs.a("nativeid"), ad -> {
                if (nativeAdView != null) {
                    nativeAdView.a();
                }
                nativeAdView = ad;
                RdAdmobNativeListener.populate(this, placeholder, ad, new ImageScaleListener(this), new AdCallback(this));
            }, new c_2() {
            });
        }
    }

    @Override
    protected void onDestroy() {
        // This matches the registration in onCreate; without it, a later "Msg" broadcast would
        // still reach this destroyed activity's loadChatList.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /** Reads every stored message and keeps each sender's last one, newest first. */
    public void loadChatList() {
        allMessages.clear();
        allMessages.addAll(ChatRepository.INSTANCE.findAll());
        uniqueChats.clear();
        // Each message is moved to the front, so the final list runs in reverse of findAll's
        // order, with one row per group of equal messages. Example, where equality is by sender:
        // A1, B1, A2 gives [A1], then [B1, A1], then A1 is removed and A2 put first, giving [A2,
        // B1].
        for (ChatMessage message : allMessages) {
            // Messages are equal by sender, so this drops the sender's earlier row.
            uniqueChats.remove(message);
            uniqueChats.add(0, message);
        }
        adapter.notifyDataSetChanged();
        // tvEmpty shows only when no messages are stored.
        findViewById(R.id.tvEmpty).setVisibility(uniqueChats.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void openChat(int position) {
        // position indexes uniqueChats as last loaded, so it must match the adapter's current
        // rows.
        startActivity(new Intent(this, FullChatActivity.class).putExtra("user_name", uniqueChats.get(position).name));
    }
}
