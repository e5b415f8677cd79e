/*
 * Stand-in for the ad SDK's banner AdView, an outside service that is not rebuilt here: a plain
 * View that layouts inflate; loadAd logs the request it was given.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner loaded for " + request);
	}
}
