package com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat;

import android.annotation.SuppressLint;
import android.content.Context;

import app.unseen.chat.ChatDao;
import app.unseen.chat.ChatDaoImpl;

import c.u.f_2;
import c.u.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile plus the synchronized re-check in getModelDao makes sure only one DAO is built, and
     * other threads see it fully constructed.
     */
    public volatile ChatDao _modelDao;

    @Override
    @SuppressLint("RestrictedApi")
    public c.w.a.c_2 f(c.u.a configuration) {
        c.u.h_2 openHelper = new c.u.h_2(configuration, new c.u.h_2.a(1) {
            @Override
            public void d(c.w.a.b_2 db) {
                AppDatabase_Impl.this.a_4 = db;
                AppDatabase_Impl.this.i(db);
                if (AppDatabase_Impl.this.g != null) {
                    int size = AppDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void a(c.w.a.b_2 db) {
                ((c.w.a.f.a) db).j.execSQL("CREATE TABLE IF NOT EXISTS `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `image` TEXT, `date` TEXT)");
                ((c.w.a.f.a) db).j.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((c.w.a.f.a) db).j.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7875285bbe56b95928a6ee4fb3090995')");
            }

            @Override
            public void b(c.w.a.b_2 db) {
                ((c.w.a.f.a) db).j.execSQL("DROP TABLE IF EXISTS `Model`");
                List<g_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void c(c.w.a.b_2 db) {
                List<g_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void e(c.w.a.b_2 db) {
            }

            @Override
            public void f(c.w.a.b_2 db) {
                c.u.m.b_2.a(db);
            }

            @Override
            public c.u.h_2.b_2 g(c.w.a.b_2 db) {
                HashMap<String, c.u.m.c_2.a> columns = new HashMap<>(4);
                // Each descriptor must match the CREATE TABLE statement above. id is INTEGER, not
                // null, primary key position 1, and the others are nullable TEXT. A change to one
                // without the other makes the check below fail.
                columns.put("id", new c.u.m.c_2.a("id", "INTEGER", true, 1, null, 1));
                columns.put("name", new c.u.m.c_2.a("name", "TEXT", false, 0, null, 1));
                columns.put("text", new c.u.m.c_2.a("text", "TEXT", false, 0, null, 1));
                columns.put("image", new c.u.m.c_2.a("image", "TEXT", false, 0, null, 1));
                columns.put("date", new c.u.m.c_2.a("date", "TEXT", false, 0, null, 1));
                c.u.m.c_2 expected = new c.u.m.c_2("Model", columns, new HashSet<>(0), new HashSet<>(0));
                // The table read from the open file is compared with the expected one. On a
                // mismatch, both are put into the failure message.
                c.u.m.c_2 existing = c.u.m.c_2.a(db, "Model");
                if (expected.equals(existing)) {
                    return new c.u.h_2.b_2(true, null);
                }
                return new c.u.h_2.b_2(false, "Model(com.ashosofttech.chatmassage.hidechat.hideWAchat.hiddenchat.Model).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + existing);
            }
        }, "7875285bbe56b95928a6ee4fb3090995", "3c791972de118b44866e273dfed8ceae");
        Context context = configuration.b;
        String name = configuration.c;
        // Without a context no helper can be built, and the method throws instead.
        if (context != null) {
            c.w.a.f.d_2 factory = (c.w.a.f.d_2) configuration.a;
            return new c.w.a.f.c_2(context, name, openHelper);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public f_2 e() {
        // Model is the only table listed.
        return new f_2(this, new HashMap<>(0), new HashMap<>(0), "Model");
    }

    @Override
    public ChatDao getModelDao() {
        ChatDao chatDao;
        if (this._modelDao != null) {
            return this._modelDao;
        }
        synchronized (this) {
            if (this._modelDao == null) {
                this._modelDao = new ChatDaoImpl(this);
            }
            chatDao = this._modelDao;
        }
        return chatDao;
    }
}
