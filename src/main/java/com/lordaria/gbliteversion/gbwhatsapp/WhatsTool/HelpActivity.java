/*
 * Shows the help layout with a toolbar set as the action bar, titled "Help" and given an up
 * button. The toolbar must be set as the support action bar before the title call, because the
 * title is set through getSupportActionBar().
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.Objects;

public class HelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        final MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws NullPointerException if getSupportActionBar() returns null, which ends onCreate
        // here.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Help");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
