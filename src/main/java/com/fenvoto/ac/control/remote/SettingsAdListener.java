/*
 * Shows the Settings interstitial as soon as it loads, then requests a replacement ad object,
 * which this listener is not attached to.
 */
package com.fenvoto.ac.control.remote;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
	final Settings settings;

	SettingsAdListener(final Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		if (settings.interstitial != null && settings.interstitial.isLoaded()) {
			settings.interstitial.show();
			settings.loadInterstitial();
		}
	}
}
