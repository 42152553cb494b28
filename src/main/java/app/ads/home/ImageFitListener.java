/*
 * Sets adjustViewBounds and FIT_XY scaling on each ImageView added directly to the watched group,
 * so ad images stretch to fill it, and other children and removals are ignored.
 */
package app.ads.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageFitListener implements ViewGroup.OnHierarchyChangeListener {
    
    public ImageFitListener(HomeFragment homeFragment) {
    }

    @Override
    public void onChildViewAdded(View parent, View v) {
        if (v instanceof ImageView) {
            ImageView mainImage = (ImageView) v;
            mainImage.setAdjustViewBounds(true);
            mainImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
