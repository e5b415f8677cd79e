/*
 * Stand-in for the ad SDK's InterstitialAd, an outside service that is not rebuilt here: loadAd
 * completes on the main thread's next turn, then isLoaded() is true and the listener's
 * onAdLoaded() is called; show() logs that it showed and clears the loaded state.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
	static final String TAG = "InterstitialAd";
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(final AdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				Log.i(TAG, "loaded " + adUnitId + " for " + request);
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i(TAG, "shown " + adUnitId);
		loaded = false;
	}
}
