/*
 * Handles the radio in each model row. When a row is checked, it marks that item selected and
 * every other item unselected, saves the chosen name under tvname and redraws the list.
 */
package com.fenvoto.ac.control.remote;

import android.content.Context;
import android.util.Log;
import android.widget.CompoundButton;

class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ModelListAdapter adapter;
    RadioCheckListener(final ModelListAdapter adapter) {
    	this.adapter=adapter;
	}

	@Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        if(isChecked) {
            // The position comes from the tag set in getView; unchecked events are ignored
            // entirely.
            int p = (Integer) btn.getTag();
            for(int n = 0; n < adapter.items.size(); n++) {
                if(p== n) {
                	adapter.items.get(n).setSelected(true);
                    Log.e("", ""+adapter.items.get(n).getName());
                    // The chosen name is kept under "tvname", where showModelDialog reads it.
                    btn.getContext().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                            .putString("tvname", adapter.items.get(n).getName()).commit();
                    
                }
                else {
                	adapter.items.get(n).setSelected(false);
                }
            }
            // The redraw runs getView again, which unchecks the radios of the other visible rows.
            adapter.notifyDataSetChanged();
        }
    }
}
