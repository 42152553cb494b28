/*
 * Passes each change of the dark-mode switch straight to Main1Activity.setNightMode with the new
 * checked state, and keeps no state besides the activity.
 */
package app.statussaver.listeners;

import android.widget.CompoundButton;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

/** The menu's dark-mode switch. */
public class MainCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Main1Activity activity;

    public MainCheckedChangeListener(Main1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setNightMode(isChecked);
    }
}
