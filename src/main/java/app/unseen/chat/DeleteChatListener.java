/*
 * Yes-button handler for the delete-chat dialog. It deletes every stored message from the sender
 * of the chosen chat, then resets and reloads the activity's chat list, shows a custom toast
 * naming the sender, and closes the dialog.
 */
package app.unseen.chat;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

import java.util.List;

public final class DeleteChatListener implements View.OnClickListener {
    public final UnSeenChatActivity activity;
    public final int position;
    public final Dialog dialog;

    public DeleteChatListener(UnSeenChatActivity unSeenChatActivity, int position, Dialog dialog) {
        this.activity = unSeenChatActivity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        // position was captured when the dialog opened and must still be a valid index into
        // uniqueChats.
        ChatMessage chatMessage = UnSeenChatActivity.uniqueChats.get(position);
        // Matches on name alone, the same key ChatMessage.equals uses, so every message from that
        // sender is found.
        List<ChatMessage> sameSender = chatRepository.findByName(chatMessage.name);
        // Each row is deleted in its own transaction, so a failure partway through leaves the
        // earlier deletions committed.
        for (int i = 0; i < sameSender.size(); i++) {
            ChatMessage storedMessage = sameSender.get(i);
            ChatDaoImpl chatDaoImpl = (ChatDaoImpl) chatRepository.database.getModelDao();
            chatDaoImpl.database.assertNotMainThread();
            chatDaoImpl.database.beginTransaction();
            try {
                SharedSQLiteStatement deleteStatement = chatDaoImpl.deletionAdapter;
                // The pooled statement is released on both the error path and the success path, so
                // it can be reused.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    statement.bindLong(1, storedMessage.id);
                    statement.executeUpdateDelete();
                } catch (Throwable th) {
                    deleteStatement.release(statement);
                    throw th;
                }
                deleteStatement.release(statement);
                // Marked successful only after executeUpdateDelete returns; if it throws,
                // endTransaction rolls back this row's delete.
                chatDaoImpl.database.setTransactionSuccessful();
            } finally {
                chatDaoImpl.database.endTransaction();
            }
        }
        UnSeenChatActivity.allMessages.clear();
        activity.loadChatList();
        View inflate = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
        ((TextView) inflate.findViewById(R.id.tvToast)).setText(chatMessage.name + " Chat Deleted");
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        // Shown near the bottom of the screen, raised by a y offset of 150 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setView(inflate);
        toast.show();
        // The dialog closes only after all deletions and the reload. An earlier exception leaves
        // it open, and it cannot be cancelled.
        dialog.dismiss();
    }
}
