/*
 * Puts a fixed wrapper before every character, spaces included, and one more wrapper at the end.
 */
package app.text.style;

import app.text.callback.TextFormatter;

public class WrapFormatter implements TextFormatter {
    public String wrapper;

    public WrapFormatter(String str) {
        this.wrapper = str;
    }

    @Override
    public String format(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ' ') {
                sb.append(this.wrapper);
                sb.append(" ");
            } else {
                sb.append(this.wrapper);
                sb.append(str.charAt(i));
            }
        }
        sb.append(this.wrapper);
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return this.wrapper.hashCode();
    }

}
