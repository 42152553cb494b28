package com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat;

import c.u.g_2;

import app.unseen.chat.ChatDao;

/**
 * Database whose only DAO is the chat DAO over the Model table.
 */
public abstract class AppDatabase extends g_2 {
    public abstract ChatDao getModelDao();
}
