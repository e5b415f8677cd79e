/*
 * Opens the AC model list dialog and starts a fresh 2-second AdTimer for the ad step.
 */
package com.fenvoto.ac.control.remote;

import android.view.View;

class ModelDialogOpenListener implements View.OnClickListener {
	final Settings settings;

	ModelDialogOpenListener(final Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
		settings.showModelDialog();
		// createAdTimer must come first, because it replaces ad_timer before start is called on
		// it.
		settings.createAdTimer();
		settings.ad_timer.start();
	}
}
