/*
 * Styles text by putting a fixed prefix before and a fixed suffix after each non-space character,
 * while spaces pass through bare.
 */
package app.text.style;

import app.text.callback.TextFormatter;

public class AffixFormatter implements TextFormatter {
    public String prefix;
    public String suffix;

    public AffixFormatter(String str, String str2) {
        this.prefix = str;
        this.suffix = str2;
    }

    @Override
    public String format(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ' ') {
                sb.append(" ");
            } else {
                sb.append(this.prefix);
                sb.append(str.charAt(i));
                sb.append(this.suffix);
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines both strings; a null prefix or suffix throws NullPointerException here, while
        // format would just append "null" for it.
        return this.prefix.hashCode() * 31 + this.suffix.hashCode();
    }
}
