/*
 * Plays FirstSide's quiz through simulated touches. It covers drawing questions with Next, scoring
 * and colouring answers, automatic mode's timed draws, the answer and reset buttons, the direction
 * switch, the wiki link and the summary after 20 questions. rightButton finds the correct button
 * from the database, so the tests work whatever question is drawn. startManual turns automatic
 * mode off, so only taps advance the game. playRound plays a full round with a chosen number of
 * right answers, and the summary tests check its dialog.
 */
package com.DraneRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Playing the quiz from FirstSide's start. */
@RunWith(RobolectricTestRunner.class)
public class QuizPlayTest extends FirstSideTestBase {

	static String toast() {
		// Text of the most recent toast, which the assertions compare with FirstSide's messages.
		return ShadowToast.getTextOfLatestToast();
	}

	/** Starts the app with automatic running off, so that no timer draws a question. */
	void startManual() {
		start();
		// The start screen has automatic mode on, so one tap turns it off.
		tap(R.id.btn_fs_automatic_on_off);
	}

	void answer(boolean right) {
		// wrongButton returns a or b, whichever of them does not hold the right answer.
		tap(right ? rightButton() : wrongButton());
	}

	void assertAnswersEnabled(boolean enabled) {
		for (int id : ANSWERS) {
			assertEquals(enabled, button(id).isEnabled());
		}
	}

	/** The question's answers, of which exactly one is its own, all from the other column. */
	void assertOneRightAnswer(String questionColumn, String answerColumn) {
		String table = DataBaseHelper.getTableName();
		// Looks up the right answer from the question's text in the question column of the current
		// table.
		String right = lookUp(table, questionColumn, text(R.id.btn_fs_question), answerColumn);
		assertNotNull(right);
		int rights = 0;
		for (int id : ANSWERS) {
			// Each shown answer must exist in the answer column, which proves that all three come
			// from that column.
			assertNotNull(text(id), lookUp(table, answerColumn, text(id), questionColumn));
			rights += text(id).equals(right) ? 1 : 0;
		}
		// Exactly one of the three may equal the question's own answer; a duplicate or a missing
		// answer fails here.
		assertEquals(1, rights);
	}

	@Test
	public void okDrawsACountryWithOneRightCapitalAndRefusesToSkip() {
		start();
		tap(R.id.btn_fs_ok);

		// By default the question comes from the german column and the answers from the english
		// one.
		assertOneRightAnswer("german", "english");
		assertAnswersEnabled(true);
		assertEquals("Next", text(R.id.btn_fs_ok));

		String question = text(R.id.btn_fs_question);
		// Pressing Next with no answer only shows a toast; the question stays the same.
		tap(R.id.btn_fs_ok);
		assertEquals("Please, choose an answer!", toast());
		assertEquals(question, text(R.id.btn_fs_question));
	}

	@Test
	public void answersAreScoredAndColoured() {
		startManual();
		tap(R.id.btn_fs_ok);
		int right = rightButton();
		tap(right);
		// The right pick turns level 2, the score counts it and the round advances.
		assertEquals(2, level(right));
		assertEquals("(1)", text(R.id.tv_fs_score));
		assertEquals("1/20", text(R.id.tv_fs_round));
		// Answering disables all three buttons, so each question is scored once.
		assertAnswersEnabled(false);

		tap(R.id.btn_fs_ok);
		int wrong = wrongButton();
		tap(wrong);
		// A wrong pick turns level 3 and advances the round but not the score, so the round counts
		// answers and the score counts right ones.
		assertEquals(3, level(wrong));
		assertEquals("(1)", text(R.id.tv_fs_score));
		assertEquals("2/20", text(R.id.tv_fs_round));
		assertAnswersEnabled(false);
	}

	@Test
	public void aClickWithoutATouchIsScoredWrong() {
		startManual();
		tap(R.id.btn_fs_ok);
		int right = rightButton();
		// performClick sends no touch events, and this test expects such a click to be scored as
		// wrong.
		button(right).performClick();
		assertEquals(3, level(right));
		assertEquals("(0)", text(R.id.tv_fs_score));
	}

	@Test
	public void automaticModeDrawsTheNextQuestionAndToggles() throws Exception {
		start();
		tap(R.id.btn_fs_ok);
		answer(true);
		assertAnswersEnabled(false);
		// Automatic mode draws the next question after a delay in real time, so the test sleeps on
		// the wall clock and then lets the looper run.
		Thread.sleep(2000);
		idle();
		assertAnswersEnabled(true);
		assertEquals("1/20", text(R.id.tv_fs_round));

		int right = rightButton();
		answer(false);
		Thread.sleep(1500);
		idle();
		// After a wrong answer the right button is lit at level 2 before the next question is
		// drawn.
		assertEquals(2, level(right));
		assertAnswersEnabled(false);
		Thread.sleep(2000);
		idle();
		assertAnswersEnabled(true);
		assertEquals("2/20", text(R.id.tv_fs_round));

		tap(R.id.btn_fs_automatic_on_off);
		// Turning automatic mode off shows a toast, drops the toggle to level 4 and shows the
		// replay and answer buttons; turning it on again reverses all three.
		assertEquals("Automatic running is deactivated.", toast());
		assertEquals(4, level(R.id.btn_fs_automatic_on_off));
		assertEquals(View.VISIBLE, button(R.id.btn_fs_replay).getVisibility());
		assertEquals(View.VISIBLE, button(R.id.btn_fs_answer).getVisibility());
		tap(R.id.btn_fs_automatic_on_off);
		assertEquals(5, level(R.id.btn_fs_automatic_on_off));
		assertEquals(View.GONE, button(R.id.btn_fs_replay).getVisibility());
		assertEquals(View.GONE, button(R.id.btn_fs_answer).getVisibility());
	}

