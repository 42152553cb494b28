package app.fonts;

import android.content.Context;

/** Reads a font's glyphs and writes text in them. */
public class FontStore {
    /** The characters that a font's glyphs stand for, in their order. */
    public static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public String[] getFontNames(Context context, int no) {
        FontDatabase db = new FontDatabase(context);
        db.openDatabase();
        try {
            return db.getLetters(no);
        } finally {
            db.close();
        }
    }

    /** The text with each of LETTERS replaced by the font's glyph; other characters, or all with no font, stay. */
    public String convert(String text, String[] glyphs) {
        if (glyphs == null) {
            return text;
        }
        StringBuilder converted = new StringBuilder();
        for (char c : text.toCharArray()) {
            int index = LETTERS.indexOf(c);
            converted.append(index >= 0 && index < glyphs.length ? glyphs[index] : String.valueOf(c));
        }
        return converted.toString();
    }
}
