/*
 * Holds the number styles as rows of ten strings, one for each digit from 0 to 9, so row[d] is the
 * glyph for digit d. Two further arrays are set up once at class load: a numeric label for each
 * style, and a second name for the same rows.
 */
package app.tools.style;

/** The number styles: one row of the glyphs for the digits 0 to 9 per style. */
public final class StyleCatalog {
    /**
     * Indexed by digit, but an entry can be longer than one char: many are two-char surrogate
     * pairs, and the zero entries of the last two rows are three and two chars long, so callers
     * must use whole strings.
     */
    public static final String[][] numberStyles = {
            {"\uD835\uDFCE", "\uD835\uDFCF", "\uD835\uDFD0", "\uD835\uDFD1", "\uD835\uDFD2", "\uD835\uDFD3", "\uD835\uDFD4", "\uD835\uDFD5", "\uD835\uDFD6", "\uD835\uDFD7"},
            {"\uD835\uDFD8", "\uD835\uDFD9", "\uD835\uDFDA", "\uD835\uDFDB", "\uD835\uDFDC", "\uD835\uDFDD", "\uD835\uDFDE", "\uD835\uDFDF", "\uD835\uDFE0", "\uD835\uDFE1"},
            {"\uD835\uDFE2", "\uD835\uDFE3", "\uD835\uDFE4", "\uD835\uDFE5", "\uD835\uDFE6", "\uD835\uDFE7", "\uD835\uDFE8", "\uD835\uDFE9", "\uD835\uDFEA", "\uD835\uDFEB"},
            {"\uD835\uDFEC", "\uD835\uDFED", "\uD835\uDFEE", "\uD835\uDFEF", "\uD835\uDFF0", "\uD835\uDFF1", "\uD835\uDFF2", "\uD835\uDFF3", "\uD835\uDFF4", "\uD835\uDFF5"},
            {"\uD835\uDFF6", "\uD835\uDFF7", "\uD835\uDFF8", "\uD835\uDFF9", "\uD835\uDFFA", "\uD835\uDFFB", "\uD835\uDFFC", "\uD835\uDFFD", "\uD835\uDFFE", "\uD835\uDFFF"},
            {"\uFF10", "\uFF11", "\uFF12", "\uFF13", "\uFF14", "\uFF15", "\uFF16", "\uFF17", "\uFF18", "\uFF19"},
            {"\u24EA", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468"},
            {"\u24FF", "\u2776", "\u2777", "\u2778", "\u2779", "\u277A", "\u277B", "\u277C", "\u277D", "\u277E"},
            {"\u2070", "\u00B9", "\u00B2", "\u00B3", "\u2074", "\u2075", "\u2076", "\u2077", "\u2078", "\u2079"},
            {"\u2080", "\u2081", "\u2082", "\u2083", "\u2084", "\u2085", "\u2086", "\u2087", "\u2088", "\u2089"},
            {"\u0028\u0030\u0029", "\u2474", "\u2475", "\u2476", "\u2477", "\u2478", "\u2479", "\u247A", "\u247B", "\u247C"},
            {"\u0030\u002E", "\u2488", "\u2489", "\u248A", "\u248B", "\u248C", "\u248D", "\u248E", "\u248F", "\u2490"}
    };

    /** The styles' numbers, 1 to numberStyles.length, one list row each. */
    public static final String[] styleSetA = new String[numberStyles.length];

    /**
     * Is the same array object as numberStyles, not a copy, so a change made through either name
     * shows in both.
     */
    public static final String[][] styleSetB = numberStyles;

    static {
        // Fills the labels starting at 1, so the 12 styles get "1" through "12", one per row.
        for (int i = 0; i < styleSetA.length; i++) {
            styleSetA[i] = String.valueOf(i + 1);
        }
    }
}
