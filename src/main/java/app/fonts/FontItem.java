package app.fonts;

/** A font of FontListAdapter: its file name and the name shown. */
public class FontItem {
    public final String fileName;
    public final String displayName;

    public FontItem(String fileName, String displayName) {
        this.fileName = fileName;
        this.displayName = displayName;
    }
}
