/*
 * Cancel button of the connection-mode dialog: it dismisses the dialog, but any radio change made
 * there has already been saved.
 */
package com.fenvoto.ac.control.remote;

import android.app.Dialog;
import android.view.View;

class ModeDialogDismissListener implements View.OnClickListener {
	final Settings settings;
	private final Dialog dialog;

	ModeDialogDismissListener(final Settings settings, Dialog setModeDialog) {
		this.settings = settings;
		this.dialog=setModeDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
