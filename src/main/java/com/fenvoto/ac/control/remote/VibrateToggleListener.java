/*
 * Handles the vibrate checkbox by storing vibrate as yes or no; MainActivity.playFeedback reads
 * that value to decide whether to vibrate on clicks.
 */
package com.fenvoto.ac.control.remote;

import android.util.Log;
import android.widget.CompoundButton;

class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {

	final Settings settings;

	VibrateToggleListener(final Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.setPref("vibrate", "yes");
		} else {
			settings.setPref("vibrate", "no");
		}
		Log.e("", "" + settings.getPref("vibrate"));
	}
}
