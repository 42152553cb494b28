/*
 * Builds a font picker screen: onCreate copies the font names from a bundled database into indexed
 * FontRow entries, and onCreateView binds them to a spinner. Choosing a font loads that index's
 * names through FontStore into the static fontNames array, and may show an interstitial ad from
 * the network named by the interstitial config value. A switch starts or stops ForegroundService,
 * and ForegroundService.isActive is the shared on/off flag the switch is initialised from. For
 * unsubscribed users, a counter kept in MainActivity.config decides on some toggles to show a
 * share prompt instead of toggling the service.
 */
package app.fonts;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import app.config.RemoteConfig;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.Activity.MainActivity;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.RD.ForegroundService;

import d.e.b.a.a.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class FontFragment extends Fragment
{
    /**
     * Set from getActivity() in onCreate and used for the database, adapter, dialogs and intents,
     * so it is null until onCreate has run.
     */
    public Context context;
    public ArrayList<String> fontNameList;
    /**
     * Filled in onCreate and handed to the spinner adapter in onCreateView; the fragment lifecycle
     * runs onCreate first, so the list exists by then.
     */
    public ArrayList<FontRow> fonts;
    public Spinner spinner;
    /**
     * Static, so it always refers to the switch of the most recently created view of any instance
     * of this fragment.
     */
    public static Switch shareSwitch;
    public ArrayList<HashMap<String, String>> fontRows;
    /**
     * Static and recreated in every onCreate, so all instances share the most recently created
     * FontStore and RemoteConfig.
     */
    public static FontStore fontStore;
    public static RemoteConfig prefs;
    /**
     * Overwritten with the names for the chosen row on each spinner selection; null until the
     * first selection.
     */
    public static String[] fontNames;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        prefs = new RemoteConfig((FragmentActivity) context);
        fontStore = new FontStore();
        fontNameList = new ArrayList<String>();
        FontDatabase db = new FontDatabase(context);
 
        try {
            // A failed database creation is turned into an Error, so onCreate ends instead of
            // continuing with no font list.
            db.createDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
 
        try {
            db.openDatabase();
        } catch (SQLException sqle) {
            // The SQLException is rethrown unchanged, so a failure to open also propagates out of
            // onCreate.
            throw sqle;
        }
        // Replaces the empty list made above; each string becomes one spinner row, and its index
        // becomes that row's number.
        fontNameList = db.getFontList();
        fonts    = new ArrayList<FontRow>();
        fontRows = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> contact = new HashMap<String, String>();

        // Each FontRow reads back the values put just before it, pairing index i as a decimal
        // string with the i-th name; for two names this yields rows ("0", first) and ("1",
        // second).
        for (int i=0; i<fontNameList.size(); i++) {
            contact.put("no",   Integer.toString(i));
            contact.put("font", fontNameList.get(i));
            fontRows.add(contact);
            fonts.add(new FontRow(fontRows.get(i).get("no"), fontRows.get(i).get("font")));
        }
    }
 
    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, because the fragment framework adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        spinner = (Spinner) view.findViewById(R.id.spinner);
        FontSpinnerAdapter customAdapter = new FontSpinnerAdapter(context, fonts);
        spinner.setAdapter(customAdapter);
        shareSwitch = (Switch) view.findViewById(R.id.button1);
        RelativeLayout help = (RelativeLayout) view.findViewById(R.id.help);
        // Read from the static service flag and not from saved state, so each new view shows the
        // flag's current value.
        shareSwitch.setChecked(ForegroundService.isActive);
        shareSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unsubscribed users are asked to share the app on every Nth toggle (N from config, default 3)
                boolean showAppAds = false;
                // Subscribed users skip the counter entirely, so showAppAds stays false and the
                // click goes straight to toggling the service.
                if (MainActivity.config.getValue("SUBSCRIBED").equals("TRUE")) {

                } else {
                    System.out.println("Arlo_whatsapp_counter"+MainActivity.config
                                    .preferences.getInt("whatsapp_counter", 0));
                    // A counter of 0, meaning never set, is bumped to 1 without a prompt, so the
                    // first toggle never shows the share dialog.
                    if (MainActivity.config
                                    .preferences
                                    .getInt("whatsapp_counter", 0) == 0) {
                        MainActivity.config
                                .editor
                                .putInt("whatsapp_counter", 1);
                        MainActivity.config.editor.commit();
                    } else {
                        // A non-empty frequency replaces the default of 3 and must parse as an
                        // integer, or Integer.parseInt throws NumberFormatException; a value of 0
                        // or below never prompts and only increments.
                        if (!MainActivity.config.getValue("WHATSAPP_SHARE_FREQUENCY").isEmpty()) {
                            // With frequency 3 the counter goes 1, 2, 3 over the next toggles. At
                            // 3 (3 % 3 == 0) the prompt is chosen and the counter is left as it
                            // is, so it stays at 3 until the share button advances it.
                            if (Integer.parseInt(
                                           MainActivity.config.getValue("WHATSAPP_SHARE_FREQUENCY")
                                                               ) > 0 &&
                                MainActivity.config
                                    .preferences
                                    .getInt("whatsapp_counter", 0) % Integer.parseInt(MainActivity.config.getValue("WHATSAPP_SHARE_FREQUENCY"))
                                == 0) {
                                showAppAds = true;
                            } else {
                                MainActivity.config
                                    .editor
                                    .putInt("whatsapp_counter",
                                            MainActivity.config
                                                        .preferences
                                                        .getInt("whatsapp_counter", 0) + 1);
                                MainActivity.config.editor.commit();
                            }
                        } else {
                            // Same rule, using the default frequency of 3.
                            if (MainActivity.config
                                        .preferences
                                        .getInt("whatsapp_counter", 0)
                                    % 3 == 0) {
                                showAppAds = true;
                            } else {
                                MainActivity.config
                                    .editor
                                    .putInt("whatsapp_counter",
                                        MainActivity.config
                                                    .preferences
                                                    .getInt("whatsapp_counter", 0) + 1);
                                MainActivity.config.editor.commit();
                            }
                        }
                    }
                }
                // The prompt only replaces turning the service on: if the service is already
                // active, the click falls through to stopping it even when showAppAds is true.
                if (showAppAds && !ForegroundService.isActive) {
                    // Cancelable dialog with no title bar and a transparent window background, so
                    // only the layout's own drawing shows.
                    final Dialog dialog = new Dialog(context);
                    dialog.setCancelable(true);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.shareapp_layout);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow()
                          .getAttributes().windowAnimations = R.style.confirmDeleteAnimation;
                    dialog.show();
                    TextView moreApp = (TextView) dialog.findViewById(R.id.moreApp);
                    TextView shareApp = (TextView) dialog.findViewById(R.id.shareApp);
                    shareApp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Sharing is the only path here that increments the counter after a
                            // prompt, writing it through prefs.
                            prefs.editor
                                    .putInt("whatsapp_counter",
                                            prefs.preferences
                                                    .getInt("whatsapp_counter", 0) + 1);
                            prefs.editor.commit();
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            // The share text is the app_share string followed by a store link
                            // built from this app's package name.
                            shareIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_share)+ "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                            shareIntent.setType("text/plain");
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }
                    });

                    TextView yes = (TextView) dialog.findViewById(R.id.cancel);
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                         public void onClick(View v) {
                            // Dismissing leaves the counter unchanged, so the next toggle with the
                            // service off prompts again.
                            dialog.dismiss();
                        }
                    });
                    // The Switch has already flipped itself before onClick runs, so it is turned
                    // back off because the service was not started.
                    if (shareSwitch.isChecked()) {
                        shareSwitch.setChecked(false);
                    }
                } else {
                    // The static flag is flipped before startService, and the action string tells
                    // the service whether to start or stop.
                    Intent shareIntent = new Intent(context, ForegroundService.class);
                    if (!ForegroundService.isActive) {
                        shareIntent.setAction("com.marothiatechs.foregroundservice.action.startforeground");
                        ForegroundService.isActive = true;
                    } else {
                        shareIntent.setAction("com.marothiatechs.foregroundservice.action.stopforeground");
                        ForegroundService.isActive = false;

                    }
                    getActivity().startService(shareIntent);
                }
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                  // Tries the video app's URI scheme first and falls back to the same video in a
                  // browser when no app can handle that scheme.
                  startActivity(new Intent(Intent.ACTION_VIEW,
                                                       Uri.parse("vnd.youtube://3TwRARbul48")));
               } catch (ActivityNotFoundException ex) {
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=3TwRARbul48")));
               }
               
           }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // Takes the index from the selected row's number text rather than from position;
                // that text must parse as an int.
                TextView no = (TextView) selectedView.findViewById(R.id.fragment_one_next_no);
                String sp   = no.getText().toString();
                System.out.println("Arlo_no" + sp);
                // The chosen index selects which font names FontStore returns, and they replace
                // the previous fontNames.
                fontNames = fontStore.getFontNames(context, Integer.parseInt(sp));
                // The interstitial config value, compared case-insensitively, picks the ad
                // network; any other value shows no ad.
                if (prefs.getValue("interstitial").equalsIgnoreCase("admob")) {
                    // Every exception in the AdMob path is caught and printed, so the font
                    // selection above still stands.
                    try {
                        // adMobInterstitial is only used when
                        // FirstActivity.shouldShowInterstitial() allows it, and the q callback of
                        // the attached listener reloads through
                        // FirstActivity.loadAdMobInterstitial().
                        if (FirstActivity.shouldShowInterstitial()) {
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial
                                    .c(new c_2() {
                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void q() {
                                    // Reload the AdMob interstitial
                                    FirstActivity.loadAdMobInterstitial();
                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (prefs.getValue("interstitial").equalsIgnoreCase("fb")) {
                    // The Facebook interstitial is shown only when it is already loaded and the
                    // shared show check passes.
                    if (MainActivity.interstitialAd.isAdLoaded() &&
                        FirstActivity.shouldShowInterstitial()) {
                        // Show the ad
                        MainActivity.interstitialAd.show();
                        MainActivity.interstitialAd.setAdListener(new InterstitialAdListener() {

                            @Override
                            public void onError(Ad ad, AdError adError) { }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) { }

                            @Override
                            public void onLoggingImpression(Ad ad) { }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {}

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Reloading on dismissal keeps an ad ready for a later selection.
                                MainActivity.interstitialAd.loadAd();
                            }
                        });
                    }
                }

            }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }
}
