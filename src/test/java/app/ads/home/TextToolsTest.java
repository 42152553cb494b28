/*
 * Robolectric tests that drive the text tools as a user would. Each screen test starts the hub,
 * taps into the tools home and then a card, and checks what reaches the clipboard, share choosers,
 * toasts, dialogs and shared preferences. openTools and card tap a view and pass the expected
 * screen class to AppDriver.next, while clipboard and shared read back what a copy or share
 * produced. The last two tests call FontGenerator and FavoritesStore directly, with no screen.
 */
package app.ads.home;

import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.next;
import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.MainActivity;
import com.lordaria.gbliteversion.gbwhatsapp.AppDriver;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.EmoticonGridActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.EmoticonsActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HelpActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.ShowActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.ThemesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.RemoteConfig;
import app.main.core.base.tools.FontGenerator;
import app.prefs.LocaleHelper;
import app.text.style.EmojiItem;
import app.tools.adapter.EmoticonAdapter;
import app.tools.adapter.FavouriteAdapter;
import app.tools.adapter.FontAdapter;
import app.tools.adapter.NumberAdapter;
import app.tools.util.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // AppCompatDelegate's default night mode is process-wide static state that the settings
        // test sets to dark, so it is reset after every test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private HomeActivity openTools() throws Exception {
        // The test starts at the hub because the hub's textTools button is what starts
        // HomeActivity.
        FirstActivity hub = AppDriver.start(FirstActivity.class, null);
        hub.findViewById(R.id.textTools).performClick();
        return next(hub, HomeActivity.class);
    }

    private <T extends Activity> T card(HomeActivity home, int number, Class<T> screen) throws Exception {
        // Cards are found by resource name, so card n needs a view with id "item" plus n in the
        // home layout. getIdentifier returns 0 when no such id exists, and then no view is found.
        home.findViewById(home.getResources().getIdentifier("item" + number, "id", home.getPackageName())).performClick();
        return next(home, screen);
    }

    private String clipboard() {
        // Reads the first item of the primary clip, so it fails if nothing was copied.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // A share is expected to start a chooser that wraps the real intent under EXTRA_INTENT;
        // that intent's EXTRA_TEXT is returned.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theToolsHomeOpensEachCardsScreen() throws Exception {
        // The settings are written before the hub opens, so HomeActivity's onCreate sees "fb" and
        // builds its static interstitial.
        new RemoteConfig(app).editor.putString("interstitial", "fb").putString("SUBSCRIBED", "FALSE").commit();
        HomeActivity home = openTools();
        assertNotNull(HomeActivity.interstitialAd);
        // Card 0 leaves the tools for MainActivity and passes "Home" set to 1. Card 3 opens the
        // emoticon grid, and card 5 goes through toolFor to RepeatFragment.
        assertEquals(1, card(home, 0, MainActivity.class).getIntent().getIntExtra("Home", 0));
        card(home, 3, EmoticonGridActivity.class);
        ShowActivity show = card(home, 5, ShowActivity.class);
        assertEquals(5, show.getIntent().getIntExtra("Home", 0));
        assertTrue(show.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RepeatFragment);
        home.findViewById(R.id.help).performClick();
        HelpActivity help = next(home, HelpActivity.class);
        // The up arrow goes to the parent that the manifest names.
        assertEquals(HomeActivity.class.getName(), help.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void fancyFontsListEveryStyleOfTheTypedText() throws Exception {
        ShowActivity show = card(openTools(), 1, ShowActivity.class);
        // Before anything is typed, row 0 already previews a default text.
        RecyclerView rows = show.findViewById(R.id.recycle_view_FF);
        assertEquals("\uD835\uDC05\uD835\uDC1A\uD835\uDC27\uD835\uDC1C\uD835\uDC32 \uD835\uDC13\uD835\uDC1E\uD835\uDC31\uD835\uDC2D",
                ((FontAdapter.MyViewHolder) row(rows, 0)).description.getText().toString());
        ((EditText) show.findViewById(R.id.edit_text_FF)).setText("Hi");
        // The rows are fetched again after typing, so the assertions see them as bound for "Hi".
        FontAdapter.MyViewHolder bold = (FontAdapter.MyViewHolder) row(rows, 0);
        assertEquals("\uD835\uDC07\uD835\uDC22", bold.description.getText().toString());
        // Row 3 shows another style of the same two letters.
        assertEquals("\uFF28\uFF49", ((FontAdapter.MyViewHolder) row(rows, 3)).description.getText().toString());
        // Copy, share and a tap on the row each act on the row's styled text: the clipboard, the
        // chooser's EXTRA_TEXT and the preview dialog all hold the same string.
        bold.copy.performClick();
        assertEquals("\uD835\uDC07\uD835\uDC22", clipboard());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        bold.share.performClick();
        assertEquals("\uD835\uDC07\uD835\uDC22", shared(show));
        bold.root.performClick();
        assertEquals("\uD835\uDC07\uD835\uDC22", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.preview_font)).getText().toString());

        // Leaving the tool keeps the text for its next opening.
        show.getSupportFragmentManager().beginTransaction().replace(R.id.container, new TextPlayFragment()).commitNow();
        assertEquals("Hi", app.getSharedPreferences("MyPre", Context.MODE_PRIVATE).getString("FontFragment1", null));
        // The reopened tool reads that stored value back into its input.
        assertEquals("Hi", ((EditText) card(openTools(), 1, ShowActivity.class).findViewById(R.id.edit_text_FF)).getText().toString());
    }

    @Test
    public void theSymbolsSheetAddsToTheText() throws Exception {
        ShowActivity show = card(openTools(), 1, ShowActivity.class);
        EditText input = show.findViewById(R.id.edit_text_FF);
        input.setText("a");
        // The cursor is put after "a", so the symbol goes at the end rather than the start.
        input.setSelection(1);
        show.findViewById(R.id.symbols).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the sheet's first symbol inserts it into the input; back_delete then removes it
        // again, leaving "a".
        row(sheet.findViewById(R.id.recyclerviewSheet), 0).itemView.performClick();
        assertEquals("a\u2605", input.getText().toString());
        sheet.findViewById(R.id.back_delete).performClick();
        assertEquals("a", input.getText().toString());
    }

    @Test
    public void glitchTextStacksMarksOnEachLetter() throws Exception {
        ShowActivity show = card(openTools(), 2, ShowActivity.class);
        ((EditText) show.findViewById(R.id.editText)).setText("ab");
        String glitched = text(show, R.id.preview_text);
        // Removing the mark characters that the regex matches must leave exactly "ab", and the
        // longer length shows some were added. The check holds however many marks each letter
        // gets.
        assertEquals("ab", glitched.replaceAll("[\\u0300-\\u036F\\u0489]", ""));
        assertTrue(glitched.length() > 2);
        show.findViewById(R.id.copy).performClick();
        assertEquals("ab", clipboard().replaceAll("[\\u0300-\\u036F\\u0489]", ""));
    }

    @Test
    public void numberStylesWriteTheTypedDigitsAndSkipOtherCharacters() throws Exception {
        ShowActivity show = card(openTools(), 4, ShowActivity.class);
        RecyclerView rows = show.findViewById(R.id.recycler_view);
        String boldDigits = "\uD835\uDFCE\uD835\uDFCF\uD835\uDFD0\uD835\uDFD1\uD835\uDFD2\uD835\uDFD3\uD835\uDFD4\uD835\uDFD5\uD835\uDFD6\uD835\uDFD7";
        // Row 0 previews all ten digits before any input.
        assertEquals(boldDigits, ((NumberAdapter.NumberViewHolder) row(rows, 0)).resultText.getText().toString());
        // A single space previews all digits, and copy takes what the row shows.
        ((EditText) show.findViewById(R.id.inputtext_stylish)).setText(" ");
        NumberAdapter.NumberViewHolder preview = (NumberAdapter.NumberViewHolder) row(rows, 0);
        assertEquals(boldDigits, preview.resultText.getText().toString());
        preview.copyButton.performClick();
        assertEquals(boldDigits, clipboard());
        ((EditText) show.findViewById(R.id.inputtext_stylish)).setText("1a:2");
        NumberAdapter.NumberViewHolder fullwidth = (NumberAdapter.NumberViewHolder) row(rows, 5);
        assertEquals("\uFF11\uFF12", fullwidth.resultText.getText().toString());
        fullwidth.copyButton.performClick();
        assertEquals("\uFF11\uFF12", clipboard());
    }

    @Test
    public void theRepeaterRepeatsOrAsksForText() throws Exception {
        ShowActivity show = card(openTools(), 5, ShowActivity.class);
        // With both fields empty, the button only shows a toast.
        show.findViewById(R.id.button).performClick();
        assertEquals("Type some text first", ShadowToast.getTextOfLatestToast());
        ((EditText) show.findViewById(R.id.editText)).setText("ab");
        ((EditText) show.findViewById(R.id.number)).setText("3");
        show.findViewById(R.id.button).performClick();
        assertEquals("ababab", text(show, R.id.preview_text));
        ((SwitchCompat) show.findViewById(R.id.nLine)).setChecked(true);
        assertEquals("ab\nab\nab\n", text(show, R.id.preview_text));
        ((EditText) show.findViewById(R.id.editText)).setText("  ");
        show.findViewById(R.id.button).performClick();
        assertEquals("ab\nab\nab\n", text(show, R.id.preview_text));
        assertEquals(2, ShadowToast.shownToastCount());
        ((EditText) show.findViewById(R.id.editText)).setText("ab");
        ((EditText) show.findViewById(R.id.number)).setText("99999999999");
        show.findViewById(R.id.button).performClick();
        assertEquals("ab\nab\nab\n", text(show, R.id.preview_text));
        assertEquals("Enter a smaller number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textPlayReversesAndFlips() throws Exception {
        ShowActivity show = card(openTools(), 6, ShowActivity.class);
        ((EditText) show.findViewById(R.id.inputtext)).setText("ab!");
        // Reverse keeps the characters and turns their order around. The reverse-flip result is
        // the flip result read backwards, as the two asserted strings show.
        assertEquals("!ba", text(show, R.id.result_reverse));
        assertEquals("\u00A1q\u0250", text(show, R.id.txt_reverseflip_text));
        assertEquals("\u0250q\u00A1", text(show, R.id.txt_flip_text));
        show.findViewById(R.id.btncopy_reverseflip).performClick();
        assertEquals("\u00A1q\u0250", clipboard());
    }

    @Test
    public void textArtCopiesAndSharesARow() throws Exception {
        ShowActivity show = card(openTools(), 7, ShowActivity.class);
        RecyclerView rows = show.findViewById(R.id.textdesignre);
        RecyclerView.ViewHolder first = row(rows, 0);
        String art = ((TextView) first.itemView.findViewById(R.id.text_designs)).getText().toString();
        // Only the start of the art is pinned; copy and share are compared with the whole text
        // read from the row.
        assertTrue(art.startsWith("\u2580\u2588\u2588\u2580"));
        first.itemView.findViewById(R.id.btn_copy6).performClick();
        assertEquals(art, clipboard());
        first.itemView.findViewById(R.id.btn_share6).performClick();
        assertEquals(art, shared(show));
    }

    @Test
    public void aFavouriteEmoticonIsKeptAndListedAlone() throws Exception {
        HomeActivity home = openTools();
        EmoticonGridActivity grid = card(home, 3, EmoticonGridActivity.class);
        ((GridView) grid.findViewById(R.id.simpleGridView)).performItemClick(null, 1, 1);
        EmoticonsActivity happy = next(grid, EmoticonsActivity.class);
        assertEquals("Happy", happy.getIntent().getStringExtra("image"));
        RecyclerView rows = happy.findViewById(R.id.recyclerView);
        EmoticonAdapter.EmoticonViewHolder second = (EmoticonAdapter.EmoticonViewHolder) row(rows, 1);
        assertEquals("(\u2267\u25E1\u2266)", second.emoticonText.getText().toString());
        second.favButton.performClick();
        // Rebinding makes each row's favButton tag reflect the stored favourites: "red" only on
        // the marked row, "grey" on its neighbour.
        rows.getAdapter().notifyDataSetChanged();
        assertEquals("red", ((EmoticonAdapter.EmoticonViewHolder) row(rows, 1)).favButton.getTag());
        assertEquals("grey", ((EmoticonAdapter.EmoticonViewHolder) row(rows, 0)).favButton.getTag());

        // The favourites card reads the same store from another screen, so it lists just that one
        // emoticon. Un-marking it there empties both the list and the store.
        ShowActivity favourites = card(home, 10, ShowActivity.class);
        RecyclerView listed = favourites.findViewById(R.id.recyclerView);
        assertEquals(1, listed.getAdapter().getItemCount());
        FavouriteAdapter.FavouriteViewHolder kept = (FavouriteAdapter.FavouriteViewHolder) row(listed, 0);
        assertEquals("(\u2267\u25E1\u2266)", kept.emoticonText.getText().toString());
        kept.copyButton.performClick();
        assertEquals("(\u2267\u25E1\u2266)", clipboard());
        kept.favButton.performClick();
        assertEquals(0, listed.getAdapter().getItemCount());
        assertEquals(0, new FavoritesStore().loadFavourites(app).size());
    }

    @Test
    public void settingsOpenThemesShareAboutAndPolicy() throws Exception {
        ShowActivity settings = card(openTools(), 11, ShowActivity.class);
        settings.findViewById(R.id.theme).performClick();
        ThemesActivity themes = next(settings, ThemesActivity.class);
        ((RadioGroup) themes.findViewById(R.id.themes)).check(R.id.dark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, LocaleHelper.getPreferences(app).getInt("night_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        settings.findViewById(R.id.share).performClick();
        // The share text ends with the package name. About opens a dialog that its close button
        // dismisses, and policy starts an ACTION_VIEW intent.
        assertEquals("Write in magic fonts anywhere: " + app.getPackageName(), shadowOf(settings).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.bt_close).performClick();
        assertFalse(about.isShowing());
        settings.findViewById(R.id.policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void everyStyleHandlesLettersDigitsAndEmptyText() {
        FontGenerator generator = new FontGenerator(app);
        // generate gives one string per style, in style order. Index 0 and index 4 are pinned
        // exactly, and the bracket and separator styles wrap each character of "a1".
        List<String> styled = generator.generate("a1");
        assertEquals(generator.styles.size(), styled.size());
        assertEquals("\uD835\uDC1A\uD835\uDFCF", styled.get(0));
        assertEquals("\u24D0\u2460", styled.get(4));
        assertTrue(styled.contains("\uD83C\uDDE6 1"));
        assertTrue(styled.contains("[a][1]"));
        assertTrue(styled.contains("\u2605a\u26051\u2605"));
        // Empty input still yields one entry per style: the first is empty, while at least one
        // style still returns "~".
        List<String> empty = generator.generate("");
        assertEquals(generator.styles.size(), empty.size());
        assertTrue(empty.contains("~"));
        assertEquals("", empty.get(0));
    }

    @Test
    public void favouritesSurviveAStoreRoundTrip() {
        FavoritesStore store = new FavoritesStore();
        // With nothing stored yet, loadFavourites gives null rather than an empty list, in the
        // fresh application state that each Robolectric test starts with.
        assertNull(store.loadFavourites(app));
        List<EmojiItem> items = new ArrayList<>();
        items.add(new EmojiItem(1001, "(^_^)"));
        items.add(new EmojiItem(2, "\u00AF\\_(\u30C4)_/\u00AF"));
        store.saveFavourites(app, items);
        ArrayList<EmojiItem> loaded = store.loadFavourites(app);
        // The loaded list equals the saved one by EmojiItem's equals, and text with a backslash
        // and non-ASCII characters comes back unchanged.
        assertEquals(items, loaded);
        assertEquals("\u00AF\\_(\u30C4)_/\u00AF", loaded.get(1).text);
    }
}
