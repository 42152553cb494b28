package d.e.b.a.a;

import android.content.Context;

import d.e.b.a.e.a.jm2;

/** Stand-in for Google Mobile Ads' AdLoader (shrunk name): the context and the loader that requests go to. */
public class e_2 {
    public final Context a;
    public final jm2 b;

    public e_2(Context context, jm2 loader) {
        this.a = context;
        this.b = loader;
    }
}
