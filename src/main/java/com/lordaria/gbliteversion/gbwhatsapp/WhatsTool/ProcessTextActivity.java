/*
 * Handles the system text-selection action. onCreate passes the selected text to
 * ProcessTextFragment under "KEY_INPUT". onText takes the chosen result and either returns it to
 * the calling app or copies it, then closes the screen.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.ads.home.ProcessTextFragment;
import app.text.callback.ProcessTextListener;
import app.ui.sheet.MessageSender;

/**
 * The text-selection menu's entry: lists the selected text's styles; the picked style replaces the
 * selection, or is copied where the selection is read-only.
 */
public class ProcessTextActivity extends AppCompatActivity implements ProcessTextListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            CharSequence selected = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
            // The extra is a CharSequence and may be absent, so a missing selection reaches the
            // fragment as null.
            arguments.putString("KEY_INPUT", selected == null ? null : selected.toString());
            ProcessTextFragment fragment = new ProcessTextFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onText(String text) {
        if (getIntent().getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false)) {
            new MessageSender(this).copyText(text);
        } else {
            // RESULT_OK with EXTRA_PROCESS_TEXT is how the calling app receives the replacement
            // text.
            setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, text));
        }
        finish();
    }
}
