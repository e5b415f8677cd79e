/*
 * Handles the IR-port radio in the connection-mode dialog. When checked, it stores irport as yes
 * and irblaster and wifi as no, then unchecks the other two radios.
 */
package com.fenvoto.ac.control.remote;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class PortModeListener implements CompoundButton.OnCheckedChangeListener {
	final Settings settings;
	private final RadioButton blasterRadio;
	private final RadioButton wifiRadio;

	PortModeListener(final Settings settings, 
			final RadioButton irBlaster, final RadioButton wifiMode) {
		this.settings = settings;
		this.blasterRadio = irBlaster;
		this.wifiRadio = wifiMode;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.setPref("irport", "yes");
			settings.setPref("irblaster", "no");
			settings.setPref("wifi", "no");
			// Unchecking fires the other radios' listeners with isChecked false, and those act
			// only on true, so no further writes follow.
			blasterRadio.setChecked(false);
			wifiRadio.setChecked(false);
		}
	}
}
