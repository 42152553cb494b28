/*
 * Shows one row per chat (sender name, message text and time) in a RecyclerView and handles two
 * actions per row. Tapping a row opens that chat through UnSeenChatActivity.openChat, directly or
 * through FirstActivity's interstitial checks, depending on a remote "interstitial" setting.
 * Tapping the delete icon opens a confirmation dialog whose Yes button hands off to
 * DeleteChatListener. The listener passed in must be an UnSeenChatActivity, because both actions
 * cast it to that type.
 */
package app.unseen.chat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

import app.config.RemoteConfig;

import d.e.b.a.a.c_2;

import java.util.List;
import java.util.Objects;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {
    public LayoutInflater inflater;
    public List<ChatMessage> chats;
    public ChatAdapterListener listener;
    /**
     * Static and replaced by each new adapter, so every holder reads whichever RemoteConfig was
     * created last, at click time.
     */
    public static RemoteConfig adHelper;
    public interface ChatAdapterListener {
    }

    public ChatListAdapter(Context context, List<ChatMessage> chats, ChatAdapterListener listener) {
        this.chats = chats;
        this.listener = listener;
        this.inflater=LayoutInflater.from(context);
        adHelper = new RemoteConfig(context);
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.chatlist_adapter, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // Only name, text and date are shown; the image field is not bound here.
        ChatMessage chatMessage = chats.get(position);
        holder.userNameText.setText(chatMessage.name);
        holder.messageText.setText(chatMessage.text);
        holder.timeText.setText(chatMessage.date);
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so whoever changes chats must also notify the adapter.
        return chats.size();
    }

    /**
     * Inner, not static, so it can reach the adapter's listener. The holder itself handles
     * delete-icon clicks, while row clicks go to an anonymous listener.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView userNameText,messageText,timeText;
        public ImageView deleteIcon;

        public ChatViewHolder(View itemView) {
            super(itemView);
            // All four ids must exist in R.layout.chatlist_adapter. A missing ivDelete makes the
            // setOnClickListener call below throw.
            deleteIcon = itemView.findViewById(R.id.ivDelete);
            userNameText = itemView.findViewById(R.id.tvUserName);
            messageText = itemView.findViewById(R.id.tvMessage);
            timeText = itemView.findViewById(R.id.tvTime);
            deleteIcon.setOnClickListener(this);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The remote "interstitial" value picks the path: any value other than
                    // "admob", compared without regard to case, opens the chat at once.
                    if(!adHelper.getString("interstitial").equalsIgnoreCase("admob")){
                        ((UnSeenChatActivity)listener).openChat(getAdapterPosition());
                    }else{
                        try {
                            // Even on the "admob" path, the chat opens directly when
                            // FirstActivity.shouldShowInterstitial() returns false.
                            if(!FirstActivity.shouldShowInterstitial()){
                                ((UnSeenChatActivity)listener).openChat(getAdapterPosition());
                            }else {
                                // When a() is true, f() is called and a callback is registered
                                // whose q() opens the chat; otherwise the chat opens at once. In
                                // the first case openChat runs only from q(), so if q() is never
                                // called the tap opens nothing.
                                if(FirstActivity.adMobInterstitial.a()){
                                    FirstActivity.adMobInterstitial.f();
                                    FirstActivity.adMobInterstitial.c(new c_2() {
                                        @Override
                                        public void A() {
                                        }
                                        @Override
                                        public void z() {
                                        }

                                        @Override
                                        public void q() {
                                            // The position is read when q() runs, not when the row
                                            // was tapped. It may be RecyclerView.NO_POSITION if
                                            // the row was removed in the meantime.
                                            FirstActivity.loadAdMobInterstitial();
                                            ((UnSeenChatActivity)listener).openChat(ChatViewHolder.this.getAdapterPosition());
                                        }

                                        @Override
                                        public void t(int errorCode) {
                                        }

                                        @Override
                                        public void B() {
                                        }
                                    });

                                }else{
                                    ((UnSeenChatActivity)listener).openChat(getAdapterPosition());
                                }
                            }
                        }catch (Exception e){
                            // Exceptions on the "admob" path are only logged, so the chat may not
                            // open.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        @Override
        public void onClick(View view) {
            // Captured once, when the dialog opens. DeleteChatListener looks up this index in
            // UnSeenChatActivity.uniqueChats, so that list must be in the same order as this
            // adapter's rows.
            int position = getAdapterPosition();
            UnSeenChatActivity activity = (UnSeenChatActivity) listener;
            Dialog dialog = new Dialog(activity);
            Window window = dialog.getWindow();
            // Throws at once if the dialog has no window, before any styling.
            Objects.requireNonNull(window);
            // A transparent window background, so only the dialog layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            try {
                // This must run before setContentView. A failure is logged and setup continues.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.setContentView(R.layout.dialog_deletechat);
            // The back key and outside taps can't close the dialog; only the No and Yes buttons
            // can.
            dialog.setCancelable(false);
            // No only dismisses the dialog. Yes deletes every stored message from this row's
            // sender, reloads the list and then dismisses.
            dialog.findViewById(R.id.tvNo).setOnClickListener(new DismissDialogListener(dialog));
            dialog.findViewById(R.id.tvYes).setOnClickListener(new DeleteChatListener(activity, position, dialog));
            dialog.show();
        }
    }
}
