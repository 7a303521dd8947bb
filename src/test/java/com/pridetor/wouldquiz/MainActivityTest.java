/*
 * Robolectric tests of MainActivity. One checks that the package's launch intent resolves to
 * MainActivity. It also checks that the four buttons read 10, 20, 50 and 100, and that the window
 * background is one of the colours listed in backgroundColors. The other checks that each button
 * click starts QuizActivity with the matching ARG_NUM_QUESTIONS extra. The helpers windowColors
 * and windowColor are reused by QuizActivityTest.
 */
package com.pridetor.wouldquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import com.pridetor.country.quiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final int[] BUTTONS = {R.id.main_button_ten, R.id.main_button_twenty, R.id.main_button_fifty, R.id.main_button_one_hundred};

	/** The ten window colours as values. */
	static List<Integer> windowColors(Activity activity) {
		List<Integer> colors = new ArrayList<>();
		// A fresh MainActivity is built only to read its backgroundColors resource ids. The given
		// activity resolves those ids to colour values, because the window reports a value and not
		// an id.
		for (int res : new MainActivity().backgroundColors) {
			colors.add(activity.getColor(res));
		}
		return colors;
	}

	static int windowColor(Activity activity) {
		// The cast assumes the decor view's background is a ColorDrawable; any other drawable
		// throws ClassCastException.
		return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
	}

	/** The start: the launcher's intent opens MainActivity with its four buttons and a window colour. */
	@Test
	public void launcherOpensMainActivity() {
		// The intent comes from the package manager, so the test fails unless the manifest makes
		// MainActivity the launcher entry for this package name.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pridetor.country.quiz");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		String[] labels = {"10", "20", "50", "100"};
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals(labels[i], ((Button) activity.findViewById(BUTTONS[i])).getText().toString());
		}
		assertTrue(windowColors(activity).contains(windowColor(activity)));
	}

	@Test
	public void eachButtonStartsQuizWithItsLength() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] counts = {10, 20, 50, 100};
		for (int i = 0; i < BUTTONS.length; i++) {
			activity.findViewById(BUTTONS[i]).performClick();
			// getNextStartedActivity takes each started intent in turn, so each pass sees the
			// intent from its own click. The default of -1 in the next line shows up a missing
			// extra.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(counts[i], started.getIntExtra("ARG_NUM_QUESTIONS", -1));
		}
	}
}
