package com.fenvoto.ac.control.remote;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: launches MainActivity and prints the main
 * screen, one line per view. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		print(activity.findViewById(android.R.id.content), "");
	}

	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		System.out.println(indent + view.getClass().getSimpleName() + " " + id + (text == null ? "" : " \"" + text + "\""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
