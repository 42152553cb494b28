/*
 * Keeps the font table in a SQLite file. createDatabase loads it once from the asset fonts.txt.
 * openDatabase then opens it for reading, and getFontList and getLetters query it by number.
 */
package app.fonts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The magic fonts: one row a font, its name and its glyphs for FontStore.LETTERS. createDatabase
 * fills the table from the asset fonts.txt on the first run.
 */
public class FontDatabase extends SQLiteOpenHelper {
    private final Context context;
    private SQLiteDatabase database;

    public FontDatabase(Context context) {
        super(context, "fonts.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE fonts (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, letters TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createDatabase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        // A table that already has rows is left alone, so later changes to fonts.txt never reach
        // an existing install.
        if (DatabaseUtils.queryNumEntries(db, "fonts") > 0) {
            return;
        }
        // The asset is opened before the transaction begins. If it cannot be opened, the
        // IOException escapes with no transaction started, and the finally block sees none to end.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("fonts.txt"), StandardCharsets.UTF_8))) {
            db.beginTransaction();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    // Each line that is kept must contain a tab. The name is everything before the
                    // first tab; the limit of 2 keeps any later tabs inside the letters.
                    String[] parts = line.split("\t", 2);
                    ContentValues values = new ContentValues();
                    values.put("name", parts[0]);
                    values.put("letters", parts[1]);
                    db.insert("fonts", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // If reading fails partway, endTransaction runs without setTransactionSuccessful, so
            // every row inserted so far is rolled back and the next run starts from an empty
            // table.
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * This must run before getFontList or getLetters, which both use the database field.
     */
    public void openDatabase() throws SQLException {
        database = getReadableDatabase();
    }

    /** The font names, in the order of their numbers. */
    public ArrayList<String> getFontList() {
        ArrayList<String> names = new ArrayList<>();
        try (Cursor cursor = database.query("fonts", new String[]{"name"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /** The glyphs of font number no (from 0, as in getFontList), or null for no such font. */
    public String[] getLetters(int no) {
        try (Cursor cursor = database.query("fonts", new String[]{"letters"}, "_id = ?",
                new String[]{String.valueOf(no + 1)}, null, null, null)) {
            // The glyphs are separated by single spaces, so a glyph may span several characters
            // but cannot contain a space.
            return cursor.moveToFirst() ? cursor.getString(0).split(" ") : null;
        }
    }
}
