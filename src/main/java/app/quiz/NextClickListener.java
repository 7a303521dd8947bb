/*
 * View click handler that passes each tap to QuizActivity.onNextSelected with the activity given
 * at construction.
 */
package app.quiz;

import android.view.View;

import com.pridetor.wouldquiz.QuizActivity;

public final class NextClickListener implements View.OnClickListener {

  public final QuizActivity activity;

  public NextClickListener(QuizActivity activity) {
    this.activity = activity;
  }


  @Override public final void onClick(View v) {
    QuizActivity.onNextSelected(activity);
  }
}
