/*
 * Lists one chat's messages in a RecyclerView, showing each message's text and time in a row
 * layout chosen by the caller. The layout passed in must contain tvChatMessage and tvMessageTime
 * views; the constructor's context argument is not used.
 */
package app.unseen.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    public List<ChatMessage> messages;
    public int layoutId;

    public MessageAdapter(List<ChatMessage> messages, int layoutId, Context context) {
        this.messages = messages;
        this.layoutId = layoutId;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the constructor's context is not needed.
        // attachToRoot stays false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        holder.messageText.setText(message.text);
        holder.timeText.setText(message.date);
    }

    @Override
    public int getItemCount() {
        // Reads the list that was passed in, not a copy, so changes to it show once the adapter is
        // notified.
        return messages.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;
        public TextView timeText;

        public MessageViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tvChatMessage);
            timeText = itemView.findViewById(R.id.tvMessageTime);
        }
    }
}