	@Test
	public void answerButtonLightsTheRightAnswerOnlyAfterAnAnswer() {
		startManual();
		tap(R.id.btn_fs_ok);
		tap(R.id.btn_fs_answer);
		// Before any answer the answer button only shows a toast.
		assertEquals("Right answer'll displayed after you selected a wrong answer", toast());

		int right = rightButton();
		answer(false);
		// After a wrong pick the right button sits at level 1 until the answer button raises it to
		// level 2.
		assertEquals(1, level(right));
		tap(R.id.btn_fs_answer);
		assertEquals(2, level(right));
	}

	@Test
	public void resetTakesOneRoundOffOncePerQuestion() {
		startManual();
		tap(R.id.btn_fs_replay);
		// With nothing scored yet, reset refuses.
		assertEquals("Reset not necessary! There are no scores.", toast());

		tap(R.id.btn_fs_ok);
		answer(true);
		tap(R.id.btn_fs_ok);
		answer(false);
		assertEquals("2/20", text(R.id.tv_fs_round));
		tap(R.id.btn_fs_replay);
		assertEquals("Reset was successful!", toast());
		// Reset takes one round off, from 2/20 to 1/20; the score stays at (1) because the last
		// answer was wrong.
		assertEquals("1/20", text(R.id.tv_fs_round));
		assertEquals("(1)", text(R.id.tv_fs_score));
		tap(R.id.btn_fs_replay);
		// A second reset on the same question is refused, and the round stays where it is.
		assertEquals("Per round is only one reset allowed", toast());
		assertEquals("1/20", text(R.id.tv_fs_round));
	}

	@Test
	public void directionAsksACapitalWithThreeCountries() {
		start();
		tap(R.id.btn_fs_language_mix);
		// The direction button swaps the two labels.
		assertEquals("Direction has changed! Go on with your training.", toast());
		assertEquals("Capi", text(R.id.tv_fs_from_lang));
		assertEquals("Ctry", text(R.id.tv_fs_to_lang));

		tap(R.id.btn_fs_ok);
		// Now the question comes from the english column and the answers from the german one.
		assertOneRightAnswer("english", "german");
	}

	@Test
	public void wikiOpensTheQuestionsArticleOnceAGameRuns() {
		start();
		tap(R.id.btn_fs_wiki);
		assertEquals("You've to start the game at first", toast());
		// Before a game runs, wiki starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		tap(R.id.btn_fs_ok);
		tap(R.id.btn_fs_wiki);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The article title is the question with spaces replaced by underscores, on the site
		// matching the locale.
		assertEquals("http://en.m.wikipedia.org/wiki/" + text(R.id.btn_fs_question).replace(" ", "_"),
				intent.getDataString());

		// a Japanese device reports "ja" and gets the Japanese site
		Locale device = Locale.getDefault();
		try {
			Locale.setDefault(Locale.JAPANESE);
			controller.recreate();
			activity = controller.get();
			tap(R.id.btn_fs_wiki);
			assertEquals("http://ja.m.wikipedia.org/wiki/" + text(R.id.btn_fs_question).replace(" ", "_"),
					shadowOf(activity).getNextStartedActivity().getDataString());
		} finally {
			// Restores the default locale, which the whole JVM shares, even if an assertion fails.
			Locale.setDefault(device);
		}
	}

	/** Plays a round of 20 with the given number of right answers, then presses Next. */
	AlertDialog playRound(int rights) {
		startManual();
		for (int round = 0; round < 20; round++) {
			tap(R.id.btn_fs_ok);
			// The first rights answers are right and the rest are wrong.
			answer(round < rights);
		}
		assertEquals("20/20", text(R.id.tv_fs_round));
		// After the twentieth answer, Next opens the summary instead of drawing a question.
		tap(R.id.btn_fs_ok);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	void pressOkAndSeeTheCountersAtZero(AlertDialog dialog) {
		// The positive button closes the summary and resets both counters to zero.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("(0)", text(R.id.tv_fs_score));
		assertEquals("0/20", text(R.id.tv_fs_round));
	}

	@Test
	public void summaryUnderHalfHasNoRating() {
		AlertDialog dialog = playRound(7);
		// 7 right of 20 gives 7 / 20 * 100 = 35.0 %, shown with one decimal, and leaves 13 wrong.
		assertEquals("Right Answers: 35.0 %", shadowOf(dialog).getTitle().toString());
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message, message.startsWith("That was really great, but you can do it even better!"));
		assertTrue(message, message.contains("Wrong Answers: 13"));
		assertTrue(message, message.contains("Right  Answers: 7"));
		// Below half, the neutral (rating) button is hidden.
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		pressOkAndSeeTheCountersAtZero(dialog);
	}

	@Test
	public void summaryFromHalfOffersTheRating() {
		AlertDialog dialog = playRound(10);
		// 10 of 20 is exactly 50.0 %, which is enough to show the neutral button.
		assertEquals("Right Answers: 50.0 %", shadowOf(dialog).getTitle().toString());
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message, message.startsWith("That was really great, you have almost reached the target!"));
		assertTrue(message, message.contains("Wrong Answers: 10"));
		// The neutral button opens the app's market page.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://market.android.com/details?id=com.DraneRix", intent.getDataString());
	}
}
