package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.os.Bundle;

import c.b.c.i_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.Objects;

/**
 * Screen that shows the activity_help layout with a toolbar.
 */
public class HelpActivity extends i_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        final MaterialToolbar toolbar = findViewById(R.id.toolbar);
        B(toolbar);
        // requireNonNull throws NullPointerException if w() returns null, which ends onCreate
        // here.
        Objects.requireNonNull(w()).s("Help");
        if (w() != null) {
            w().m(true);
        }
    }
}
