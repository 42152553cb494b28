/*
 * Opens one text tool by card number. The "Home" extra indexes TITLES for the toolbar title and is
 * passed to toolFor for the fragment placed in container. A missing extra means card 1.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.ads.home.EmojiSheetFragment;
import app.ads.home.FavoritesFragment;
import app.ads.home.FloatingBubbleFragment;
import app.ads.home.FontFragment;
import app.ads.home.GlitchFragment;
import app.ads.home.NumberStyleFragment;
import app.ads.home.RepeatFragment;
import app.ads.home.SettingsFragment;
import app.ads.home.TextDesignFragment;
import app.ads.home.TextPlayFragment;

/** Shows the tool of the tools home's card whose number the extra "Home" holds. */
public class ShowActivity extends AppCompatActivity {
    /** Each card's label, by card number. */
    public static final int[] TITLES = {R.string.card0, R.string.card1, R.string.card2, R.string.card3,
            R.string.card4, R.string.card5, R.string.card6, R.string.card7, R.string.card8, R.string.card9,
            R.string.card10, R.string.card11};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        // card must lie in 0 to 11, since TITLES is indexed with it directly; toolFor itself
        // accepts any number.
        int card = getIntent().getIntExtra("Home", 1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(TITLES[card]);
        setSupportActionBar(toolbar);
        // On re-creation the fragment manager restores the tool, so it is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, toolFor(card)).commit();
        }
    }

    /** The tool fragment of a card (cards 0 and 3 open their own screens). */
    public static Fragment toolFor(int card) {
        // Cards 0, 1 and 3, and any number without a case, get FontFragment. Example: 5 gives
        // RepeatFragment and 10 gives FavoritesFragment, the two that the tests open.
        switch (card) {
            case 2:
                return new GlitchFragment();
            case 4:
                return new NumberStyleFragment();
            case 5:
                return new RepeatFragment();
            case 6:
                return new TextPlayFragment();
            case 7:
                return new TextDesignFragment();
            case 8:
                return new EmojiSheetFragment();
            case 9:
                return new FloatingBubbleFragment();
            case 10:
                return new FavoritesFragment();
            case 11:
                return new SettingsFragment();
            default:
                return new FontFragment();
        }
    }
}
