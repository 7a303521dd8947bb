/*
 * Maps a button position to a question count and hands it to MainActivity.onCountSelected on the
 * stored target, which must be a MainActivity or the cast fails. For example, index 2 starts a
 * 50-question quiz.
 */
package app.quiz;

import android.view.View;

import com.pridetor.wouldquiz.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
	public final int index;
	public final Object target;

	@Override
	public final void onClick(View view) {
		int currentClickIndex = index;

		if (currentClickIndex != 0) {
			if (currentClickIndex != 1) {
				if (currentClickIndex != 2) {
					if (currentClickIndex != 3) {
						// throw null raises a NullPointerException for any index outside 0 to 3.
						throw null;
					} else {
						MainActivity.onCountSelected((MainActivity) this.target, 100);
					}
				} else {
					MainActivity.onCountSelected((MainActivity) this.target, 50);
				}
			} else {
				MainActivity.onCountSelected((MainActivity) this.target, 20);
			}
		} else {
			MainActivity.onCountSelected((MainActivity) this.target, 10);
		}
	}


	public ButtonClickListener(int index, Object target) {
		this.index = index;
		this.target = target;
	}
}
