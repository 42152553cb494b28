/*
 * Shows a fixed, scrollable list of multi-line text-art pieces. onAttach keeps the host as an
 * Activity, and onCreateView later passes it to the list's layout manager and to the adapter, so
 * attach has to happen first; the fragment lifecycle guarantees that. Each time the view is
 * created, thirteen hard-coded strings are wrapped in order in TextDesignItem objects and handed
 * to TextDesignAdapter, which decides how each row looks and behaves. Nothing is kept between view
 * creations, so the list is rebuilt from the literals every time.
 */
package app.ads.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.style.TextDesignItem;
import app.tools.adapter.TextDesignAdapter;
import androidx.fragment.app.Fragment;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

public class TextDesignFragment extends Fragment {
    /**
     * Host activity captured in onAttach. It is null until then and is later passed both to the
     * LinearLayoutManager and to TextDesignAdapter.
     */
    public Activity activity;

    /**
     * The framework recreates fragments through this no-argument constructor, so the class takes
     * no constructor arguments and gets its state from the lifecycle callbacks instead.
     */
    public TextDesignFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here means a host context that is not an Activity fails at attach time with
        // ClassCastException, not later in onCreateView or the adapter.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would give the view a parent before the manager tries
        // to add it.
        View view = inflater.inflate(R.layout.fragment_text_design, container, false);
        // The layout must contain a RecyclerView with this id. If it does not, findViewById
        // returns null and the next line throws NullPointerException.
        RecyclerView recyclerView =  view.findViewById(R.id.textdesignre);

        // The default LinearLayoutManager is vertical, so items are laid out one per row, top to
        // bottom, in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));


        // Model list given to the adapter, and its order is the display order.
        ArrayList<TextDesignItem> dataModelArrayList = new ArrayList<>();

        // Raw text of each design, kept as written. An entry can span several lines through
        // embedded newline separators.
        ArrayList<String> strings = new ArrayList<>();

        // Position in this list becomes the row position: the first add is row 0, and the last of
        // the thirteen entries is row 12.
        strings.add("▀██▀─▄███▄─▀██─██▀██▀▀█\n" +
                "─██─███─███─██─██─██▄█\n" +
                "─██─▀██▄██▀─▀█▄█▀─██▀█\n" +
                "▄██▄▄█▀▀▀─────▀──▄██▄▄█\n");
        strings.add("╔══╗╔╗ ♡ ♡ ♡\n" +
                "╚╗╔╝║║╔═╦╦╦╔╗\n" +
                "╔╝╚╗║╚╣║║║║╔╣\n" +
                "╚══╝╚═╩═╩═╩═╝\n" +
                "ஜ۞ஜ YOU ஜ۞ஜ");

        strings.add("╔══╗\n" +
                "╚╗╔╝\n" +
                "╔╝(¯`v´¯)\n" +
                "╚══`.¸.[Y NAME]");


        // The compiler resolves Unicode escapes, so escaped and literal characters can be mixed in
        // one entry and produce the same text.
        strings.add(  "\u2588\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2588\n" +
                "█░░╦─╦╔╗╦─╔╗╔╗╔╦╗╔╗░░█\n" +
                "█░░║║║╠─║─║─║║║║║╠─░░█\n" +
                "█░░╚╩╝╚╝╚╝╚╝╚╝╩─╩╚╝░░█\n" +
                "\u2588\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2588");

        strings.add("╔══╗♥\n" +
                "╚╗╔╝♥\n" +
                "╔╝╚╗♥\n" +
                "╚══╝♥\n" +
                "╔╗ ♥ღ♥ღ♥ღ♥\n" +
                "║║╔═╦╦╦╔╗\n" +
                "║╚╣║║║║╔╣\n" +
                "╚═╩═╩═╩═╝\n" +
                "╔╗╔╗♥\n" +
                "║║║║♥\n" +
                "║╚╝║♥\n" +
                "╚══╝♥");
        strings.add( "\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\n" +
                "♡┏┓┈╭━━╮┓┏┓━━┓♡\n" +
                "♡┃┃┉┃╭╮┃┃┃┃┏━┛♡\n" +
                "\u2661\u2503\u2503\u2508\u2503\u2503\u2503\u2503\u2503\u2503\u2503\u2517\u2501\u2513\u2661\n" +
                "\u2661\u2503\u2503\u2509\u2503\u2503\u2503\u2503\u2503\u2503\u2503\u250f\u2501\u251b\u2661\n" +
                "♡┃┗━┓╰╯┃╰╯┃┗━┓♡\n" +
                "♡┗━━┛━━╯━━╯━━┛♡\n" +
                "\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661");

        strings.add("\u2500\u2500\u2500\u2584\u2584\u2584\u2584\u2584\u2584\u2500\u2500\u2500\u2500\u2500\u2584\u2584\u2584\u2584\u2584\u2584\n" +
                "\u2500\u2584\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2584\u2500\u2584\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2584\n" +
                "\u2590\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u258c\n" +
                "\u2588\u2588\u2588\u2588\u2588\u2588\u2554\u2550\u2566\u2550\u2566\u2550\u2566\u2550\u2566\u2550\u2557\u2588\u2588\u2588\u2588\u2588\u2588\n" +
                "\u2588\u2588\u2588\u2588\u2588\u2588\u2551\u256c\u2551\u2569\u2563\u256c\u2551\u2560\u2563\u2569\u2563\u2588\u2588\u2588\u2588\u2588\u2588\n" +
                "\u2590\u2588\u2588\u2588\u2588\u2588\u2551\u2554\u2569\u2550\u2569\u2569\u2569\u2550\u2569\u2550\u255d\u2588\u2588\u2588\u2588\u2588\u258c\n" +
                "\u2500\u2580\u2588\u2588\u2588\u2588\u255a\u255d\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2580");

