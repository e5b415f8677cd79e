/*
 * Stand-in for the ad SDK's AdListener, an outside service that is not rebuilt here: onAdLoaded()
 * is the "ad has loaded" callback that callers override.
 */
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}
}
