/*
 * Runs a multiple-choice quiz of numQuestions questions drawn from StateCapitalQuiz, cycling
 * through AnswerState from ANSWER to ANSWERED_CORRECT or ANSWERED_INCORRECT and back. Answer
 * clicks reach onAnswerSelected, which scores the choice, sets state and calls updateUi. The next
 * button reaches nextQuestion, which advances the index and background, or on the last question
 * shows a result dialog. updateUi redraws the radio buttons, feedback and status text from the
 * shared fields question, state, questionIndex and correctCount.
 */
package com.pridetor.wouldquiz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.AnswerClickListener;
import app.quiz.FinishDialogListener;
import app.quiz.NextClickListener;
import app.quiz.StateCapitalQuiz;

import com.pridetor.country.quiz.R;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuizActivity extends AppCompatActivity {
	public final StateCapitalQuiz quiz = new StateCapitalQuiz();
	/**
	 * The first question is taken in the constructor, before onCreate resets quiz.questionIndex
	 * and shuffles quiz.stateCapitals.
	 */
	public StateCapitalQuiz.Question question;
	/**
	 * Position in backgrounds of the next color to apply; it wraps to 0 after the last color, and
	 * 0 triggers a reshuffle.
	 */
	public int backgroundIndex;
	/**
	 * Zero-based number of the current question; the on-screen counter shows it plus one.
	 */
	public int questionIndex;
	public int correctCount;
	/**
	 * Defaults to 4 and is replaced in onCreate by the intent extra, which also falls back to 4
	 * when absent.
	 */
	public int numQuestions;
	public final List<Integer> radioButtonIds;
	public QuizActivity.AnswerState state;
	public final List<Integer> backgrounds;
	public static final String EXTRA_NUM_QUESTIONS = "ARG_NUM_QUESTIONS";


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.quiz_activity);
		this.quiz.questionIndex = 0;
		Collections.shuffle(this.quiz.stateCapitals);
		this.numQuestions = this.getIntent().getIntExtra(EXTRA_NUM_QUESTIONS, 4);
		int next = 0;

		// Each of the four radio buttons gets a listener carrying its position 0 to 3, which
		// onAnswerSelected compares with the correct answer's position.
		while(next <= 3) {
			int answer = next++;
			this.findViewById(((Number)this.radioButtonIds.get(answer)).intValue()).setOnClickListener(new AnswerClickListener(this, answer));
		}

		((Button)this.findViewById(R.id.quiz_next)).setOnClickListener(new NextClickListener(this));
		// All three calls look up views, so they must follow setContentView.
		this.cycleBackground();
		this.hideAnswerAndNext();
		this.updateUi();
	}

	public final void nextQuestion() {
		this.state = QuizActivity.AnswerState.ANSWER;
		// On the last question, for example questionIndex 3 of 4, the dialog is shown instead of
		// advancing; state is still reset to ANSWER, so updateUi redraws the same question with
		// its buttons enabled again.
		if (this.questionIndex == this.numQuestions - 1) {
			String resultMessage = this.getString(R.string.quiz_finished_result, (Object[])(new Object[]{this.correctCount, this.numQuestions}));
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			AlertController.AlertParams params = builder.P;
			// Not cancelable, so the dialog closes only through its OK button, handled by
			// FinishDialogListener.
			params.mCancelable = false;
			params.mTitle = params.mContext.getText(R.string.quiz_finished);
			params.mMessage = resultMessage;
			FinishDialogListener dialogListener = new FinishDialogListener(this);
			params.mPositiveButtonText = params.mContext.getText(android.R.string.ok);
			params.mPositiveButtonListener = dialogListener;
			builder.create().show();
		} else {
			this.questionIndex++;
			this.cycleBackground();
			this.question = this.quiz.nextQuestion();
		}

		this.updateUi();
	}

	public final void updateUi() {
		// The prompt and status lines below are refreshed whatever the state.
		switch(this.state) {
			case ANSWER:
				this.hideAnswerAndNext();
				int next = 0;

				while(next <= 3) {
					int index = next++;
					RadioButton quizRadioButton = (RadioButton)this.findViewById(((Number)this.radioButtonIds.get(index)).intValue());
					Intrinsics.checkNotNullExpressionValue(quizRadioButton, "quizRadioButton");
					quizRadioButton.setText((CharSequence)this.question.answers.get(index));
					quizRadioButton.setEnabled(true);
					quizRadioButton.setChecked(false);
				}
				break;
			case ANSWERED_CORRECT:
				this.showAnswerFeedback(R.string.quiz_answer_correct);
				this.disableRadioButtons();
				break;
			case ANSWERED_INCORRECT:
				this.showAnswerFeedback(R.string.quiz_answer_incorrect);
				this.disableRadioButtons();
		}

		TextView quizPrompt = (TextView)this.findViewById(R.id.quiz_prompt);
		Intrinsics.checkNotNullExpressionValue(quizPrompt, "findViewById<TextView>(R.id.quiz_prompt)");
		quizPrompt.setText((CharSequence)this.getString(R.string.quiz_prompt, new Object[]{this.question.queryState}));

		TextView quizStatusCorrect = (TextView)this.findViewById(R.id.quiz_status_correct);
		Intrinsics.checkNotNullExpressionValue(quizStatusCorrect, "findViewById<TextView>(R.id.quiz_status_correct)");
		quizStatusCorrect.setText((CharSequence)this.getString(R.string.quiz_status_correct, new Object[]{this.correctCount}));

		TextView quizStatusQuestionCounter = (TextView)this.findViewById(R.id.quiz_status_question_counter);
		Intrinsics.checkNotNullExpressionValue(quizStatusQuestionCounter, "findViewById<TextView>(R\u2026_status_question_counter)");
		// questionIndex 0 with 10 questions formats the counter from 1 and 10.
		quizStatusQuestionCounter.setText((CharSequence)this.getString(R.string.quiz_status_question_counter, new Object[]{this.questionIndex + 1, this.numQuestions}));
	}

	public final void showAnswerFeedback(int msgResId) {
		Object[] formatArgs = new Object[]{this.question.correctAnswer, this.question.queryState};
		String message = this.getString(msgResId, formatArgs);
		// The text color follows which message resource was passed in, not the state field.
		boolean equals = msgResId == R.string.quiz_answer_correct;
		TextView quizAnswer = (TextView)this.findViewById(R.id.quiz_answer);
		Intrinsics.checkNotNullExpressionValue(quizAnswer, "findViewById<TextView>(R.id.quiz_answer)");
		quizAnswer.setVisibility(View.VISIBLE);
		quizAnswer = (TextView)this.findViewById(R.id.quiz_answer);
		Intrinsics.checkNotNullExpressionValue(quizAnswer, "findViewById<TextView>(R.id.quiz_answer)");
		quizAnswer.setText((CharSequence)message);
		TextView answerView = (TextView)this.findViewById(R.id.quiz_answer);
		int colorRes;
		if (equals) {
			colorRes = R.color.quiz_answer_correct;
		} else {
			colorRes = R.color.quiz_answer_wrong;
		}

		answerView.setTextColor(this.getResources().getColor(colorRes));
		Button nextButton = (Button)this.findViewById(R.id.quiz_next);
		Intrinsics.checkNotNullExpressionValue(nextButton, "findViewById<Button>(R.id.quiz_next)");
		nextButton.setVisibility(View.VISIBLE);
	}

	public final void cycleBackground() {
		// Each time the index is back at 0 the list is shuffled in place, so each pass through the
		// ten colors uses a fresh order.
		if (this.backgroundIndex == 0) {
			Collections.shuffle((List<?>)this.backgrounds);
		}

		int colorRes = ((Number)this.backgrounds.get(this.backgroundIndex)).intValue();
		this.getWindow().setBackgroundDrawableResource(colorRes);
		// With ten colors, after index 9 is applied it becomes 10 and wraps to 0, so the next call
		// reshuffles.
		++this.backgroundIndex;
		this.backgroundIndex %= this.backgrounds.size();
	}

	public final void hideAnswerAndNext() {
		TextView answerView = (TextView)this.findViewById(R.id.quiz_answer);
		Intrinsics.checkNotNullExpressionValue(answerView, "findViewById<TextView>(R.id.quiz_answer)");
		// INVISIBLE keeps the views' layout space, so nothing shifts when the feedback appears.
		answerView.setVisibility(View.INVISIBLE);
		Button nextButton = (Button)this.findViewById(R.id.quiz_next);
		Intrinsics.checkNotNullExpressionValue(nextButton, "findViewById<Button>(R.id.quiz_next)");
		nextButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * Disabling all four buttons keeps a second click on the same question from adding to
	 * correctCount again.
	 */
	public final void disableRadioButtons() {
		int next = 0;

		while(next <= 3) {
			int index = next++;
			RadioButton quizRadioButton = (RadioButton)this.findViewById(((Number)this.radioButtonIds.get(index)).intValue());
			Intrinsics.checkNotNullExpressionValue(quizRadioButton, "quizRadioButton");
			quizRadioButton.setEnabled(false);
		}

	}


	public QuizActivity() {
		this.question = this.quiz.nextQuestion();
		this.numQuestions = 4;
		this.radioButtonIds = CollectionsKt.listOf(R.id.quiz_answer_radio_button1, R.id.quiz_answer_radio_button2, R.id.quiz_answer_radio_button3, R.id.quiz_answer_radio_button4);
		this.state = QuizActivity.AnswerState.ANSWER;
		// A separate mutable list, because cycleBackground shuffles it in place.
		Integer[] colors = new Integer[]{R.color.window_background1, R.color.window_background2, R.color.window_background3, R.color.window_background4, R.color.window_background5, R.color.window_background6, R.color.window_background7, R.color.window_background8, R.color.window_background9, R.color.window_background10};
		this.backgrounds = CollectionsKt.arrayListOf(colors);
	}

	public static final String getNumQuestionsExtraName() {
		return EXTRA_NUM_QUESTIONS;
	}

	public static final void onAnswerSelected(QuizActivity activity, int answer) {
		StateCapitalQuiz.Question question = activity.question;
		QuizActivity.AnswerState newState;
		// The chosen position is compared with the first index of correctAnswer in answers; if
		// indexOf returns -1, no button position equals it.
		if (answer == question.answers.indexOf(question.correctAnswer)) {
			activity.correctCount++;
			newState = QuizActivity.AnswerState.ANSWERED_CORRECT;
		} else {
			newState = QuizActivity.AnswerState.ANSWERED_INCORRECT;
		}
		activity.state = newState;
		activity.updateUi();
	}

	public static final void onNextSelected(QuizActivity activity) {
		activity.nextQuestion();
	}


	public enum AnswerState {
		ANSWER,
		ANSWERED_CORRECT,
		ANSWERED_INCORRECT;
	}

}
