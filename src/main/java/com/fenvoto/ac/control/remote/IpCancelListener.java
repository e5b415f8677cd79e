/*
 * Cancel button of the IP dialog: it closes the dialog and writes nothing, so the stored tvip
 * value stays as it was.
 */
package com.fenvoto.ac.control.remote;

import android.app.Dialog;
import android.view.View;

class IpCancelListener implements View.OnClickListener {
	final Settings settings;
	private final Dialog dialog;

	IpCancelListener(final Settings settings, final Dialog setIpDialog) {
		this.settings = settings;
		this.dialog=setIpDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
