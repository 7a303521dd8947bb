/*
 * Click handler for one answer slot: each tap passes the owning activity and this listener's fixed
 * slot index to QuizActivity.onAnswerSelected.
 */
package app.quiz;

import android.view.View;

import com.pridetor.wouldquiz.QuizActivity;

public final class AnswerClickListener implements View.OnClickListener {

  public final QuizActivity activity;
  public final int index;

  public AnswerClickListener(QuizActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }


  @Override public final void onClick(View v) {
    QuizActivity.onAnswerSelected(activity, index);
  }
}
