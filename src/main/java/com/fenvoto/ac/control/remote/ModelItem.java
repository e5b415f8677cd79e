/*
 * Holds one row of the model list: the model name and whether its radio shows as checked; they
 * default to null and false.
 */
package com.fenvoto.ac.control.remote;

public class ModelItem {
	private String name;
	private boolean selected; 
	public String getName() {
		return name;
	}
    
	public void setName(String name) {
		this.name = name;
	}
	public void setSelected(boolean selected) {
        this.selected = selected;
    }
 
    public boolean isSelected() {
        return selected;
    }
}
