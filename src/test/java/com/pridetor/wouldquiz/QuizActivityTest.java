/*
 * Robolectric tests of the QuizActivity screen flow. startFrom clicks a real MainActivity button
 * and launches QuizActivity with the intent it sent, so the question count comes from the button.
 * The tests check the first question's display and right and wrong answers (feedback text and
 * colour, score, locked choices, visible Next). They also check the move through every question
 * with changing window colours, and the final dialog whose OK button finishes the activity.
 * choiceIndex finds the radio button carrying a given capital, and assertChoicesOpen checks the
 * state of an unanswered question.
 */
package com.pridetor.wouldquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.quiz.StateCapitalQuiz;

import com.pridetor.country.quiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	static final int[] CHOICES = {R.id.quiz_answer_radio_button1, R.id.quiz_answer_radio_button2, R.id.quiz_answer_radio_button3, R.id.quiz_answer_radio_button4};

	/** Clicks the button on MainActivity and starts QuizActivity with the intent it sent. */
	static QuizActivity startFrom(int buttonId) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(buttonId).performClick();
		return Robolectric.buildActivity(QuizActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	static String text(QuizActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * This gives -1 when no label matches; callers index CHOICES with the result, so a missing
	 * answer throws ArrayIndexOutOfBoundsException.
	 */
	static int choiceIndex(QuizActivity activity, String capital) {
		for (int i = 0; i < CHOICES.length; i++) {
			if (text(activity, CHOICES[i]).equals(capital)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * An unanswered question has all four choices enabled and unchecked, with the answer text and
	 * the Next button hidden.
	 */
	static void assertChoicesOpen(QuizActivity activity) {
		for (int id : CHOICES) {
			RadioButton choice = activity.findViewById(id);
			assertTrue(choice.isEnabled());
			assertFalse(choice.isChecked());
		}
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.quiz_answer).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.quiz_next).getVisibility());
	}

	@Test
	public void quizScreenShowsFirstQuestion() {
		QuizActivity activity = startFrom(R.id.main_button_twenty);
		// The test reads the activity's question field directly, so it can compare the screen
		// against the question actually drawn.
		StateCapitalQuiz.Question question = activity.question;
		assertEquals(activity.getString(R.string.quiz_prompt, question.queryState), text(activity, R.id.quiz_prompt));
		Set<String> choices = new HashSet<>();
		for (int id : CHOICES) {
			choices.add(text(activity, id));
		}
		assertEquals(4, choices.size());
		assertTrue(choices.contains(question.correctAnswer));
		assertEquals(activity.getString(R.string.quiz_status_correct, 0), text(activity, R.id.quiz_status_correct));
		assertEquals(activity.getString(R.string.quiz_status_question_counter, 1, 20), text(activity, R.id.quiz_status_question_counter));
		assertChoicesOpen(activity);
		assertTrue(MainActivityTest.windowColors(activity).contains(MainActivityTest.windowColor(activity)));

		// No intent means no ARG_NUM_QUESTIONS extra, and the counter reading "1 of 4" shows the
		// default length is 4.
		QuizActivity withoutCount = Robolectric.buildActivity(QuizActivity.class).setup().get();
		assertEquals(withoutCount.getString(R.string.quiz_status_question_counter, 1, 4), text(withoutCount, R.id.quiz_status_question_counter));
	}

	@Test
	public void answerShowsFeedbackAndScores() {
		QuizActivity right = startFrom(R.id.main_button_ten);
		StateCapitalQuiz.Question question = right.question;
		right.findViewById(CHOICES[choiceIndex(right, question.correctAnswer)]).performClick();
		TextView answer = right.findViewById(R.id.quiz_answer);
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertEquals(right.getString(R.string.quiz_answer_correct, question.correctAnswer, question.queryState), answer.getText().toString());
		assertEquals(right.getColor(R.color.quiz_answer_correct), answer.getCurrentTextColor());
		assertEquals(right.getString(R.string.quiz_status_correct, 1), text(right, R.id.quiz_status_correct));

		QuizActivity wrong = startFrom(R.id.main_button_ten);
		question = wrong.question;
		// (index + 1) % 4 picks the neighbour of the correct choice and wraps from 3 to 0. For
		// example, a correct answer at 2 clicks 3 and one at 3 clicks 0. The four labels are
		// distinct, so this choice is always wrong.
		wrong.findViewById(CHOICES[(choiceIndex(wrong, question.correctAnswer) + 1) % 4]).performClick();
		answer = wrong.findViewById(R.id.quiz_answer);
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertEquals(wrong.getString(R.string.quiz_answer_incorrect, question.correctAnswer, question.queryState), answer.getText().toString());
		assertEquals(wrong.getColor(R.color.quiz_answer_wrong), answer.getCurrentTextColor());
		assertEquals(wrong.getString(R.string.quiz_status_correct, 0), text(wrong, R.id.quiz_status_correct));
		// Once an answer is given, every choice is disabled, so the answer cannot be changed.
		for (int id : CHOICES) {
			assertFalse(wrong.findViewById(id).isEnabled());
		}
		assertEquals(View.VISIBLE, wrong.findViewById(R.id.quiz_next).getVisibility());
	}

	/** Next moves on through all ten questions, showing each of the ten window colours once. */
	@Test
	public void nextShowsNextQuestionAndCyclesColours() {
		QuizActivity activity = startFrom(R.id.main_button_ten);
		Set<Integer> colors = new HashSet<>();
		colors.add(MainActivityTest.windowColor(activity));
		// i is the question number expected after Next, running from 2 to 10, because question 1
		// is shown at start.
		for (int i = 2; i <= 10; i++) {
			StateCapitalQuiz.Question before = activity.question;
			// Choice 0 is clicked whether it is right or wrong, because Next only appears after an
			// answer.
			activity.findViewById(CHOICES[0]).performClick();
			activity.findViewById(R.id.quiz_next).performClick();
			assertEquals(activity.getString(R.string.quiz_status_question_counter, i, 10), text(activity, R.id.quiz_status_question_counter));
			assertEquals(activity.getString(R.string.quiz_prompt, activity.question.queryState), text(activity, R.id.quiz_prompt));
			assertNotSame(before, activity.question);
			assertChoicesOpen(activity);
			colors.add(MainActivityTest.windowColor(activity));
		}
		// Ten screens give a set equal to all the colours. If the ten listed colours are distinct
		// values, none was shown twice.
		assertEquals(new HashSet<>(MainActivityTest.windowColors(activity)), colors);
	}

	@Test
	public void nextOnLastQuestionShowsResultAndOkFinishes() {
		// Without an intent the quiz has four questions, so four rounds of answer and Next reach
		// the end.
		QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
		for (int i = 1; i <= 4; i++) {
			activity.findViewById(CHOICES[choiceIndex(activity, activity.question.correctAnswer)]).performClick();
			activity.findViewById(R.id.quiz_next).performClick();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.quiz_finished), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.quiz_finished_result, 4, 4), shadowOf(dialog).getMessage().toString());
		// The dialog cannot be cancelled, so only its OK button closes it, and the activity keeps
		// running until then.
		assertFalse(shadowOf(dialog).isCancelable());
		assertFalse(activity.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog delivers the button listener call through the main looper, so the looper is
		// idled before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
