/*
 * One click listener serves every key button on the main screen; each click plays the activity's
 * sound and vibration feedback.
 */
package com.fenvoto.ac.control.remote;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener{
	
	final MainActivity activity;
	FeedbackClickListener(final MainActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.playFeedback();
	}

	
}
