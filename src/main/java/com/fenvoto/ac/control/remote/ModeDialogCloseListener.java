/*
 * Save button of the connection-mode dialog: it only dismisses the dialog, because each radio
 * listener has already stored its choice when checked.
 */
package com.fenvoto.ac.control.remote;

import android.app.Dialog;
import android.view.View;

class ModeDialogCloseListener implements View.OnClickListener {
	final Settings settings;
	private final Dialog dialog;

	ModeDialogCloseListener(final Settings settings, final Dialog setModeDialog) {
		this.settings = settings;
		this.dialog=setModeDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
