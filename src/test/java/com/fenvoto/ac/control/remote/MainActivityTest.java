/*
 * Robolectric tests of the main screen, checking what MainActivity shows, does and logs. launch
 * builds an activity through its full start and then drains the main looper, so any ad loads
 * posted during start run before the assertions. logged counts log lines by tag and message
 * prefix, and SettingsTest reuses it. The checks cover the eleven keys, click feedback driven by
 * the "sound" and "vibrate" values in the "pref" preferences, the settings shortcut, and when the
 * interstitial is shown.
 */
package com.fenvoto.ac.control.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Launches the screen as the app does and lets its posted work (ad loads) run. */
	static <T extends Activity> T launch(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		// Without this drain, the posted InterstitialAd load would never run, and the "loaded" and
		// "shown" counts would stay at 0.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static MainActivity start() {
		return launch(MainActivity.class);
	}

	/**
	 * Prefix matching lets "loadModule " (with its trailing space) exclude "loadModuleToCache"
	 * lines. A tag with no log lines gives 0. Lines removed by ShadowLog.clear() are not counted.
	 */
	static int logged(String tag, String prefix) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(prefix)) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void startShowsElevenKeysSettingsIconAndBanner() {
		MainActivity activity = start();
		for (int i = 1; i <= 11; i++) {
			// The ids keyButton1 to keyButton11 are looked up by name. A missing name gives id 0
			// and a null view, which fails the instanceof check.
			int id = activity.getResources().getIdentifier("keyButton" + i, "id", activity.getPackageName());
			assertTrue(activity.findViewById(id) instanceof ImageButton);
		}
		assertTrue(activity.findViewById(R.id.main_settings).isShown());
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		assertEquals(1, logged("AdView", "banner loaded"));
	}

	@Test
	public void keyGivesFeedbackOfTheSettingsThatAreOn() {
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Each player reports a 100 ms duration so it can be prepared and played. The create
		// listener records every MediaPlayer the activity makes, so the list size counts click
		// sounds.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		MainActivity activity = start();
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		// commit() writes before returning, so the next click reads the new values.
		activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
				.putString("sound", "yes").putString("vibrate", "no").commit();
		activity.keyButton3.performClick();
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
		assertFalse(shadowOf(vibrator).isVibrating());
		// The player is released once the click has played out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Idling 100 ms matches the reported duration, so playback completes and the player ends
		// up in END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

		activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
				.putString("sound", "no").putString("vibrate", "yes").commit();
		activity.keyButton7.performClick();
		// With "sound" set to "no", no new player is created; with "vibrate" set to "yes", the
		// click vibrates for 40 ms.
		assertEquals(1, players.size());
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(40, shadowOf(vibrator).getMilliseconds());

		// The vibration is cancelled first, so isVibrating below reflects only the next click,
		// which has both settings off.
		vibrator.cancel();
		activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
				.putString("vibrate", "no").commit();
		activity.keyButton11.performClick();
		assertEquals(1, players.size());
		assertFalse(shadowOf(vibrator).isVibrating());
	}

	@Test
	public void settingsIconStartsSettings() {
		MainActivity activity = start();
		activity.settingsIcon.performClick();
		// The shadow records the Intent instead of launching Settings.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void interstitialIsShownOnlyInTheForeground() {
		start();
		// On start, the load completes during the drain and its listener shows the ad exactly
		// once.
		assertEquals(1, logged("InterstitialAd", "shown"));
		// The replacement requested after showing loads too, but has no listener to show it.
		assertEquals(2, logged("InterstitialAd", "loaded"));

		// The log is cleared so that the second launch is counted alone.
		ShadowLog.clear();
		// The ad loads on the looper's next turn, after the screen has gone to the background.
		Robolectric.buildActivity(MainActivity.class).create().start().resume().pause();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("InterstitialAd", "loaded"));
		// The load still completes, but the paused screen does not show it.
		assertEquals(0, logged("InterstitialAd", "shown"));
	}
}
