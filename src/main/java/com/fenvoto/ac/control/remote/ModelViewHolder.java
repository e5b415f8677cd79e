/*
 * Caches a row's radio button and name view in the row's tag, so recycled rows skip findViewById.
 */
package com.fenvoto.ac.control.remote;

import android.widget.RadioButton;
import android.widget.TextView;

public class ModelViewHolder {
	RadioButton radioButton;
	TextView nameText;
	final ModelListAdapter adapter;

	public ModelViewHolder(ModelListAdapter adapter) {
		this.adapter=adapter;
	}

}
