/*
 * Holds the Room statement adapters that write and delete ChatMessage rows in the Model table.
 * ChatRepository and DeleteChatListener use its database and adapter fields directly, inside
 * transactions they open themselves. Inserts replace any row with the same id, and deletes match
 * on id alone.
 */
package app.unseen.chat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.annotation.SuppressLint;


public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ChatMessage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<ChatMessage> deletionAdapter;

    @SuppressLint("RestrictedApi")
    public ChatDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The binding order must match the column list in createQuery: 1 id, 2 name, 3 text, 4
        // image, 5 date. Null strings bind as SQL NULL.
        this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage chatMessage) {
                statement.bindLong(1, chatMessage.id);
                if (chatMessage.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatMessage.name);
                }
                if (chatMessage.text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, chatMessage.text);
                }
                if (chatMessage.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chatMessage.image);
                }
                if (chatMessage.date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, chatMessage.date);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key. A new
                // ChatMessage with the default id 0 gets a generated id, while id 7 replaces row
                // 7.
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
                // Only the id is bound, so the message's other fields play no part in which row is
                // deleted.
                statement.bindLong(1, chatMessage.id);
            }
        };
    }
}
