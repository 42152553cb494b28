/*
 * Contract for adjusting a page view's properties from a float position value.
 */
package app.ui.transform;

import android.view.View;

public interface PageTransformer{
    void transformPage(float position,View page);
}
