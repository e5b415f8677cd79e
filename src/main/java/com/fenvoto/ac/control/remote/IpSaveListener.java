/*
 * Save button of the IP dialog: it stores the field's text under tvip and then closes the dialog.
 */
package com.fenvoto.ac.control.remote;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class IpSaveListener implements View.OnClickListener {
	final Settings settings;
	private final EditText ipField;
	private final Dialog dialog;

	IpSaveListener(final Settings settings, final EditText ipField,
			final Dialog setIpDialog) {
		this.settings = settings;
		this.ipField = ipField;
		this.dialog=setIpDialog;
	}

	@Override
	public void onClick(View v) {
		// The text is stored exactly as typed, with no trimming or format check.
		settings.setPref("tvip", ipField.getText().toString());
		dialog.dismiss();
	}
}
