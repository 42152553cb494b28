package app.fonts;

/** A row of the font spinner: the font's number and its name. */
public class FontRow {
    public final String no;
    public final String font;

    public FontRow(String no, String font) {
        this.no = no;
        this.font = font;
    }
}
