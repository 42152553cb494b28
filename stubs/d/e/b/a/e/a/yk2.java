package d.e.b.a.e.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' request parcel maker (shrunk name). */
public class yk2 {
    public static Object a(Context context, go2 request) {
        return request;
    }
}
