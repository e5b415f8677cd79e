/*
 * Stand-in for the ad tracker's entry points, an outside service that is not rebuilt here: each
 * call logs what it was given.
 */
package com.apptracker.android.e;

import android.content.Context;
import android.util.Log;

public final class c {
	static final String TAG = "AppTracker";

	private c() {
	}

	public static void a(Context context, String value) {
		Log.i(TAG, "a " + value);
	}

	public static void b(Context context, String value) {
		Log.i(TAG, "b " + value);
	}

	public static void c(Context context, String value) {
		Log.i(TAG, "c " + value);
	}
}
