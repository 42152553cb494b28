/*
 * Scales a page equally in X and Y, linearly with position, from 1 at position 0 to maxScale at 1.
 * For example, maxScale 1.2 at position 0.5 gives 1.1.
 */
package app.ui.transform;

import android.view.View;

public class ScaleTransformer implements PageTransformer {
    private final float maxScale;

    public ScaleTransformer(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void transformPage(float position, View page) {
        float scale=1;
        float f=maxScale - 1;
        float cal=scale + f * position;
        page.setScaleX(cal);
        page.setScaleY(cal);
    }
}
