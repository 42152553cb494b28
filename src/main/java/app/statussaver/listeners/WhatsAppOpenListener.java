/*
 * Launches an installed app from the picker dialog by its package name, and subclasses pass other
 * packages through the protected constructor.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

/** The app picker's WhatsApp row: opens the app, or says that it is not installed. */
public class WhatsAppOpenListener implements View.OnClickListener {
    public final Main1Activity activity;
    public final String packageName;

    public WhatsAppOpenListener(Main1Activity activity) {
        this(activity, "com.whatsapp");
    }

    protected WhatsAppOpenListener(Main1Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog first, whatever the outcome.
        activity.whatsDialog.dismiss();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package has no launchable activity, and
        // that case is reported as not installed.
        if (launch == null) {
            Toast.makeText(activity, R.string.not_installed, Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(launch);
        }
    }
}
