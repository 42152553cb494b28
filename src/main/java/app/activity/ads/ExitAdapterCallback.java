/*
 * Subclass of t.a for ExitActivity whose a override has an empty body.
 */
package app.activity.ads;

import com.lordaria.gbliteversion.gbwhatsapp.ExitActivity;

public class ExitAdapterCallback extends d.e.b.a.a.t.a {
    public ExitAdapterCallback(ExitActivity activity) {
    }

    @Override
    public void a() {
    }
}
