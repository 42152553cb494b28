/*
 * Makes each ImageView added as a direct child of the watched ViewGroup adjust its bounds and
 * stretch to fill its size. Child removals are ignored.
 */
package app.activity.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;

public class FirstHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public FirstHierarchyListener(FirstActivity activity) {
    }

    @Override
    public void onChildViewRemoved(View view, View view2) {
    }

    @Override
    public void onChildViewAdded(View view, View view2) {
        if (view2 instanceof ImageView) {
            ImageView image = (ImageView) view2;
            image.setAdjustViewBounds(true);
            // FIT_XY scales width and height independently, so an image may distort to fill the
            // view.
            image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
