/*
 * When this timer finishes it either shows the Settings interstitial or calls
 * AppTracker.loadModule with the app name. The shared adPending flag picks the branch, and each
 * finish flips it.
 */
package com.fenvoto.ac.control.remote;

import android.os.CountDownTimer;

import com.apptracker.android.track.AppTracker;

class AdTimer extends CountDownTimer{
	final Settings settings;
	AdTimer(final Settings settings, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.settings=settings;
	}

	@Override
	public void onFinish() {
		// adPending starts true in Settings, so the first finish shows the ad and the next one
		// calls AppTracker.
		if(settings.adPending){
			settings.showInterstitial();
			settings.adPending=false;
		}
		else{
			AppTracker.loadModule(settings.getApplicationContext(),settings.getResources()
					.getString(R.string.app_name));
			settings.adPending=true;
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		
	}

}
