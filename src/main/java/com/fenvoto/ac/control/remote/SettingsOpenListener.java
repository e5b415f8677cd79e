/*
 * Settings icon handler on the main screen: it gives the same click feedback as the key buttons,
 * then starts the Settings activity.
 */
package com.fenvoto.ac.control.remote;

import android.content.Intent;
import android.view.View;

class SettingsOpenListener implements View.OnClickListener {
	final MainActivity activity;

	SettingsOpenListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.playFeedback();
		// The Intent is built from the application context, but the activity itself starts it.
		Intent i=new Intent(activity.getApplicationContext(),Settings.class);
		activity.startActivity(i);
	}
}
