/*
 * Appends a fixed separator after every non-space character and keeps each space as a single bare
 * space.
 */
package app.text.style;

import app.text.callback.TextFormatter;

public class SeparatorFormatter implements TextFormatter {
    public String separator;

    public SeparatorFormatter(String str) {
        this.separator = str;
    }

    @Override
    public String format(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == ' ') {
                    sb.append(" ");
                } else {
                    sb.append(str.charAt(i));
                    sb.append(this.separator);

                }
            }
            return sb.toString();
        } catch (OutOfMemoryError unused) {
            return "";
        }
    }

    @Override
    public int hashCode() {
        return this.separator.hashCode();
    }
}
