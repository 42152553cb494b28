/*
 * Subclass of c_2 for ExitActivity whose t override has an empty body.
 */
package app.activity.ads;

import com.lordaria.gbliteversion.gbwhatsapp.ExitActivity;

public class ExitActivityCallback extends d.e.b.a.a.c_2 {
    public ExitActivityCallback(ExitActivity activity) {
    }

    @Override
    public void t(int i) {
    }
}
