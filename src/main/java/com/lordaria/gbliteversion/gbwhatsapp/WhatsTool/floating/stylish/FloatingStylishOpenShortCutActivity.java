/*
 * Starts the floating stylish-text service, first sending the user to the system screen for
 * drawing over other apps when that permission is missing. When it is missing, onCreate opens that
 * screen and onActivityResult checks the permission again once the user returns. Each path closes
 * through finish, which adds a fade.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.floating.stylish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;


public class FloatingStylishOpenShortCutActivity extends Activity {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// 10001 is the overlay permission request started in onCreate
		switch (requestCode) {
		case 10001:
			// Still no overlay permission: report a cancelled result and do not start the service.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
				setResult(RESULT_CANCELED);
				finish();
				return;
			} else {
				startService(new Intent(this, FloatingStylishService.class));
				finish();
				return;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Settings.canDrawOverlays(this)) {
			startService(new Intent(this, FloatingStylishService.class));
			finish();
		} else {
			startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 10001);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// This runs after super.finish so the closing activity fades out instead of using the
		// default window animation.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
