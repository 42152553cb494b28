/*
 * Chains several page transformers into one by applying each, in list order, to the same page and
 * position. When two of them set the same property, the later one's value wins.
 */
package app.ui.transform;

import android.view.View;

import java.util.List;

public class CompositePageTransformer implements PageTransformer {

    public List<PageTransformer> transformers;

    public CompositePageTransformer(List<PageTransformer> transformers) {
        this.transformers = transformers;
    }

    @Override
    public void transformPage(float position, View page) {
        for (PageTransformer transform:transformers){
            transform.transformPage(position,page);
        }
    }
}
