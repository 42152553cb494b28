/*
 * Plain holder for a single mutable text value, with no logic or validation.
 */
package app.data;

public class FontLabel {
    public String text;
}
