/*
 * Handles the Wi-Fi radio in the connection-mode dialog. When checked, it stores wifi as yes and
 * irport and irblaster as no, then unchecks the other two radios.
 */
package com.fenvoto.ac.control.remote;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class WifiModeListener implements CompoundButton.OnCheckedChangeListener {
	final Settings settings;
	private final RadioButton blasterRadio;
	private final RadioButton portRadio;

	WifiModeListener(final Settings settings, final RadioButton irBlaster,
			final RadioButton irPort) {
		this.settings = settings;
		this.blasterRadio = irBlaster;
		this.portRadio = irPort;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.setPref("irport", "no");
			settings.setPref("irblaster", "no");
			settings.setPref("wifi", "yes");
			// Unchecking fires the other radios' listeners with isChecked false, and those act
			// only on true, so no further writes follow.
			blasterRadio.setChecked(false);
			portRadio.setChecked(false);
		}
	}
}
