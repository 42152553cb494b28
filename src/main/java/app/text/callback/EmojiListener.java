/*
 * Single-method callback taking an int and a string to insert.
 */
package app.text.callback;

public interface EmojiListener {
    void onSymbolPicked(int pos, String data);
}
