// Stand-in for AppCompat's AlertDialog and its Builder: the platform's own AlertDialog, set up
// from the builder's parameters P, which the app fills in itself.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the platform AlertDialog here, whereas AppCompat's AlertDialog extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        /** Creates the dialog from the parameters in P; show() shows it. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(this.P.mContext);
            dialog.setTitle(this.P.mTitle);
            dialog.setMessage(this.P.mMessage);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.P.mPositiveButtonText, this.P.mPositiveButtonListener);
            dialog.setCancelable(this.P.mCancelable);
            return dialog;
        }
    }
}
