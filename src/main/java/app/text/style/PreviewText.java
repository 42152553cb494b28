/*
 * Holds a text plus a preview caption that reads "Preview Text" until setPreviewText replaces it.
 */
package app.text.style;

public class PreviewText {
    public String previewText;
    public String text;

    public PreviewText(String str) {
        this.text = str;
        this.previewText = "Preview Text";
    }


    public String getText() {
        return this.text;
    }


    public String getPreviewText() {
        return this.previewText;
    }


    public void setPreviewText(String str) {
        this.previewText = str;
    }
}
