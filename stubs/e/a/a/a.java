package e.a.a;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

/** Stand-in for Toasty (shrunk name): c shows a plain Toast; a_4 is its typeface setting. */
public class a {
    public static Typeface a_4 = Typeface.DEFAULT;

    /** An error toast: the text, for the duration; the icon flag has no icon to show. */
    public static Toast c(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
