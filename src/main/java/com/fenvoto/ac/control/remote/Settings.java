/*
 * Runs the settings screen: sound and vibrate checkboxes, plus three rows that open dialogs for
 * connection mode, AC IP and AC model. All values are stored as strings in the private "pref"
 * file, which MainActivity also reads. Each dialog is built when opened and wired to small
 * listener classes that call back into setPref here. onCreate also requests an interstitial, which
 * SettingsAdListener shows once it loads, and starts an AppTracker session. Opening the model
 * dialog starts an AdTimer that uses adPending and showInterstitial.
 */
package com.fenvoto.ac.control.remote;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.apptracker.android.track.AppTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Settings extends Activity {
	CheckBox vibrateCheckBox;
	CheckBox soundCheckBox;
	TextView modeSetting;
	TextView ipSetting;
	TextView modelSetting;
	TextView infoView;
	/**
	 * Shared with AdTimer: true makes the next timer finish show the interstitial, and false makes
	 * it call AppTracker instead.
	 */
	boolean adPending=true;
	String[] modelNames;
	ListView modelList;
	InterstitialAd interstitial;
	CountDownTimer ad_timer;

	/**
	 * Every value is a string; a missing key yields "0", so checks against "yes" read it as off.
	 */
	final String getPref(String key) {
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getString(key, "0");
	}

	final void setPref(String key, String value) {
		SharedPreferences accessPref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = accessPref.edit();
		prefEditor.putString(key, value);
		// commit writes synchronously, so a getPref right after it already sees the new value, as
		// the toggle listeners' log lines do.
		prefEditor.commit();
	}
	private void startAppTracker(){
		AppTracker.startSession(getApplicationContext(),getResources()
				.getString(R.string.apptracker));
		AppTracker.loadModuleToCache(getApplicationContext(),getResources()
				.getString(R.string.app_name));
	}
	final void createAdTimer(){
		// Runs 2000 ms in total with 1000 ms ticks; onTick does nothing, so only the finish
		// matters. Each call replaces the previous timer without cancelling it.
		ad_timer=new AdTimer(this, 2000, 1000);
	}
	final void showInterstitial() {
		// Unlike MainActivity's version, this one has no active-state check.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
			loadInterstitial();
		}
	}
	final void loadInterstitial() {
		// Creates a new ad object on every call; the SettingsAdListener set in onCreate stays on
		// the first one only.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_id));
		AdRequest ar = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		interstitial.loadAd(ar);
	}

	// Show the AC Selection Dialog
	public void showModelDialog() {
		Dialog setModelDialog = new Dialog(this);
		setModelDialog.setContentView(R.layout.model_dialog);
		setModelDialog.setTitle("Set AC Model");
		setModelDialog.show();
		modelList=setModelDialog.findViewById(R.id.modelList);
		// A new adapter is built each time the dialog opens, filled from modelNames with the saved
		// tvname pre-selected.
		ModelListAdapter modelListAdapter=new ModelListAdapter(getApplicationContext());
		modelList.setAdapter(modelListAdapter);
		ArrayList<ModelItem> list=new ArrayList<ModelItem>();
		// The match is exact and case-sensitive; if no model name equals the stored value, nothing
		// is checked.
		String select=getPref("tvname");
		for(String modelName:modelNames){
			ModelItem item=new ModelItem();
			item.setName(modelName);
			if(select.equals(modelName)){
				item.setSelected(true);
			}
			else{
				item.setSelected(false);
			}
			list.add(item);
		}
		modelListAdapter.setItems(list);
	}

	// Show the AC IP Address Dialog
	protected void showIpDialog() {
		Dialog setIpDialog = new Dialog(this);
		setIpDialog.setContentView(R.layout.ip_dialog);
		setIpDialog.setTitle("Set AC IP");
		final EditText ipField = setIpDialog
				.findViewById(R.id.edit_ip);
		TextView saveBtnip = setIpDialog
				.findViewById(R.id.bt_save);
		TextView cancelBtnip = setIpDialog
				.findViewById(R.id.bt_cancel);
		// Prefills the field with the stored address, or "0" when none has been saved.
		ipField.setText(getPref("tvip"));
		setIpDialog.show();
		saveBtnip.setOnClickListener(new IpSaveListener(this, ipField,setIpDialog));
		cancelBtnip.setOnClickListener(new IpCancelListener(this,setIpDialog));
	}

	// Show the Connection Mode Setting Dialog
	protected void showModeDialog() {
		Dialog setModeDialog = new Dialog(this);
		setModeDialog.setContentView(R.layout.mode_dialog);
		setModeDialog.setTitle("Set Connection Mode");
		final RadioButton irPort = setModeDialog
				.findViewById(R.id.ir_port);
		final RadioButton irBlaster = setModeDialog
				.findViewById(R.id.ir_blaster);
		final RadioButton wifiMode = setModeDialog
				.findViewById(R.id.wifi);
		TextView cancelBtnmode = setModeDialog
				.findViewById(R.id.bt_cancel);
		TextView saveBtnmode = setModeDialog
				.findViewById(R.id.bt_save);
		// Only the first mode stored as yes, in the order port, blaster, wifi, is checked; if none
		// is yes, all three radios stay unchecked.
		if ("yes".equals(getPref("irport"))) {
			irPort.setChecked(true);
			irBlaster.setChecked(false);
			wifiMode.setChecked(false);
		} else if ("yes".equals(getPref("irblaster"))) {
			irPort.setChecked(false);
			irBlaster.setChecked(true);
			wifiMode.setChecked(false);
		} else if ("yes".equals(getPref("wifi"))) {
			irPort.setChecked(false);
			irBlaster.setChecked(false);
			wifiMode.setChecked(true);
		}
		setModeDialog.show();
		// Listeners are attached after the initial setChecked calls, so pre-selecting a radio does
		// not rewrite the preferences.
		cancelBtnmode.setOnClickListener(new ModeDialogDismissListener(this,setModeDialog));
		saveBtnmode.setOnClickListener(new ModeDialogCloseListener(this,setModeDialog));
		irPort.setOnCheckedChangeListener(new PortModeListener(this,irBlaster, wifiMode));
		irBlaster.setOnCheckedChangeListener(new BlasterModeListener(this,irPort, wifiMode));
		wifiMode.setOnCheckedChangeListener(new WifiModeListener(this,irBlaster, irPort));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, AppTracker.loadModule is called with the app name.
		AppTracker.loadModule(getApplicationContext(),getResources()
				.getString(R.string.app_name));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		// Must run before setAdListener below, which needs the ad object created here.
		loadInterstitial();
		startAppTracker();
		// Must be set before the model dialog can open, since showModelDialog iterates it.
		modelNames=getResources().getStringArray(R.array.model_names);
		vibrateCheckBox = findViewById(R.id.check_vibrate);
		soundCheckBox = findViewById(R.id.check_sound);
		modeSetting = findViewById(R.id.setting_mode);
		ipSetting = findViewById(R.id.setting_ip);
		modelSetting = findViewById(R.id.setting_model);
		infoView = findViewById(R.id.setting_info);
		// Only a stored "yes" checks a box; the checkbox listeners are attached afterwards, so
		// restoring state writes nothing.
		if (getPref("vibrate").equalsIgnoreCase("yes"))
			vibrateCheckBox.setChecked(true);
		if (getPref("sound").equalsIgnoreCase("yes"))
			soundCheckBox.setChecked(true);
		interstitial.setAdListener(new SettingsAdListener(this));
		vibrateCheckBox.setOnCheckedChangeListener(new VibrateToggleListener(this));
		soundCheckBox.setOnCheckedChangeListener(new SoundToggleListener(this));
		modeSetting.setOnClickListener(new ModeDialogOpenListener(this));
		ipSetting.setOnClickListener(new IpDialogOpenListener(this));
		modelSetting.setOnClickListener(new ModelDialogOpenListener(this));
	}

}
