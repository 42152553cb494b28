/*
 * Saves and loads the favourite emoticons as a single JSON array string in a private preferences
 * file, with each entry an object holding id and text. Saving always replaces the whole list.
 */
package app.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.text.style.EmojiItem;

/** The favourite emoticons, kept in SharedPreferences as a JSON list. */
public class FavoritesStore {
    private static final String PREFS = "favourites";
    private static final String KEY = "items";

    /** The stored favourites, or null when none were ever saved. */
    public ArrayList<EmojiItem> loadFavourites(Context context) {
        String stored = prefs(context).getString(KEY, null);
        // Returns null, not an empty list, when nothing was ever saved, so that case differs from
        // a saved empty list, which loads as an empty list.
        if (stored == null) {
            return null;
        }
        ArrayList<EmojiItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.add(new EmojiItem(item.getInt("id"), item.getString("text")));
            }
        } catch (JSONException e) {
            // A malformed stored value, or an entry missing id or text, also returns null, and any
            // entries already read are dropped.
            return null;
        }
        return items;
    }

    public void saveFavourites(Context context, List<EmojiItem> items) {
        JSONArray array = new JSONArray();
        try {
            for (EmojiItem item : items) {
                array.put(new JSONObject().put("id", item.productId).put("text", item.text));
            }
        } catch (JSONException e) {
            // Rethrown as an unchecked IllegalArgumentException, and in that case nothing is
            // written.
            throw new IllegalArgumentException(e);
        }
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
