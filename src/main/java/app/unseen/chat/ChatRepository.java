package app.unseen.chat;

import android.database.Cursor;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum ChatRepository {
    INSTANCE;

    public AppDatabase database;

    public List<ChatMessage> findByName(String name) {
        ChatDaoImpl chatDaoImpl = (ChatDaoImpl) database.getModelDao();
        Objects.requireNonNull(chatDaoImpl);
        c.u.i_2 query = c.u.i_2.g("SELECT * FROM Model WHERE name = ?", 1);
        if (name == null) {
            query.j(1);
        } else {
            query.k(1, name);
        }
        chatDaoImpl.database.b();
        Cursor cursor = c.u.m.b_2.c(chatDaoImpl.database, query, false, null);
        try {
            int idColumn = c.t.a.B(cursor, "id");
            int nameColumn = c.t.a.B(cursor, "name");
            int textColumn = c.t.a.B(cursor, "text");
            int imageColumn = c.t.a.B(cursor, "image");
            int dateColumn = c.t.a.B(cursor, "date");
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
            query.l();
        }
    }

    public void insert(ChatMessage chatMessage) {
        ChatDaoImpl chatDaoImpl = (ChatDaoImpl) database.getModelDao();
        chatDaoImpl.database.b();
        chatDaoImpl.database.c();
        try {
            chatDaoImpl.insertionAdapter.e(chatMessage);
            chatDaoImpl.database.l();
        } finally {
            chatDaoImpl.database.g();
        }
    }
}
