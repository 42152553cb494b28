/*
 * Shows the saved EmojiItem favourites in a vertical RecyclerView, loaded once from FavoritesStore
 * when the view is created, and shows a "no favourites" TextView when the loaded list is null or
 * empty. onAttach must run first because context is used both for loading and for the adapter.
 */
package app.ads.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.tools.adapter.FavouriteAdapter;
import app.text.style.EmojiItem;
import app.tools.util.FavoritesStore;
import androidx.fragment.app.Fragment;

import java.util.List;

@SuppressLint("WrongConstant")
public class FavoritesFragment extends Fragment {
    public RecyclerView favoritesList;
    public FavoritesStore favoritesStore;
    public List<EmojiItem> favorites;
    public TextView emptyText;
    public Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.activity_emoticons, container, false);
        favoritesStore = new FavoritesStore();
        emptyText = view.findViewById(R.id.nofavtext);
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);

        // Loaded only here, so favourites changed elsewhere show up only after the view is created
        // again.
        favorites = favoritesStore.loadFavourites(context);
        favoritesList = view.findViewById(R.id.recyclerView);
        favoritesList.setHasFixedSize(true);
        favoritesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With a null list no adapter is set and the list stays blank; an empty list gets an
        // adapter with no rows. Both cases then show the empty text.
        if (favorites != null) {
            FavouriteAdapter favouriteAdapter = new FavouriteAdapter(context, favorites);
            favoritesList.setAdapter(favouriteAdapter);
        }
        if (favorites == null ||favorites.size() == 0) {
            // Visibility is only ever set to VISIBLE, so when favourites exist the layout's own
            // default decides whether the text shows.
            emptyText.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
