/*
 * Click handler that runs UnSeenChatActivity's back-press handling, so a clicked view acts like
 * the system back key.
 */
package app.unseen.chat;

import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

public final class UnSeenBackListener implements View.OnClickListener {
    public final UnSeenChatActivity activity;

    public UnSeenBackListener(UnSeenChatActivity unSeenChatActivity) {
        this.activity = unSeenChatActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
