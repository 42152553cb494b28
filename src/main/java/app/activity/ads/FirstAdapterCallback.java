/*
 * Subclass of t.a for FirstActivity whose a override has an empty body.
 */
package app.activity.ads;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;

public class FirstAdapterCallback extends d.e.b.a.a.t.a {
    public FirstAdapterCallback(FirstActivity activity) {
    }

    @Override
    public void a() {
    }
}
