/*
 * Holds a single text value, set at construction.
 */
package app.text.style;

public class TextDesignItem {
    public String text;


    public TextDesignItem(String str) {
        this.text = str;
    }
}
