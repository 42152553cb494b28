/*
 * Builds a settings screen of five rows, all routed to this fragment's onClick, which picks the
 * action by view id. The actions are: open ThemesActivity, send a share text, open the store page
 * through rateApp, show an about dialog, or view the privacy policy link. onAttach stores the host
 * activity, which the theme intent and the dialog both use, so clicks depend on attach having run
 * first.
 */
package app.ads.home;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.ThemesActivity;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    /**
     * Each row is bound in onCreateView and has this fragment as its click listener.
     */
    public LinearLayout policyLayout, rateLayout, aboutLayout, themeLayout, shareLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_setting, container, false);
        themeLayout = (LinearLayout) view.findViewById(R.id.theme);
        rateLayout = (LinearLayout) view.findViewById(R.id.rate);
        policyLayout = (LinearLayout) view.findViewById(R.id.policy);
        aboutLayout = (LinearLayout) view.findViewById(R.id.about);
        shareLayout = (LinearLayout) view.findViewById(R.id.share);
        themeLayout.setOnClickListener(this);

        policyLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);

        shareLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The ids are tested in separate ifs rather than an else-if chain, so each tap is checked
        // against all five, and a view matching none of them does nothing.
        int Id = v.getId();
        if (Id == R.id.theme) {
            startActivity(new Intent(activity, ThemesActivity.class));
        }
        if (Id == R.id.share) {
            // Started directly, without a chooser, and carries only the text and a text/plain
            // type.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The package name is appended directly to the app_share text, which ends in a space.
            intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_share) + requireActivity().getPackageName());
            intent.setType("text/plain");
            startActivity(intent);
        }
        if (Id == R.id.rate) {
            rateApp();
        }
        if (Id == R.id.about) {
            // A new dialog is built on each tap; its rate button calls rateApp through
            // SettingsClickListener and leaves the dialog open, while its close button dismisses
            // it.
            final Dialog dialog = new Dialog(this.activity, R.style.DialogCustomTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_about);
            ((Button) dialog.findViewById(R.id.bt_rate)).setOnClickListener(new SettingsClickListener(this));
            ((Button) dialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener(this, dialog));
            dialog.show();
        }
        if (Id == R.id.policy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacypolicy))));
        }
    }

    /**
     * Opens the store page for this app's own package: first as a market: link, and if no activity
     * handles that scheme, it falls back to the same id on the web store URL. requireActivity
     * throws if the fragment is not attached.
     */
    public final void rateApp() {
        String appPackageName = requireActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
