/*
 * Single-method callback that is handed one string of text.
 */
package app.text.callback;

public interface ProcessTextListener {
    void onText(String text);
}
