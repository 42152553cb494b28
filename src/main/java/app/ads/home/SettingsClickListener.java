/*
 * Forwards a click on its view to the held SettingsFragment's rateApp, which opens this app's
 * store page.
 */
package app.ads.home;

import android.view.View;

public class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    @Override
    public void onClick(View view) {
        settingsFragment.rateApp();
    }

    public SettingsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
}
