package app.unseen.chat;

import android.annotation.SuppressLint;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatDaoImpl implements ChatDao {
    public final c.u.g_2 database;
    public final c.u.c_2<ChatMessage> insertionAdapter;
    public final c.u.b_2<ChatMessage> deletionAdapter;

    @SuppressLint("RestrictedApi")
    public ChatDaoImpl(c.u.g_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new c.u.c_2(roomDatabase) {
            @Override
            public void d(c.w.a.f.f_2 statement, Object obj) {
                ChatMessage chatMessage = (ChatMessage) obj;
                statement.j.bindLong(1, (long) chatMessage.id);
                String str = chatMessage.name;
                if (str == null) {
                    statement.j.bindNull(2);
                } else {
                    statement.j.bindString(2, str);
                }
                String str2 = chatMessage.text;
                if (str2 == null) {
                    statement.j.bindNull(3);
                } else {
                    statement.j.bindString(3, str2);
                }
                String str3 = chatMessage.image;
                if (str3 == null) {
                    statement.j.bindNull(4);
                } else {
                    statement.j.bindString(4, str3);
                }
                String str4 = chatMessage.date;
                if (str4 == null) {
                    statement.j.bindNull(5);
                } else {
                    statement.j.bindString(5, str4);
                }
            }

            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `Model` (`id`,`name`,`text`,`image`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deletionAdapter = new c.u.b_2<ChatMessage>(roomDatabase) {
            @Override
            public String b() {
                return "DELETE FROM `Model` WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }
}
