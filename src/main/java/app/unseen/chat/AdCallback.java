/*
 * Empty subclass of t.a: the constructor ignores its activity, and a() does nothing.
 */
package app.unseen.chat;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

import d.e.b.a.a.t;

public class AdCallback extends t.a {
    public AdCallback(UnSeenChatActivity activity) {
    }

    @Override
    public void a() {
    }
}
