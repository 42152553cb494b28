/*
 * Feeds the font spinner from a list of FontRow. Each row's view gets the font's number and name
 * in two text views. Recycled views are reused, so only their texts change.
 */
package app.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

/** The font spinner's rows; each row carries its font's number in fragment_one_next_no. */
public class FontSpinnerAdapter extends BaseAdapter {
    public final ArrayList<FontRow> fonts;
    public final LayoutInflater inflater;

    public FontSpinnerAdapter(Context context, ArrayList<FontRow> fonts) {
        this.fonts = fonts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, because rows carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already holds both text views, so only the texts are set again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_one_next, parent, false);
        }
        FontRow row = fonts.get(position);
        ((TextView) convertView.findViewById(R.id.fragment_one_next_no)).setText(row.no);
        ((TextView) convertView.findViewById(R.id.fragment_one_next_font)).setText(row.font);
        return convertView;
    }
}
