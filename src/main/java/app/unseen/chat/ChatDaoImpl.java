package app.unseen.chat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.annotation.SuppressLint;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ChatMessage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<ChatMessage> deletionAdapter;

    @SuppressLint("RestrictedApi")
    public ChatDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage obj) {
                ChatMessage chatMessage = (ChatMessage) obj;
                statement.bindLong(1, (long) chatMessage.id);
                String str = chatMessage.name;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = chatMessage.text;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = chatMessage.image;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = chatMessage.date;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Model` (`id`,`name`,`text`,`image`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Model` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage chatMessage) {
                statement.bindLong(1, (long) chatMessage.id);
            }
        };
        new AtomicBoolean(false);
    }
}
