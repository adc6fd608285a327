package com.DraneRix;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts FirstSide as the launcher does and taps its views as a finger does. */
public abstract class FirstSideTestBase {

	static final File DB_FILE = new File("/data/data/com.DraneRix/databases/CO_CC_L1_2000");
	static final int[] ANSWERS = {R.id.btn_fs_answer_a, R.id.btn_fs_answer_b, R.id.btn_fs_answer_c};

	ActivityController<FirstSide> controller;
	FirstSide activity;

	@Before
	public void freshStart() throws Exception {
		// A stale copy would be reused, and FirstSide's statics outlive one test.
		DB_FILE.delete();
		Field stringOk = FirstSide.class.getDeclaredField("stringOk");
		stringOk.setAccessible(true);
		stringOk.set(null, "Start");
	}

	void start() {
		controller = Robolectric.buildActivity(FirstSide.class).setup();
		activity = controller.get();
	}

	Button button(int id) {
		return (Button) activity.findViewById(id);
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	int level(int id) {
		return activity.findViewById(id).getBackground().getLevel();
	}

	/** Touch down and up on the view, then let the main looper run the click. */
	void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	void tap(int id) {
		tap(activity.findViewById(id));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The column 'to' of the row whose column 'from' holds the value, in the given table. */
	static String lookUp(String table, String from, String value, String to) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_FILE.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery("select " + to + " from " + table + " where " + from + " = ?", new String[] {value})) {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			db.close();
		}
	}

	/** The id of the answer button that holds the right answer to the question on screen. */
	int rightButton() {
		String question = text(R.id.btn_fs_question);
		boolean country = text(R.id.tv_fs_from_lang).equals("Ctry");
		String answer = lookUp(DataBaseHelper.getTableName(), country ? "german" : "english", question,
				country ? "english" : "german");
		for (int id : ANSWERS) {
			if (text(id).equals(answer)) {
				return id;
			}
		}
		throw new AssertionError("no button holds " + answer + " for " + question);
	}

	int wrongButton() {
		int right = rightButton();
		return right == R.id.btn_fs_answer_a ? R.id.btn_fs_answer_b : R.id.btn_fs_answer_a;
	}
}
