/*
 * Robolectric tests of the Settings screen: the feedback checkboxes, the connection-mode dialog,
 * the IP dialog, the model list and the ad calls. Each test opens Settings through
 * MainActivityTest.launch and reads stored values back through getPref or the "pref"
 * SharedPreferences, where flags are "yes" or "no". click taps an entry, drains the looper and
 * returns the newest dialog, so tests interact with what that entry opened. Reopening with open()
 * builds a fresh activity over the same stored preferences, which checks that the screen restores
 * its state.
 */
package com.fenvoto.ac.control.remote;

import static com.fenvoto.ac.control.remote.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static Settings open() {
		return MainActivityTest.launch(Settings.class);
	}

	private static Dialog click(Settings settings, int entry) {
		// Draining the looper runs work posted by the click, such as the model timer and ad loads,
		// before the dialog is fetched.
		settings.findViewById(entry).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// This is the newest dialog ever created, so an entry that opens none would return an
		// older one.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void feedbackTogglesAreStoredAndShownOnReopen() {
		Settings settings = open();
		// Vibrate is clicked once and sound twice, so from unchecked they end as "yes" and "no".
		settings.vibrateCheckBox.performClick();
		settings.soundCheckBox.performClick();
		settings.soundCheckBox.performClick();
		assertEquals("yes", settings.getPref("vibrate"));
		assertEquals("no", settings.getPref("sound"));

		Settings reopened = open();
		assertTrue(((CheckBox) reopened.findViewById(R.id.check_vibrate)).isChecked());
		assertFalse(((CheckBox) reopened.findViewById(R.id.check_sound)).isChecked());
	}

	@Test
	public void connectionModeKeepsOneFlagAndRestoresIt() {
		Settings settings = open();
		Dialog dialog = click(settings, R.id.setting_mode);
		RadioButton port = dialog.findViewById(R.id.ir_port);
		RadioButton blaster = dialog.findViewById(R.id.ir_blaster);
		RadioButton wifi = dialog.findViewById(R.id.wifi);
		// After port then blaster, only the last radio is checked and stored as "yes"; the earlier
		// flag is rewritten to "no".
		port.performClick();
		blaster.performClick();
		assertFalse(port.isChecked());
		assertEquals("no", settings.getPref("irport"));
		assertEquals("yes", settings.getPref("irblaster"));
		wifi.performClick();
		assertFalse(blaster.isChecked());
		assertEquals("no", settings.getPref("irblaster"));
		assertEquals("yes", settings.getPref("wifi"));
		dialog.findViewById(R.id.bt_save).performClick();
		assertFalse(dialog.isShowing());

		// The reopened dialog restores its radios from the stored flags, so only wifi is checked.
		dialog = click(settings, R.id.setting_mode);
		assertTrue(((RadioButton) dialog.findViewById(R.id.wifi)).isChecked());
		assertFalse(((RadioButton) dialog.findViewById(R.id.ir_port)).isChecked());
		dialog.findViewById(R.id.bt_cancel).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void ipIsSavedAsTypedAndCancelKeepsIt() {
		Settings settings = open();
		Dialog dialog = click(settings, R.id.setting_ip);
		EditText field = dialog.findViewById(R.id.edit_ip);
		// With no stored tvip, the field shows "0".
		assertEquals("0", field.getText().toString());
		field.setText("127.0.0.1");
		dialog.findViewById(R.id.bt_save).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("127.0.0.1", settings.getPref("tvip"));

		dialog = click(settings, R.id.setting_ip);
		((EditText) dialog.findViewById(R.id.edit_ip)).setText("typed");
		// Cancel closes the dialog without storing the typed text.
		dialog.findViewById(R.id.bt_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("127.0.0.1", settings.getPref("tvip"));

		dialog = click(settings, R.id.setting_ip);
		assertEquals("127.0.0.1", ((EditText) dialog.findViewById(R.id.edit_ip)).getText().toString());
		((EditText) dialog.findViewById(R.id.edit_ip)).setText("");
		dialog.findViewById(R.id.bt_save).performClick();
		assertEquals("", settings.getPref("tvip"));
	}

	private static void assertOnlyChecked(ListView list, int row) {
		// Only rows created as list children are checked, and the message names the failing row.
		for (int i = 0; i < list.getChildCount(); i++) {
			CompoundButton radio = list.getChildAt(i).findViewById(R.id.modellist_radiobutton);
			assertEquals("row " + i, i == row, radio.isChecked());
		}
	}

	@Test
	public void chosenModelIsKeptAndCheckedOnReopen() {
		Settings settings = open();
		ListView list = click(settings, R.id.setting_model).findViewById(R.id.modelList);
		// More than three rows are needed so that rows 1 and 3 exist.
		assertTrue(list.getChildCount() > 3);
		list.getChildAt(1).findViewById(R.id.modellist_radiobutton).performClick();
		list.getChildAt(3).findViewById(R.id.modellist_radiobutton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertOnlyChecked(list, 3);
		String[] names = settings.getResources().getStringArray(R.array.model_names);
		assertEquals(names[3], settings.getPref("tvname"));

		// After a restart the name is read back from the file: an equal string, not the same one.
		settings.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().clear()
				.putString("tvname", new String(names[3])).commit();
		// The other stored values are cleared, so only the tvname string decides which row is
		// checked; a match must rely on equal content, not on the same object.
		list = click(open(), R.id.setting_model).findViewById(R.id.modelList);
		assertOnlyChecked(list, 3);
	}

	@Test
	public void adsShowWhenLoadedAndTheModelTimerAlternates() {
		Settings settings = open();
		// Opening Settings starts one session with its key and caches the module once.
		assertEquals(1, logged("AppTracker", "startSession apptracker-key"));
		assertEquals(1, logged("AppTracker", "loadModuleToCache AC Remote"));
		assertEquals(1, logged("InterstitialAd", "shown"));
		assertEquals(2, logged("InterstitialAd", "loaded"));

		click(settings, R.id.setting_model);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The first model click, after its 2 s timer, shows an interstitial, which raises the
		// count to 2, and does not load the module.
		assertEquals(2, logged("InterstitialAd", "shown"));
		assertEquals(0, logged("AppTracker", "loadModule "));

		click(settings, R.id.setting_model);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(2, logged("InterstitialAd", "shown"));
		// The second click shows no interstitial and loads the module instead, so clicks alternate
		// between the two.
		assertEquals(1, logged("AppTracker", "loadModule AC Remote"));

		settings.onBackPressed();
		assertTrue(settings.isFinishing());
		// Going back finishes the screen and loads the module one more time.
		assertEquals(2, logged("AppTracker", "loadModule AC Remote"));
	}
}
