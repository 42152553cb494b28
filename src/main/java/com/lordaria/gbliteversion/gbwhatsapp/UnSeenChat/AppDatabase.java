/*
 * Abstract Room database exposing a single ChatDao, whose body AppDatabase_Impl supplies.
 */
package com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat;

import androidx.room.RoomDatabase;

import app.unseen.chat.ChatDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ChatDao getModelDao();
}
