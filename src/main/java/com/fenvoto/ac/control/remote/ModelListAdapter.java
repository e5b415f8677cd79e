/*
 * Backs the model ListView. It holds ModelItem rows, inflates or reuses a row view for each
 * position, and binds the name and checked state into it. Each newly inflated row's radio gets a
 * RadioCheckListener, which updates the selection flags in this adapter's list and then redraws,
 * so one item at most is shown checked.
 */
package com.fenvoto.ac.control.remote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class ModelListAdapter extends BaseAdapter {
	/**
	 * RadioCheckListener reads and writes this list directly, changing selection flags in place.
	 */
	ArrayList<ModelItem> items=new ArrayList<ModelItem>();
	private LayoutInflater inflater;
	@SuppressWarnings("unused")
	private Context context;

	public ModelListAdapter(Context context){
		inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context=context;
	}
	
	public void setItems(ArrayList<ModelItem> items) {
        // Copies the rows into the adapter's own list; a null argument makes addAll throw, and the
        // catch leaves the list empty while the refresh still runs.
        try {
          this.items.clear();
          this.items.addAll(items);
        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id names whatever row sits at that position after the
		// next setItems.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// holder pattern
        ModelViewHolder holder = null;
        if (convertView == null) {
            
            convertView = inflater.inflate(R.layout.single_entry_modellist, null);
            holder = new ModelViewHolder(this);
            holder.nameText = convertView.findViewById(R.id.modellist_name);
            holder.radioButton = convertView.findViewById(R.id.modellist_radiobutton);
            // Attached only when a row is first inflated, so a recycled row keeps exactly one
            // listener.
            holder.radioButton.setOnCheckedChangeListener(new RadioCheckListener(this)); 
            convertView.setTag(holder);
        } else {
            holder = (ModelViewHolder) convertView.getTag();
            
        }
        try {
          ModelItem entry = items.get(position);
          holder.nameText.setText(entry.getName());
          // The tag must be set before setChecked, because setChecked can fire RadioCheckListener,
          // which reads the row position from this tag.
          holder.radioButton.setTag(position);
          holder.radioButton.setChecked(items.get(position).isSelected());
          	
        } catch (Exception e) {
        }
        return convertView;
	}
}
