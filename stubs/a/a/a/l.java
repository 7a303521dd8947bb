// Stand-in for the shrunk library alert dialog a.a.a.l and its builder l.a_2: the platform's
// own AlertDialog, set up from the builder's parameters.
package a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class l extends AlertDialog {

    public l(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.a_2 a_4;

        public a_2(Context context) {
            this.a_4 = new AlertController.a_2(context);
        }

        /** Creates the dialog from the parameters in a_4; show() shows it. */
        public l a() {
            l dialog = new l(this.a_4.a);
            dialog.setTitle(this.a_4.f);
            dialog.setMessage(this.a_4.h);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.a_4.i, this.a_4.k);
            dialog.setCancelable(this.a_4.r);
            return dialog;
        }
    }
}
