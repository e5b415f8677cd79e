/*
 * Opens the connection-mode dialog when the mode setting on the Settings screen is clicked.
 */
package com.fenvoto.ac.control.remote;

import android.view.View;

class ModeDialogOpenListener implements View.OnClickListener {
	final Settings settings;

	ModeDialogOpenListener(final Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
		settings.showModeDialog();

	}
}
