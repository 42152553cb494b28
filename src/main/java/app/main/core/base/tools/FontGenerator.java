/*
 * Builds the list of text styles once, at construction. It first loads every font in the font
 * database, then appends eight fixed formatters. generate applies each style to one input in that
 * order. With 20 fonts, generate returns 28 strings: the 20 font versions first, then the
 * formatter outputs.
 */
package app.main.core.base.tools;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.fonts.FontDatabase;
import app.fonts.FontStore;
import app.text.callback.TextFormatter;
import app.text.style.AffixFormatter;
import app.text.style.FlagEmojiFormatter;
import app.text.style.SeparatorFormatter;
import app.text.style.WrapFormatter;

/** The fancy-text styles: the magic fonts' letter maps, then the formatters of app.text.style. */
public class FontGenerator {
    public final List<TextFormatter> styles = new ArrayList<>();

    public FontGenerator(Context context) {
        FontDatabase db = new FontDatabase(context);
        try {
            // This fills the table on the first run, so getFontList has rows to count.
            db.createDatabase();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to create database", e);
        }
        db.openDatabase();
        FontStore fontStore = new FontStore();
        // getFontList runs a query each time the condition is checked.
        for (int i = 0; i < db.getFontList().size(); i++) {
            // The glyphs are read now and captured by the lambda, so the styles still work after
            // the database is closed below.
            String[] glyphs = db.getLetters(i);
            styles.add(text -> fontStore.convert(text, glyphs));
        }
        db.close();
        styles.add(new FlagEmojiFormatter());
        styles.add(new SeparatorFormatter("\u0336"));
        styles.add(new SeparatorFormatter("\u0332"));
        styles.add(new SeparatorFormatter("\u2665"));
        styles.add(new AffixFormatter("[", "]"));
        styles.add(new AffixFormatter("\u3010", "\u3011"));
        styles.add(new WrapFormatter("\u2605"));
        styles.add(new WrapFormatter("~"));
    }

    /** The text in every style, one entry per style. */
    public ArrayList<String> generate(String text) {
        ArrayList<String> styled = new ArrayList<>();
        for (TextFormatter style : styles) {
            styled.add(style.format(text));
        }
        return styled;
    }
}
