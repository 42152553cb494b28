package com.lordaria.gbliteversion.gbwhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import d.e.d.t.j;

/** Test helpers: the Firebase stand-in's parameter file, and following the screens that start. */
public final class AppDriver {
    static final String[] KEYS = {"newversion", "newappurl", "app_id_ad_unit_id", "banner", "bannermain",
            "bannermains", "bannermainr", "bannermainrs", "interstitial", "interstitialmain", "interstitialmains",
            "interstitialmainr", "splash", "interstitialsplash", "interstitialsplashid", "openapp_ads_enabled",
            "openappid", "native_ads_enabled", "native", "nativeid", "NATIVE_ADS_FREQUENCY",
            "NATIVE_ADS_FREQUENCY_MAX", "startclicktext", "startvisible", "skipfirstscreen", "vpn",
            "selectedCountry", "BASE_HOST", "BASE_CARRIER_ID", "BASE_OAUTH_METHOD", "SHARED_PREFS",
            "STORED_HOST_URL_KEY", "STORED_CARRIER_ID_KEY", "ADMOB_INTERSTITIAL_FREQUENCY",
            "WHATSAPP_SHARE_FREQUENCY"};

    /** Writes "myresponse" with every key ("" unless given as key, value pairs) and points the stand-in at it. */
    public static JSONObject parameters(String... pairs) throws Exception {
        JSONObject response = new JSONObject();
        for (String key : KEYS) {
            response.put(key, "");
        }
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] == null) {
                response.remove(pairs[i]);
            } else {
                response.put(pairs[i], pairs[i + 1]);
            }
        }
        File file = File.createTempFile("parameters", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), new JSONObject().put("myresponse", response).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(j.PARAMETERS_PROPERTY, file.getPath());
        return response;
    }

    public static void noParameters() {
        System.clearProperty(j.PARAMETERS_PROPERTY);
    }

    /** Creates the manifest's content providers, as Android does before the app starts (Robolectric waits for a first use). */
    public static void createProviders() throws Exception {
        for (ProviderInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity as Android would, and lets its main looper run. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The row's holder, after laying the list out on a phone-sized screen. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The screen that the activity started, started in turn; fails when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }
}
