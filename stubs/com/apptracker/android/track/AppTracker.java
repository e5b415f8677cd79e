/*
 * Stand-in for the ad tracker's entry points, an outside service that is not rebuilt here: each
 * call logs what it was given.
 */
package com.apptracker.android.track;

import android.content.Context;
import android.util.Log;

public final class AppTracker {
	static final String TAG = "AppTracker";

	private AppTracker() {
	}

	public static void loadModuleToCache(Context context, String placement) {
		Log.i(TAG, "loadModuleToCache " + placement);
	}

	public static void loadModule(Context context, String placement) {
		Log.i(TAG, "loadModule " + placement);
	}

	public static void startSession(Context context, String apiKey) {
		Log.i(TAG, "startSession " + apiKey);
	}
}
