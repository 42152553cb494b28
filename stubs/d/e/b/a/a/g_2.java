package d.e.b.a.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdSize (shrunk name). */
public class g_2 {
    public final int width;

    public g_2(int width) {
        this.width = width;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static g_2 a(Context context, int width) {
        return new g_2(width);
    }
}
