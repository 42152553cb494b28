/*
 * Shows the stored night mode as the light or dark radio button. On each change it stores the new
 * mode under "night_mode" and applies it through AppCompatDelegate.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.prefs.LocaleHelper;

/** The light or dark choice, applied to the app at once and kept as its stored night mode. */
public class ThemesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        RadioGroup themes = findViewById(R.id.themes);
        int mode = LocaleHelper.getPreferences(this).getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO);
        // Any stored value other than MODE_NIGHT_YES, a missing one included, shows light.
        themes.check(mode == AppCompatDelegate.MODE_NIGHT_YES ? R.id.dark : R.id.light);
        // The listener is set after check, so showing the stored choice neither rewrites nor
        // reapplies it.
        themes.setOnCheckedChangeListener((group, checkedId) -> {
            int chosen = checkedId == R.id.dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            LocaleHelper.getPreferences(this).edit().putInt("night_mode", chosen).apply();
            AppCompatDelegate.setDefaultNightMode(chosen);
        });
    }
}
