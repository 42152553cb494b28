/*
 * Pairs an int id with a text value and renders both in toString as a bracketed "Product [...]"
 * string.
 */
package app.text.style;

/**
 * Equality and hashing use only productId. text is ignored by both.
 */
public class EmojiItem {
    public int productId;
    public String text;

    public EmojiItem() {
    }

    public EmojiItem(int productId, String text) {
        super();
        this.productId = productId;
        this.text = text;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals an EmojiItem, even with the same productId.
        if (obj != null && EmojiItem.class == obj.getClass() && this.productId == ((EmojiItem) obj).productId) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Example: productId 5 hashes to 36; equal ids always give equal hashes, as equals
        // requires.
        return this.productId + 31;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Product [id=");
        sb.append(this.productId);
        sb.append(", name=");
        // A null text prints as "null".
        sb.append(this.text);
        sb.append("]");
        return sb.toString();
    }
}
