/*
 * Opens the AC IP address dialog when the IP setting on the Settings screen is clicked.
 */
package com.fenvoto.ac.control.remote;

import android.view.View;

class IpDialogOpenListener implements View.OnClickListener {
	final Settings settings;
	IpDialogOpenListener(final Settings settings) {
		this.settings=settings;
	}

	@Override
	public void onClick(View v) {
		settings.showIpDialog();

	}
}
