/*
 * Subclass of c_2 for FirstActivity whose v override ignores its o argument.
 */
package app.activity.ads;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;

import d.e.b.a.a.o;

public class FirstActivityCallback extends d.e.b.a.a.c_2 {
    public FirstActivityCallback(FirstActivity activity) {
    }

    @Override
    public void v(o failureResponse) {
    }
}
