/*
 * Shows a list of the strings that FontGenerator.generate returns for the text passed in the
 * "KEY_INPUT" argument. onCreateView only inflates the layout. onViewCreated reads the argument,
 * builds a new TextAdapter, links the host activity as its callback when it can, and then fills
 * the list.
 */
package app.ads.home;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.main.core.base.tools.FontGenerator;
import app.tools.adapter.TextAdapter;
import app.text.callback.ProcessTextListener;


public class ProcessTextFragment extends Fragment {
    /**
     * Replaced by a new adapter on every onViewCreated, so an older reference points to a list
     * that is no longer shown.
     */
    public TextAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stylish_process_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String msg = null;
        // With no arguments, no input is read and the placeholder below is used.
        if (getArguments() != null) {
            msg = getArguments().getString("KEY_INPUT");
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleggr_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new TextAdapter(getContext());
        // The callback is set only when getActivity() implements ProcessTextListener.
        if (getActivity() instanceof ProcessTextListener) {

            adapter.callback = ((ProcessTextListener) getActivity());
        }
        recyclerView.setAdapter(this.adapter);
        // An empty string is replaced as well, so generate is always given non-empty text.
        if (msg == null || msg.isEmpty()) {
            msg = "Type something";
        }
        // Items are added straight to the adapter's list, so notifyDataSetChanged is needed before
        // the RecyclerView shows them.
        adapter.items.addAll(new FontGenerator(getContext()).generate(msg));
        adapter.notifyDataSetChanged();
    }
}
