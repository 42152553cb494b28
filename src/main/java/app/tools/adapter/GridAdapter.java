/*
 * Feeds a grid from two parallel arrays: the label at each position is paired with the image
 * resource at the same index.
 */
package app.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

/** The emoticon categories' tiles: an image and a label each. */
public class GridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] labels;
    public final int[] images;

    public GridAdapter(Context context, String[] labels, int[] images) {
        this.context = context;
        this.labels = labels;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The count comes from labels alone, so images needs at least as many entries as labels.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates grid_item only when no recycled view is given. A recycled tile just has its
        // icon and label overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(images[position]);
        ((TextView) convertView.findViewById(R.id.label)).setText(labels[position]);
        return convertView;
    }
}
