package d.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' banner AdView (shrunk name): stays empty, as no ad fills. */
public class i_2 extends FrameLayout {
    public c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd: ends in the listener's failure callback. */
    public void a(f_2 request) {
        o.noFill(listener);
    }
}
