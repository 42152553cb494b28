/*
 * Builds a floating panel with a text field above a list that shows the typed text in several
 * styled fonts. createPanel sets up the views, the adapter and the generator, then fills the list
 * once. After that, each edit of the field reaches onTextChanged, which rebuilds the whole list
 * through updateList. updateList relies on the adapter and generator, so it only works after
 * createPanel has set them.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.floating.stylish;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.main.core.base.tools.FontGenerator;
import app.tools.adapter.FloatingListAdapter;
import app.floating.animation.FloatingService;

import java.util.ArrayList;

public class FloatingStylishService extends FloatingService implements TextWatcher {

	public FloatingListAdapter stylishData;
	public FontGenerator stylishGenerator;
	public EditText inputField;
	public RecyclerView stylesList;

	@Override
	public View createPanel(LayoutInflater inflater) {
		View panel = inflater.inflate(R.layout.floating_panel, null);
		inputField = panel.findViewById(R.id.input);
		stylesList = panel.findViewById(R.id.styles);
		stylesList.setLayoutManager(new LinearLayoutManager(this));
		stylishData = new FloatingListAdapter(this);
		stylesList.setAdapter(stylishData);
		stylishGenerator = new FontGenerator(this);
		inputField.addTextChangedListener(this);
		// Fills the list before any typing, so the panel opens showing the sample text in every
		// style.
		updateList("");
		return panel;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		updateList(inputField.getText().toString());
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public final void updateList(String s){
		// an empty input falls back to a sample text
		String text = s.isEmpty() ? "Fancy Text" : s;
		FloatingListAdapter adapter = this.stylishData;
		ArrayList<String> list = stylishGenerator.generate(text);
		// Clearing first replaces the earlier results instead of adding to them, and
		// notifyDataSetChanged then redraws every row.
		adapter.items.clear();
		adapter.items.addAll(list);
		adapter.notifyDataSetChanged();
	}
}
