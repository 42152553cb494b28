package app.ui.transform;

import android.view.View;

public class ScaleTransformer implements PageTransformer {
    public ScaleTransformer(float maxScale) {
    }

    @Override
    public void transformPage(float position, View page) {
        float scale=1;
        float f=-0.35000002f;
        float cal=scale + f * position;
        page.setScaleX(cal);
        page.setScaleY(cal);
    }
}
