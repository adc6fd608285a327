/*
 * Launches FirstSide once from a fresh state and checks the idle start screen. It checks the
 * direction labels, zeroed score and round counters, disabled answer buttons, hidden replay and
 * answer buttons, the automatic toggle at level 5, and an AdView as the first child of the banner
 * layout. It also checks the copied database file.
 */
package com.DraneRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launching FirstSide opens the screen from the shipped asset. */
@RunWith(RobolectricTestRunner.class)
public class FirstSideStartTest extends FirstSideTestBase {

	@Test
	public void launchShowsTheStartScreenAndCopiesTheDatabase() {
		// setup() takes the activity through create, start and resume, so every view read below
		// already exists.
		start();

		assertEquals("Ctry", text(R.id.tv_fs_from_lang));
		assertEquals("Capi", text(R.id.tv_fs_to_lang));
		assertEquals("(0)", text(R.id.tv_fs_score));
		assertEquals("0/20", text(R.id.tv_fs_round));
		assertEquals("Question", text(R.id.btn_fs_question));
		assertEquals("Start", text(R.id.btn_fs_ok));
		assertFalse(button(R.id.btn_fs_answer_a).isEnabled());
		assertFalse(button(R.id.btn_fs_answer_b).isEnabled());
		assertFalse(button(R.id.btn_fs_answer_c).isEnabled());
		assertEquals(View.GONE, button(R.id.btn_fs_replay).getVisibility());
		assertEquals(View.GONE, button(R.id.btn_fs_answer).getVisibility());
		assertEquals(5, level(R.id.btn_fs_automatic_on_off));
		assertTrue(((LinearLayout) activity.findViewById(R.id.LinearLayout05)).getChildAt(0) instanceof AdView);
		// freshStart deleted DB_FILE before this test, so its presence here shows that the launch
		// itself copied it, and the equal length shows that the whole asset was copied.
		assertTrue(DB_FILE.isFile());
		assertEquals(new File("src/main/assets/CO_CC_L1_2000").length(), DB_FILE.length());
	}
}
