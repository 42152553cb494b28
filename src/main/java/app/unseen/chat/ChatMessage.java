package app.unseen.chat;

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
        String str = this.name;
        String str2 = ((ChatMessage) obj).name;
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }
}
