package com.lordaria.gbliteversion.gbwhatsapp;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.Room;

import com.facebook.ads.AudienceNetworkAds;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.AppDatabase;

import app.prefs.LocaleHelper;
import app.unseen.chat.ChatRepository;

import d.e.b.a.a.z.b_2;
import d.e.b.a.a.z.c_2;
import d.e.b.a.e.a.no2;

/**
 * Runs before any activity, so the stored night mode is applied, both ad SDKs are started and the
 * chat database opened, once per process.
 */
public class ApplicationClass extends Application {
    public static ApplicationClass instance;

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(LocaleHelper.getPreferences(this).getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO));
        AudienceNetworkAds.initialize(this);
        // One database per process, for the notification service and the unseen-chat screens,
        // which query it on the main thread.
        ChatRepository.INSTANCE.database = Room.databaseBuilder(this, AppDatabase.class, "unseen_chats.db").allowMainThreadQueries().build();
        // The completion status is ignored; nothing waits for initialisation to finish.
        no2.f().c(this, null, new c_2() {
            @Override
            public void a(b_2 status) {

            }
        });
    }

    public ApplicationClass() {
        // Set in the constructor, so the instance is reachable even before onCreate.
        instance = this;
    }
}
