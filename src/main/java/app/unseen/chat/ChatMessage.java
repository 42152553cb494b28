/*
 * One stored chat message row. Equality and hash codes use only the sender name, so two messages
 * from the same sender are equal, and a HashSet keeps just one of them.
 */
package app.unseen.chat;

import java.util.Objects;

public class ChatMessage {
    public String name, text, image, date;
    public int id;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChatMessage.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(name, ((ChatMessage) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
