/*
 * Adapts a list of FontItem entries for an adapter view, binding each item's fileName and
 * displayName to two TextViews in a reused row layout. The adapter keeps the caller's list object,
 * and positions index straight into it.
 */
package app.fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class FontListAdapter extends BaseAdapter {

    /**
     * The same list object passed to the constructor; this adapter never calls
     * notifyDataSetChanged itself.
     */
    public ArrayList<FontItem> items;
    public LayoutInflater inflater;

    public FontListAdapter(Context context, ArrayList<FontItem> results) {
        items = results;
        inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
    }

     @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row view passed in, and inflates a new row only when convertView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_one_nextm, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.fragment_one_next_fontd);
        FontItem item = (FontItem) getItem(position);
        // Prints the path built from fileName for every row that is bound.
        System.out.println("RRRRRRRRRRRR" + "fonts/" + item.fileName + ".ttf");

        ((TextView) convertView.findViewById(R.id.fragment_one_next_nod))
            .setText(item.fileName);

        ((TextView) convertView.findViewById(R.id.fragment_one_next_fontd))
            .setText(item.displayName);

        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so an id follows the slot rather than the item if the list
        // is reordered.
        return position;
    }

}
