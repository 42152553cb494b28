/*
 * Shows one emoticon category. The "P" extra picks an entry of emoticon_categories, that entry's
 * string array becomes EmojiItems with category-based ids, and EmoticonAdapter lists them under a
 * toolbar titled by the "image" extra.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

import app.text.style.EmojiItem;
import app.tools.adapter.EmoticonAdapter;

/** The emoticons of one category: extra "image" is its title, "P" its number. */
public class EmoticonsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticons);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("image"));
        setSupportActionBar(toolbar);
        // A missing "P" extra falls back to category 0.
        int category = getIntent().getIntExtra("P", 0);
        TypedArray categories = getResources().obtainTypedArray(R.array.emoticon_categories);
        // The typed array holds array resource ids. The id at the category's index is read, then
        // the typed array is recycled as TypedArray requires.
        String[] emoticons = getResources().getStringArray(categories.getResourceId(category, 0));
        categories.recycle();
        ArrayList<EmojiItem> items = new ArrayList<>();
        for (int i = 0; i < emoticons.length; i++) {
            // One id per emoticon across all categories, so a favourite matches only itself.
            items.add(new EmojiItem(category * 1000 + i, emoticons[i]));
        }
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new EmoticonAdapter(items, this));
    }
}
