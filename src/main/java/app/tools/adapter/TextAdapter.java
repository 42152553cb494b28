/*
 * Lists styled versions of a text in a RecyclerView. Callers fill the public items list and
 * notify, and a tap sends the tapped string to the optional callback.
 */
package app.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

import app.text.callback.ProcessTextListener;

/** The styles of the selected text; a tap hands the style to the callback. */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextViewHolder> {
    public final Context context;
    /**
     * Starts empty and is filled from outside, since the adapter never adds or removes entries
     * itself.
     */
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * Can stay null, and taps are then ignored.
     */
    public ProcessTextListener callback;

    public TextAdapter(Context context) {
        this.context = context;
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView styleText;

        public TextViewHolder(View itemView) {
            super(itemView);
            styleText = itemView.findViewById(R.id.style_text);
        }
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_process_text, parent, false));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        holder.styleText.setText(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                // Looks up the holder's current position when tapped, so the string matches the
                // row even if the list shifted after binding.
                callback.onText(items.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
