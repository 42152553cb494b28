/*
 * Sets a page's elevation linearly from its position, from 0 at position 0 to the configured
 * elevation at 1. For example, elevation 8 at position 0.5 gives 4.
 */
package app.ui.transform;

import android.view.View;

public class ElevationTransformer implements PageTransformer {
    public final float elevation;

    public ElevationTransformer(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public void transformPage(float position, View page) {
        float minElevation=0;

        page.setElevation(minElevation+(elevation-minElevation)*position);
    }
}
