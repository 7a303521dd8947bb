/*
 * Dialog button handler that finishes the stored activity on each click, ignoring both the dialog
 * and which button was pressed.
 */
package app.quiz;

import android.content.DialogInterface;

import com.pridetor.wouldquiz.QuizActivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {

  public final QuizActivity activity;

  public FinishDialogListener(QuizActivity activity) {
    this.activity = activity;
  }


  @Override public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
