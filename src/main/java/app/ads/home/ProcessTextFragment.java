package app.ads.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.tools.core.main.ui.FontGenerator;
import app.tools.adapter.TextAdapter;
import app.tools.core.main.ui.callback.AdapterCallback;

import java.util.ArrayList;

/**
 * Lists the input text as rendered by FontGenerator, one entry for each generated string.
 */
public class ProcessTextFragment extends c.n.b.m {
    public TextAdapter adapter;

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stylish_process_text, container, false);
    }

    @Override
    public void k0(View view, Bundle savedInstanceState) {
        String msg = null;
        // When p is null, no input is read and the placeholder below is used.
        if (this.p != null) {
            msg = this.p.getString("KEY_INPUT");
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleggr_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(o()));
        this.adapter = new TextAdapter(o());
        // The callback is set only when k() implements AdapterCallback.
        if (k() instanceof AdapterCallback) {

            adapter.callback = ((AdapterCallback) k());
        }
        recyclerView.setAdapter(this.adapter);
        // A missing or empty input falls back to a placeholder, so there is always text to
        // generate from.
        if (msg == null || msg.isEmpty()) {
            msg = "Type something";
        }
        TextAdapter textAdapter = this.adapter;
        ArrayList<String> arrayList = new FontGenerator(o()).generate(msg);
        textAdapter.items.addAll(arrayList);
        textAdapter.a.b();
    }
}