        strings.add("¸.•°*”˜˜”*°•.¸☆ ★ ☆¸.•°*”˜˜”*°\n" +
                        "╔╗╔╦══╦═╦═╦╗╔╗ ★ ★ \n" +
                        "║╚╝║══║═║═║╚╝║ ☆¸.•°\n" +
                        "║╔╗║╔╗║╔╣╔╩╗╔╝ ★\n" +
                        "╚╝╚╩╝╚╩╝╚╝═╚╝★Birthday!★");

        strings.add("╔═╦╦╦══╦══╦╦══╦══╦╦╦═╗\n" +
                "║╔╩╩╩══╩══╩╩══╩══╩╩╩╗║\n" +
                "║║╔╦╦╦═╦╗╔═╦══╦══╦═╗║║\n" +
                "║║║║║║═╣║║╔╣╔╗║║║║═╣║║\n" +
                "║║║║║║═╣╚╣╚╣╚╝║║║║═╣║║\n" +
                "║║╚══╩═╩═╩═╩══╩╩╩╩═╝║║\n" +
                "║╚╦╦╦══╦══╦╦══╦══╦╦╦╝║\n" +
                "╚═╩╩╩══╩══╩╩══╩══╩╩╩═╝");


        strings.add( "\u256d\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u256e\n" +
                "\u2503\u3000\u3000\u25cf \u2550\u2550\u3000    \u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u3000\u3000 \u3000O\u3000  \u3000  \u2503\n" +
                "\u2570\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u256f");

        strings.add("...............,\u00b4\u00af\u00ad\u00ad`,\n" +
                ".........,\u00b4\u00af`,....\u00ad\u00ad/\n" +
                "....../\u00af/.../..../\n" +
                "..../../.../..../\u00ad\u00ad..,-----,\n" +
                "../../.../....//\u00ad\u00ad\u00b4...........`.\n" +
                "./../.../..../\u00ad\u00ad......../\u00b4\u00af\\....\\\n" +
                "('.('..('....('....\u00ad\u00ad...|.....'._.'\n" +
                ".\\.................\u00ad\u00ad...`\\.../\u00b4...)\n" +
                "...\\...............\u00ad\u00ad......V...../\n" +
                ".....\\.............\u00ad\u00ad............/\n" +
                ".......`\u2022............\u00ad\u00ad.......\u2022\u00b4\n" +
                "..........|.........\u00ad\u00ad........|\n" +
                "........\u2593\u2592\u2592\u2592\u2592\u2592\u2592\u2592\u2593\n" +
                "........\u2593\u2592\u2592\u2592\u2592\u2592\u2592\u2592\u2593");
        // Trailing newlines are part of the string, including the extra empty line that ends this
        // entry.
        strings.add("\u2572\u250f\u2501\u2533\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2513\u2572\u2572 \n" +
                "\u2572\u2503\u25ef\u2503\u256d\u253b\u253b\u256e\u256d\u253b\u253b\u256e\u2503\u2572\u2572 \n" +
                "\u2572\u2503\u256e\u2503\u2503\u256d\u256e\u2503\u2503\u256d\u256e\u2503\u2503\u2572\u2572 \n" +
                "\u2572\u2503\u256f\u2503\u2517\u253b\u253b\u251b\u2517\u253b\u253b\u253b\u253b\u256e\u2572 \n" +
                "\u2572\u2503\u25ef\u2503\u256d\u256e\u2570\u256f\u250f\u2501\u2501\u2501\u2533\u256f\u2572 \n" +
                "\u2572\u2503\u256d\u2503\u2570\u250f\u2533\u2533\u2533\u2533\u2513\u25ef\u2503\u2572\u2572 \n" +
                "\u2572\u2503\u2570\u2503\u25ef\u2570\u2517\u251b\u2517\u251b\u256f\u256d\u2503\u2572\u2572\n" +
                "\n");

        strings.add("█░█\u2003█\n" +
                "█▀█\u2003█");
        // Wraps each string in its own TextDesignItem, so index i of strings maps to index i of
        // dataModelArrayList. An empty strings list would just give the adapter no rows.
        for (int i = 0; i < strings.size(); i++) {
            String textItem = strings.get(i);
            TextDesignItem attendenceModel = new TextDesignItem(textItem);
            dataModelArrayList.add(attendenceModel);
        }
        // The adapter gets the same list instance built above, plus the activity stored in onAttach.
        TextDesignAdapter textDesignAdapter = new TextDesignAdapter(dataModelArrayList, activity);
        // The adapter keeps this list for the life of this view. A later onCreateView builds a
        // fresh list and a fresh adapter.
        recyclerView.setAdapter(textDesignAdapter);

        // The fragment manager places the returned inflated root into container.
        return view;
    }
}
