/*
 * Drives FirstSide's options menu, activity recreation and the choice of table by locale. Each
 * menu test starts the activity, fires an item through choose, then inspects the latest dialog or
 * the next started intent; chosen unwraps the chooser to reach the send intent inside it. The
 * recreation test plays part of a round, recreates the activity twice and checks that counters,
 * texts, toggle level and the answered state survive. The locale tests change the JVM-wide default
 * locale and read DataBaseHelper.getTableName, restoring the device locale afterwards so later
 * tests are unaffected.
 */
package com.DraneRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The options menu, recreation and the device language. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndStateTest extends FirstSideTestBase {

	/** Chooses the item from the options menu that FirstSide inflates. */
	void choose(int itemId) {
		Menu menu = shadowOf(activity).getOptionsMenu();
		// A null menu means FirstSide never created its options menu, so the test fails here
		// rather than with a NullPointerException.
		assertNotNull(menu);
		// performIdentifierAction returns false when no item has the id, so a wrong or missing
		// item fails this assertion.
		assertTrue(menu.performIdentifierAction(itemId, 0));
		// Runs whatever the item posted to the main looper, such as showing a dialog, before the
		// caller inspects the result.
		idle();
	}

	/** The intent that the started chooser offers. */
	Intent chosen() {
		// The menu is expected to start a chooser, so the intent that carries the message is the
		// one stored under EXTRA_INTENT, not the started intent itself.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("message/rfc822", send.getType());
		assertEquals("Quiz of Capital Cities", send.getStringExtra(Intent.EXTRA_SUBJECT));
		return send;
	}

	@Test
	public void aboutShowsTheAboutTextUntilOk() {
		start();
		choose(R.id.menu_firstside_info_about);
		// getLatestDialog returns the most recently shown dialog, which is the about box that the
		// menu item has just opened.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.dialog_fs_titel_info_about), shadowOf(dialog).getTitle().toString());
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message, message.startsWith("Quiz of Capital Cities"));
		assertTrue(message, message.contains("The Reset-button is for resetting your last answer."));
		// The positive button dismisses the dialog, and the looper must run before isShowing
		// reports the change.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void followUsOpensTheMarketPage() {
		start();
		choose(R.id.menu_firstside_follow_us);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://market.android.com/details?id=com.DraneRix", intent.getDataString());
	}

	@Test
	public void tellFriendsSendsTheRecommendation() {
		start();
		choose(R.id.menu_firstside_tell_friends);
		String text = chosen().getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("Hi, I found a cool App. I think you might like it! Click here: "
				+ "https://market.android.com/details?id=com.DraneRix"));
	}

	@Test
	public void feedbackGoesToTheFeedbackAddressWithTheDetails() {
		start();
		choose(R.id.menu_firstside_feedback);
		Intent send = chosen();
		// The recipient list must hold exactly one address, in this order.
		assertArrayEquals(new String[] {"quiz.feedback@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Each expected line is checked as a substring, so order and extra lines do not matter;
		// for the operator name only its label is checked.
		for (String line : new String[] {"LANGUAGE FROM:\tCtry", "LANGUAGE TO:\tCapi", "VERSION:\t\t1",
				"DB NAME:\t\tCO_CC_L1_2000", "TABLE NAME:\tCO_CC_L1_2000_en", "OPERATOR NAME:"}) {
			assertTrue(text, text.contains(line));
		}
	}

	@Test
	public void cancelFinishesTheScreen() {
		start();
		choose(R.id.menu_firstside_cancel);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recreationKeepsTheGame() {
		start();
		// The start screen has automatic mode on (level 5). This tap turns it off, so no timer
		// draws a question between the steps below.
		tap(R.id.btn_fs_automatic_on_off);
		tap(R.id.btn_fs_ok);
		tap(rightButton());
		// After one right answer the second question is drawn and left unanswered, so the counters
		// read (1) and 1/20.
		tap(R.id.btn_fs_ok);
		String[] texts = {text(R.id.btn_fs_question), text(R.id.btn_fs_answer_a), text(R.id.btn_fs_answer_b),
				text(R.id.btn_fs_answer_c)};
		// The id of the right button is taken before recreation, because view ids are the same in
		// the new instance.
		int right = rightButton();

		controller.recreate();
		FirstSide before = activity;
		// recreate builds a new FirstSide, and the helpers read the activity field, so it must
		// point at the new instance.
		activity = controller.get();
		assertNotEquals(before, activity);
		assertEquals("(1)", text(R.id.tv_fs_score));
		assertEquals("1/20", text(R.id.tv_fs_round));
		assertEquals("Next", text(R.id.btn_fs_ok));
		// The same question shows its answers in the same order, not a freshly drawn set.
		assertArrayEquals(texts, new String[] {text(R.id.btn_fs_question), text(R.id.btn_fs_answer_a),
				text(R.id.btn_fs_answer_b), text(R.id.btn_fs_answer_c)});
		assertEquals(4, level(R.id.btn_fs_automatic_on_off));
		assertEquals(View.VISIBLE, button(R.id.btn_fs_replay).getVisibility());
		assertEquals(View.VISIBLE, button(R.id.btn_fs_answer).getVisibility());

		// the question still waits for its answer, and the right one still scores
		tap(R.id.btn_fs_ok);
		// The toast proves that the restored question still counts as unanswered.
		assertEquals("Please, choose an answer!", ShadowToast.getTextOfLatestToast());
		tap(right);
		// A right pick turns that button to level 2 and advances both counters, to (2) and 2/20.
		assertEquals(2, level(right));
		assertEquals("(2)", text(R.id.tv_fs_score));
		assertEquals("2/20", text(R.id.tv_fs_round));

		// an answered question stays answered through recreation
		controller.recreate();
		activity = controller.get();
		for (int id : ANSWERS) {
			// All three answer buttons stay disabled after recreation, so the answered question
			// cannot be scored again.
			assertFalse(button(id).isEnabled());
		}
		// Tapping a disabled button leaves the score and the round unchanged.
		tap(right);
		assertEquals("(2)", text(R.id.tv_fs_score));
		assertEquals("2/20", text(R.id.tv_fs_round));
	}

	@Test
	@Config(qualifiers = "de")
	public void germanDevicesReadTheGermanTable() {
		start();
		assertEquals("CO_CC_L1_2000_de", DataBaseHelper.getTableName());
		// without the English table, only the German one can give the question
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_FILE.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Dropping the English table means any question that still appears must have been read
		// from the German table.
		db.execSQL("drop table CO_CC_L1_2000_en");
		db.close();
		tap(R.id.btn_fs_ok);
		assertNotNull(lookUp("CO_CC_L1_2000_de", "german", text(R.id.btn_fs_question), "english"));
		// rightButton looks the answer up in the table that getTableName names, and throws if no
		// button holds it.
		rightButton();
	}

	@Test
	public void everyLanguageReadsATableOfTheAssetAndOthersReadTheEnglishOne() {
		// Starting the activity copies the database, so every helper below can open it.
		start();
		// Pairs of the locale's language code and the expected table suffix; nb shares the no
		// table, and sw, which has no table of its own, falls back to en.
		String[][] languages = {{"en", "en"}, {"de", "de"}, {"es", "es"}, {"fr", "fr"}, {"it", "it"}, {"zh", "cn"},
				{"pt", "pt"}, {"ja", "jp"}, {"ru", "ru"}, {"ko", "kr"}, {"nl", "nl"}, {"id", "id"}, {"da", "dk"},
				{"fi", "fi"}, {"el", "gr"}, {"pl", "pl"}, {"no", "no"}, {"nb", "no"}, {"sv", "se"}, {"tr", "tr"},
				{"sw", "en"}};
		Locale device = Locale.getDefault();
		try {
			for (String[] language : languages) {
				Locale.setDefault(new Locale(language[0]));
				// A helper is built after each switch of locale, and the static table name is read
				// only after that.
				DataBaseHelper helper = new DataBaseHelper(activity);
				assertEquals("CO_CC_L1_2000_" + language[1], DataBaseHelper.getTableName());
				// Row 1 of every table must pair the same country with the same capital as row 1
				// of the English table, so each language's table is checked against en.
				String country = helper.getQuestion(1, "german").getString(0);
				assertEquals(lookUp("CO_CC_L1_2000_en", "german", country, "english"),
						helper.getRightAns(1, "english").getString(0));
				assertEquals(country, helper.getWrongAns(1, "german").getString(0));
			}
		} finally {
			Locale.setDefault(device);
		}
	}
}
