/*
 * This is the main remote screen, with eleven key buttons and a settings icon. Each click gives
 * sound and vibration feedback as set by the sound and vibrate preferences, and the icon also
 * opens the Settings activity. An interstitial ad is requested in onCreate, and MainAdListener
 * shows it once it loads, but only while the active flag is true. Each show requests a replacement
 * ad object that gets no MainAdListener, so that ad appears only if showInterstitial is called
 * again.
 */
package com.fenvoto.ac.control.remote;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	ImageButton keyButton1;
	ImageButton keyButton2;
	ImageButton keyButton3;
	ImageButton keyButton4;
	ImageButton keyButton5;
	ImageButton keyButton6;
	ImageButton keyButton7;
	ImageButton keyButton8;
	ImageButton keyButton9;
	ImageButton keyButton10;
	ImageButton keyButton11;
	ImageView settingsIcon;
	/**
	 * This flag is cleared in onPause and onStop and set again in onResume; showInterstitial
	 * checks it so an ad is not shown while the screen is in the background.
	 */
	boolean active = true;
	private InterstitialAd interstitialAd;

	/**
	 * A single instance is attached to all eleven key buttons.
	 */
	View.OnClickListener keyListener = new FeedbackClickListener(this);

	/**
	 * Reads the same "pref" file that Settings writes; a missing key returns "0", which never
	 * equals "yes", so feedback stays off until the user turns it on.
	 */
	private String getStringPref(String key) {
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getString(key, "0");
	}

	private void loadInterstitial() {
		// Each call replaces the ad object, and any listener on the previous object is not carried
		// over.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_id));
		// Emulators are registered as test devices, so they receive test ads.
		AdRequest ar = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		interstitialAd.loadAd(ar);
	}

	final void showInterstitial() {
		// Shows the ad only when it is fully loaded and the activity is active; otherwise the call
		// does nothing.
		if (interstitialAd != null && interstitialAd.isLoaded()&&active==true) {
			interstitialAd.show();
			loadInterstitial();
		}
	}

	/**
	 * Button feedback: plays the click sound when the "sound" preference is
	 * on and vibrates when the "vibrate" preference is on.
	 */
	public void playFeedback() {
		String sound = getStringPref("sound");
		if (sound.equalsIgnoreCase("yes")) {
			// A fresh player is made for each click and released when playback completes; create
			// returns null if the sound can't be prepared, and that case is skipped.
			MediaPlayer player = MediaPlayer.create(this, R.raw.click1);
			if (player != null) {
				player.setOnCompletionListener(MediaPlayer::release);
				player.start();
			}
		}
		String vibrate = getStringPref("vibrate");
		if (vibrate.equalsIgnoreCase("yes")) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for 40 ms.
			vibrator.vibrate(40);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must run before the setAdListener call at the end of onCreate, which needs the ad object
		// created here.
		loadInterstitial();
		keyButton1 = findViewById(R.id.keyButton1);
		keyButton2 = findViewById(R.id.keyButton2);
		keyButton3 = findViewById(R.id.keyButton3);
		keyButton4 = findViewById(R.id.keyButton4);
		keyButton5 = findViewById(R.id.keyButton5);
		keyButton6 = findViewById(R.id.keyButton6);
		keyButton7 = findViewById(R.id.keyButton7);
		keyButton8 = findViewById(R.id.keyButton8);
		keyButton9 = findViewById(R.id.keyButton9);
		keyButton10 = findViewById(R.id.keyButton10);
		keyButton11 = findViewById(R.id.keyButton11);
		keyButton1.setOnClickListener(keyListener);
		keyButton2.setOnClickListener(keyListener);
		keyButton3.setOnClickListener(keyListener);
		keyButton4.setOnClickListener(keyListener);
		keyButton5.setOnClickListener(keyListener);
		keyButton6.setOnClickListener(keyListener);
		keyButton7.setOnClickListener(keyListener);
		keyButton8.setOnClickListener(keyListener);
		keyButton9.setOnClickListener(keyListener);
		keyButton10.setOnClickListener(keyListener);
		keyButton11.setOnClickListener(keyListener);
		settingsIcon = findViewById(R.id.main_settings);
		settingsIcon.setOnClickListener(new SettingsOpenListener(this));
		// Only this first ad object gets the listener.
		interstitialAd.setAdListener(new MainAdListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.e("main", "pause");
		active = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("main", "resume");
		active = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("main", "stop");
		active = false;
	}
}
