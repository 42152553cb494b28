/*
 * Maps an input string to a styled output string; the style formatters implement it.
 */
package app.text.callback;

public interface TextFormatter {
    String format(String str);
}
