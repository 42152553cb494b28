/*
 * Watches a view group's children and adjusts each ImageView as it is added: it enables
 * adjustViewBounds and sets FIT_XY, which stretches the image to fill the view without keeping its
 * aspect ratio. Removals are ignored, and so is the activity argument.
 */
package app.unseen.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

public class ImageScaleListener implements ViewGroup.OnHierarchyChangeListener {
    public ImageScaleListener(UnSeenChatActivity activity) {
    }
    @Override
    public void onChildViewAdded(View view, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
