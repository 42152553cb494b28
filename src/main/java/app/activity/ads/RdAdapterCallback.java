/*
 * Subclass of t.a for RdActivity whose a override has an empty body.
 */
package app.activity.ads;

import com.lordaria.gbliteversion.gbwhatsapp.RdActivity;

public class RdAdapterCallback extends d.e.b.a.a.t.a {
    public RdAdapterCallback(RdActivity activity) {
    }

    @Override
    public void a() {
    }
}
