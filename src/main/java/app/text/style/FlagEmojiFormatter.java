/*
 * Replaces each ASCII letter in the input with one entry of a 52-slot table and copies every other
 * character through as it is. The static block fills the table once, when the class loads, by
 * cutting a fixed string into three-char pieces. format looks each letter up by its index in an
 * a–z then A–Z alphabet and uses that index as the table slot.
 */
package app.text.style;

import app.text.callback.TextFormatter;

import java.util.Arrays;

public class FlagEmojiFormatter implements TextFormatter {
    public static final String[] flags = new String[52];

    static {
        // Each entry is one regional indicator (a surrogate pair) followed by a space.
        for (int i = 0; i < 52; i++) {
            // Slice i covers chars 3i up to 3i+3, so slot 2 is substring(6, 9).
            flags[i] = "\ud83c\udde6 \ud83c\udde7 \ud83c\udde8 \ud83c\udde9 \ud83c\uddea \ud83c\uddeb \ud83c\uddec \ud83c\udded \ud83c\uddee \ud83c\uddef \ud83c\uddf0 \ud83c\uddf1 \ud83c\uddf2 \ud83c\uddf3 \ud83c\uddf4 \ud83c\uddf5 \ud83c\uddf6 \ud83c\uddf7 \ud83c\uddf8 \ud83c\uddf9 \ud83c\uddfa \ud83c\uddfb \ud83c\uddfc \ud83c\uddfd \ud83c\uddfe \ud83c\uddff \ud83c\udde6 \ud83c\udde7 \ud83c\udde8 \ud83c\udde9 \ud83c\uddea \ud83c\uddeb \ud83c\uddec \ud83c\udded \ud83c\uddee \ud83c\uddef \ud83c\uddf0 \ud83c\uddf1 \ud83c\uddf2 \ud83c\uddf3 \ud83c\uddf4 \ud83c\uddf5 \ud83c\uddf6 \ud83c\uddf7 \ud83c\uddf8 \ud83c\uddf9 \ud83c\uddfa \ud83c\uddfb \ud83c\uddfc \ud83c\uddfd \ud83c\uddfe \ud83c\uddff ".substring(i * 3, (i + 1) * 3);
        }
    }

    @Override
    public String format(String str) {
        StringBuilder sb = new StringBuilder();
        Object ch = null;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // Lowercase letters give 0–25 and uppercase 26–51, so 'c' picks flags[2] and 'C' picks
            // flags[28]; digits, spaces and punctuation give -1.
            int indexOf = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(charAt);
            if (indexOf != -1) {
                try {
                    ch = flags[indexOf];
                } catch (Exception unused) {
                    sb.append(charAt);
                }

            } else {
                // Non-letters are boxed and appended unchanged.
                ch = Character.valueOf(charAt);
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Depends only on the static table, so all instances share one hash value.
        return Arrays.hashCode(flags);
    }
}
