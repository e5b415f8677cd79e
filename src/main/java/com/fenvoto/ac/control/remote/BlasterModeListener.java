/*
 * Handles the IR-blaster radio in the connection-mode dialog. When checked, it stores irblaster as
 * yes and irport and wifi as no, then unchecks the other two radios.
 */
package com.fenvoto.ac.control.remote;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class BlasterModeListener implements CompoundButton.OnCheckedChangeListener {
	final Settings settings;
	private final RadioButton portRadio;
	private final RadioButton wifiRadio;

	BlasterModeListener(final Settings settings, final RadioButton irPort,
			final RadioButton wifiMode) {
		this.settings = settings;
		this.portRadio = irPort;
		this.wifiRadio = wifiMode;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.setPref("irport", "no");
			settings.setPref("irblaster", "yes");
			settings.setPref("wifi", "no");
			// Unchecking fires the other radios' listeners with isChecked false, and those act
			// only on true, so no further writes follow.
			portRadio.setChecked(false);
			wifiRadio.setChecked(false);
		}
	}
}
