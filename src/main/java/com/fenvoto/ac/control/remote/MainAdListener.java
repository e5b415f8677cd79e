/*
 * Shows the main screen's interstitial as soon as it loads; showInterstitial still skips it while
 * the activity is inactive.
 */
package com.fenvoto.ac.control.remote;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
	final MainActivity activity;

	MainAdListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.showInterstitial();
	}
}
