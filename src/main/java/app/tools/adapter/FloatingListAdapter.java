/*
 * Displays plain strings as numbered rows, each with a copy button that passes that row's string
 * to FloatingCopyListener. The items list starts empty and is a public field that nothing here
 * modifies. Callers fill or replace it and must notify the adapter themselves.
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

import app.ui.sheet.MessageSender;

public class FloatingListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 until strings are added from outside.
     */
    public ArrayList<String> items = new ArrayList<>();

    public static class FloatingViewHolder extends RecyclerView.ViewHolder {
        public View copyButton;
        public TextView numberText;
        public TextView resultText;

        public FloatingViewHolder(View itemView) {
            super(itemView);
            resultText = (TextView) itemView.findViewById(R.id.txt_result);
            numberText = (TextView) itemView.findViewById(R.id.numflo);
            copyButton = itemView.findViewById(R.id.btn_copy);
        }
    }

    public FloatingListAdapter(Context con) {
        context = con;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FloatingViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_style_floating, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FloatingViewHolder viewHolder = (FloatingViewHolder) holder;
        final String text = items.get(position);
        viewHolder.resultText.setText(items.get(position));
        // Shows position + 1, e.g. "1" for the first string.
        viewHolder.numberText.setText(String.valueOf(position + 1));
        // Created on each bind, so each row's listener holds its own sender.
        MessageSender sender = new MessageSender(context);
        viewHolder.copyButton.setOnClickListener(new FloatingCopyListener(this,sender, text));
    }

    public int getItemCount() {
        return items.size();
    }
}
