/*
 * Start screen that binds four buttons to question counts of 10, 20, 50 and 100 through
 * ButtonClickListener and fills the window with a randomly picked background color. A chosen count
 * reaches startQuiz, which launches QuizActivity with the count stored under the extra name that
 * QuizActivity exposes.
 */
package com.pridetor.wouldquiz;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.ButtonClickListener;

import com.pridetor.country.quiz.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class MainActivity extends AppCompatActivity {
	public final List<Integer> backgroundColors = CollectionsKt.listOf(R.color.window_background1, R.color.window_background2, R.color.window_background3, R.color.window_background4, R.color.window_background5, R.color.window_background6, R.color.window_background7, R.color.window_background8, R.color.window_background9, R.color.window_background10);

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.main_activity);
		((Button)this.findViewById(R.id.main_button_ten)).setOnClickListener(new ButtonClickListener(0, this));
		((Button)this.findViewById(R.id.main_button_twenty)).setOnClickListener(new ButtonClickListener(1, this));
		((Button)this.findViewById(R.id.main_button_fifty)).setOnClickListener(new ButtonClickListener(2, this));
		((Button)this.findViewById(R.id.main_button_one_hundred)).setOnClickListener(new ButtonClickListener(3, this));
		// nextInt(size) yields 0 to 9 here, so any of the ten colors can be chosen each time the
		// screen is created.
		int colorRes = this.backgroundColors.get(Random.Default.nextInt(this.backgroundColors.size()));
		this.getWindow().setBackgroundDrawableResource(colorRes);
	}

	public static final void onCountSelected(MainActivity activity, int count) {
		activity.startQuiz(count);
	}

	public final void startQuiz(int count) {
		Intent intent = new Intent(this, QuizActivity.class);
		// Taking the key from QuizActivity keeps the sender and the reader of the count on the
		// same name.
		intent.putExtra(QuizActivity.getNumQuestionsExtraName(), count);
		this.startActivity(intent);
	}


}
