/*
 * Click handler that runs FullChatActivity's back-press handling, so a clicked view acts like the
 * system back key.
 */
package app.unseen.chat;

import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.FullChatActivity;

public final class ActivityBackListener implements View.OnClickListener {
    public final FullChatActivity activity;

    public ActivityBackListener(FullChatActivity fullChatActivity) {
        this.activity = fullChatActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
