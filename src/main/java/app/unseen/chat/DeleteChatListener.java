package app.unseen.chat;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

import java.util.ArrayList;
import java.util.List;

public final class DeleteChatListener implements View.OnClickListener {
    public final UnSeenChatActivity activity;
    public final int position;
    public final Dialog dialog;

    public DeleteChatListener(UnSeenChatActivity unSeenChatActivity, int position2, Dialog dialog2) {
        this.activity = unSeenChatActivity;
        this.position = position2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        UnSeenChatActivity unSeenChatActivity = this.activity;
        int position2 = this.position;
        Dialog dialog2 = this.dialog;
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        ChatMessage chatMessage = (ChatMessage) unSeenChatActivity.uniqueChats.get(position2);
        List<ChatMessage> findByName = chatRepository.findByName(chatMessage.name);
        for (int i = 0; i < ((ArrayList) findByName).size(); i++) {
            ChatMessage chatMessage2 = (ChatMessage) ((ArrayList) findByName).get(i);
            ChatDaoImpl chatDaoImpl = (ChatDaoImpl) chatRepository.database.getModelDao();
            chatDaoImpl.database.assertNotMainThread();
            chatDaoImpl.database.beginTransaction();
            try {
                SharedSQLiteStatement deleteStatement = chatDaoImpl.deletionAdapter;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    statement.bindLong(1, (long) chatMessage2.id);
                    statement.executeUpdateDelete();
                } catch (Throwable th) {
                    deleteStatement.release(statement);
                    throw th;
                }
                deleteStatement.release(statement);
                chatDaoImpl.database.setTransactionSuccessful();
            } finally {
                chatDaoImpl.database.endTransaction();
            }
        }
        unSeenChatActivity.allMessages.clear();
        unSeenChatActivity.loadChatList();
        View inflate = unSeenChatActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) unSeenChatActivity.findViewById(R.id.custom_toast_layout));
        ((TextView) inflate.findViewById(R.id.tvToast)).setText(chatMessage.name + " Chat Deleted");
        Toast toast = new Toast(unSeenChatActivity.getApplicationContext());
        toast.setDuration(0);
        toast.setGravity(80, 0, 150);
        toast.setView(inflate);
        toast.show();
        dialog2.dismiss();
    }
}
