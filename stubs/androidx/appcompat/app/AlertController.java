// Stand-in for AppCompat's AlertController, holding only its AlertParams, which
// AlertDialog.Builder reads to build the platform dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Only AlertParams here; AppCompat's AlertController also lays out the dialog.
 */
public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        /** Whether back or a touch outside cancels the dialog. */
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
