package app.ads.home;

import android.content.Context;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.tools.adapter.NumberAdapter;
import app.tools.style.StyleCatalog;
import app.tools.style.StyleTextWatcher;
import androidx.fragment.app.Fragment;

/**
 * Input field plus a list that shows number styles built from the digits 0–9.
 */
public class NumberStyleFragment extends Fragment
{

    public RecyclerView recyclerView;
    public EditText inputText;
    public ImageView closeButton;
    /**
     * The full digit set handed to the adapter. The adapter receives it on each onCreateView call.
     */
    public static String digits = "0123456789";
    /**
     * Static, so all instances share one adapter field. Each onCreateView call overwrites it with the newest
     * adapter.
     */
    public static NumberAdapter styleAdapter;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView builds the layout manager and adapter from this context, so onAttach must have run first.
        this.context = context;



    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState)
    {


        View v = inflater.inflate(R.layout.fragment_number_style,container, false);


        inputText = v.findViewById(R.id.inputtext_stylish);
        recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        styleAdapter = new NumberAdapter(context, StyleCatalog.styleSetA, StyleCatalog.styleSetB, digits, 1);
        recyclerView.setAdapter(styleAdapter);
        inputText.addTextChangedListener(new StyleTextWatcher());

        closeButton = v.findViewById(R.id.closebtn);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Deletes one character, as it is shown, from the end: "123" leaves "12", and an
                // emoji of several chars goes whole. Empty input does nothing.
                int len = inputText.getText().length();
                if(len > 0){
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(inputText.getText().toString());
                    inputText.getText().delete(characters.preceding(len), len);
                }
            }
        });
        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputText.getText().clear();
                // Returning false leaves the long press unconsumed, so the click listener may also
                // run. It then sees an empty field and does nothing.
                return false;
            }
        });
        return v;




    }
}
