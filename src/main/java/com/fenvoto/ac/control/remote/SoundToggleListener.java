/*
 * Handles the sound checkbox by storing sound as yes or no; MainActivity.playFeedback reads that
 * value to decide whether to play the click.
 */
package com.fenvoto.ac.control.remote;

import android.util.Log;
import android.widget.CompoundButton;

class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

	final Settings settings;

	SoundToggleListener(final Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.setPref("sound", "yes");
		} else {
			settings.setPref("sound", "no");
		}
		Log.e("", "" + settings.getPref("sound"));
	}
}
