/*
 * Shared entry point for reading and writing ChatMessage rows in the Room Model table. The
 * database field must be set before any call. Each public method asserts that it is not running on
 * the main thread. Both finders go through read, which maps cursor columns onto fields, and insert
 * runs in its own transaction through ChatDaoImpl's insertion adapter.
 */
package app.unseen.chat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum ChatRepository {
    /**
     * Enum singleton, so every caller shares the same database field.
     */
    INSTANCE;

    /**
     * Null until assigned; any method called before that throws NullPointerException at
     * getModelDao.
     */
    public AppDatabase database;

    public List<ChatMessage> findByName(String name) {
        // The cast requires getModelDao to return a ChatDaoImpl, because the repository uses that
        // class's database and adapter fields.
        ChatDaoImpl chatDaoImpl = (ChatDaoImpl) database.getModelDao();
        Objects.requireNonNull(chatDaoImpl);
        // Acquires a pooled query with one argument slot; read releases it when done.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Model WHERE name = ?", 1);
        // A null name binds SQL NULL, and name = NULL matches no rows, so findByName(null) returns
        // an empty list.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        return read(chatDaoImpl, query);
    }

    /** Every stored message, oldest first. */
    public List<ChatMessage> findAll() {
        return read((ChatDaoImpl) database.getModelDao(), RoomSQLiteQuery.acquire("SELECT * FROM Model ORDER BY id", 0));
    }

    /**
     * Runs the query and copies each row into a new ChatMessage. The finally block always closes
     * the cursor and releases the query, even when a column lookup throws.
     */
    private List<ChatMessage> read(ChatDaoImpl chatDaoImpl, RoomSQLiteQuery query) {
        chatDaoImpl.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(chatDaoImpl.database, query, false, null);
        try {
            // Each column index is looked up once, by name. A missing column throws before any row
            // is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // Sized to the row count; an empty result gives an empty list, not null.
            ArrayList<ChatMessage> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.id = cursor.getInt(idColumn);
                chatMessage.name = cursor.getString(nameColumn);
                chatMessage.text = cursor.getString(textColumn);
                chatMessage.image = cursor.getString(imageColumn);
                chatMessage.date = cursor.getString(dateColumn);
                arrayList.add(chatMessage);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
     * back.
     */
    public void insert(ChatMessage chatMessage) {
        ChatDaoImpl chatDaoImpl = (ChatDaoImpl) database.getModelDao();
        chatDaoImpl.database.assertNotMainThread();
        chatDaoImpl.database.beginTransaction();
        try {
            chatDaoImpl.insertionAdapter.insert(chatMessage);
            chatDaoImpl.database.setTransactionSuccessful();
        } finally {
            chatDaoImpl.database.endTransaction();
        }
    }
}
