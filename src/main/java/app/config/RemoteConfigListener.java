/*
 * Handles the end of a remote configuration fetch on the splash screen. It reads the string
 * parameter "myresponse", parses it as a JSON object and copies a fixed list of its fields into
 * SplashActivity.prefs.editor, committing after each write. When "myresponse" has an active value,
 * each listener in handler.a is also queued on handler.b with that key and the active configs.
 * Each of the three exits (task.k() false, a JSONException, or every field stored) ends in one
 * call to activity.loadAds(), so the splash flow continues either way.
 */
package app.config;

import android.util.Log;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.SplashActivity;

import d.e.b.a.b.k.b_2;
import d.e.b.a.g.d_2;
import d.e.b.a.g.i_2;
import d.e.d.t.j;
import d.e.d.t.q.k;
import d.e.d.t.q.m;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigListener implements d_2<Boolean> {
    public final SplashActivity activity;
    public final j remoteConfig;

    public RemoteConfigListener(SplashActivity activity, j remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }



    @Override
    public void a(i_2<Boolean> task) {



        // Only when task.k() returns true is the config read; otherwise the final else just calls
        // loadAds.
        if (task.k()) {
            // Reads "myresponse" from the activated values, falling back to the defaults.
            m handler = remoteConfig.g;
            // m.a may return null, which is treated like a missing key; a JSONException from
            // getString, thrown when the key is absent, also leaves myresponse null.
            k activeConfigs = m.a(handler.c);
            String myresponse;
            if (activeConfigs != null) {
                try {
                    myresponse = activeConfigs.b.getString("myresponse");
                } catch (JSONException e) {
                    myresponse = null;
                }
            } else {
                myresponse = null;
            }
            if (myresponse != null) {
                // The active configs are looked up again rather than reusing activeConfigs; a null
                // result here skips the notification but keeps myresponse.
                k activatedConfigs = m.a(handler.c);
                if (activatedConfigs != null) {
                    // The loop holds handler.a's monitor, so code that changes handler.a under the
                    // same lock cannot do so mid-iteration.
                    synchronized (handler.a) {
                        for (b_2 listener : handler.a) {
                            // Each listener is captured per iteration and handed to handler.b
                            // rather than called directly in the loop.
                            handler.b.execute(() -> listener.a("myresponse", activatedConfigs));
                        }
                    }
                }
            } else {
                String defaultValue = null;
                // Fallback: the same key is read from the configs m.a returns for handler.d_4;
                // these are consulted only when no active value was found.
                k defaultConfigs = m.a(handler.d_4);
                if (defaultConfigs != null) {
                    try {
                        defaultValue = defaultConfigs.b.getString("myresponse");
                    } catch (JSONException e) {
                        // no default value for this key
                    }
                }
                if (defaultValue != null) {
                    myresponse = defaultValue;
                } else {
                    // With neither value, a warning is logged and myresponse becomes the empty
                    // string, which new JSONObject rejects with a JSONException, so this case ends
                    // in the catch and loadAds.
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                            "myresponse"));
                    myresponse = "";
                }
            }
            try {
                // The text must parse to a JSON object; a JSON array or plain text also throws
                // JSONException here.
                JSONObject jsonObject = new JSONObject(myresponse);

                // Writes are committed one by one in this order, so a failure partway leaves
                // earlier keys stored. Example: if the response lacks "banner", then "RD" = "1",
                // "newversion", "newappurl" and "app_id_ad_unit_id" are already committed,
                // getString("banner") throws, and nothing after it is written.
                SplashActivity.prefs.editor.putString("RD", "1");
                SplashActivity.prefs.editor.commit();
                // getString converts non-string JSON values to text, so {"newversion": 12} stores
                // "12"; an absent key throws JSONException.
                SplashActivity.prefs.editor.putString("newversion", jsonObject.getString("newversion"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("newappurl", jsonObject.getString("newappurl"));
                SplashActivity.prefs.editor.commit();

                SplashActivity.prefs.editor.putString("app_id_ad_unit_id", jsonObject.getString("app_id_ad_unit_id"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("banner", jsonObject.getString("banner"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("bannermain", jsonObject.getString("bannermain"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("bannermains", jsonObject.getString("bannermains"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("bannermainr", jsonObject.getString("bannermainr"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("bannermainrs", jsonObject.getString("bannermainrs"));
                SplashActivity.prefs.editor.commit();


                SplashActivity.prefs.editor.putString("interstitial", jsonObject.getString("interstitial"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("interstitialmain", jsonObject.getString("interstitialmain"));
                SplashActivity.prefs.editor.commit();

                SplashActivity.prefs.editor.putString("interstitialmains", jsonObject.getString("interstitialmains"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("interstitialmainr", jsonObject.getString("interstitialmainr"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("splash", jsonObject.getString("splash"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("interstitialsplash", jsonObject.getString("interstitialsplash"));
                SplashActivity.prefs.editor.commit();

                SplashActivity.prefs.editor.putString("interstitialsplashid", jsonObject.getString("interstitialsplashid"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("openapp_ads_enabled", jsonObject.getString("openapp_ads_enabled"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("openappid", jsonObject.getString("openappid"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("native_ads_enabled", jsonObject.getString("native_ads_enabled"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("native", jsonObject.getString("native"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("nativeid", jsonObject.getString("nativeid"));
                SplashActivity.prefs.editor.commit();
                // Frequencies are stored as text like every other field; {"NATIVE_ADS_FREQUENCY":
                // 3} is saved as "3".
                SplashActivity.prefs.editor.putString("NATIVE_ADS_FREQUENCY", jsonObject.getString("NATIVE_ADS_FREQUENCY"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("NATIVE_ADS_FREQUENCY_MAX", jsonObject.getString("NATIVE_ADS_FREQUENCY_MAX"));
                SplashActivity.prefs.editor.commit();

                SplashActivity.prefs.editor.putString("startclicktext", jsonObject.getString("startclicktext"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("startvisible", jsonObject.getString("startvisible"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("skipfirstscreen", jsonObject.getString("skipfirstscreen"));
                SplashActivity.prefs.editor.commit();

                SplashActivity.prefs.editor.putString("vpn",jsonObject.getString("vpn"));
                SplashActivity.prefs.editor.commit();

                // Only required to be present; the value is not used.
                jsonObject.getString("selectedCountry");

                // Each field is stored under the same key name it has in the JSON, including the
                // BASE_* and STORED_* entries.
                SplashActivity.prefs.editor.putString("BASE_HOST",jsonObject.getString("BASE_HOST"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("BASE_CARRIER_ID",jsonObject.getString("BASE_CARRIER_ID"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("BASE_OAUTH_METHOD",jsonObject.getString("BASE_OAUTH_METHOD"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("SHARED_PREFS",jsonObject.getString("SHARED_PREFS"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("STORED_HOST_URL_KEY",jsonObject.getString("STORED_HOST_URL_KEY"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("STORED_CARRIER_ID_KEY",jsonObject.getString("STORED_CARRIER_ID_KEY"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY",jsonObject.getString("ADMOB_INTERSTITIAL_FREQUENCY"));
                SplashActivity.prefs.editor.commit();
                SplashActivity.prefs.editor.putString("WHATSAPP_SHARE_FREQUENCY",jsonObject.getString("WHATSAPP_SHARE_FREQUENCY"));
                SplashActivity.prefs.editor.commit();


                // SUBSCRIBED is set to "FALSE" on every run that gets this far, whatever the JSON
                // contains.
                SplashActivity.prefs.editor.putString("SUBSCRIBED", "FALSE");
                SplashActivity.prefs.editor.commit();

                // loadAds runs only after all fields are committed; the log call after it cannot
                // throw JSONException, so the catch does not call loadAds a second time.
                activity.loadAds();

           Log.e("akres", "" + myresponse);





            } catch (JSONException e) {
                // Any JSONException, from parsing or from a missing field, is printed and the
                // splash still proceeds to loadAds; values committed before the failure stay in
                // place.
                e.printStackTrace();
                activity.loadAds();
            }

        }else{
            // task.k() false: no preferences are written, and ads load with whatever values were
            // stored before.
            activity.loadAds();
        }


    }
}
