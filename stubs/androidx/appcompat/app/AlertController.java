// Stand-in for the library's AlertController, holding only its shrunk parameter class a_2,
// which a.a.a.l.a_2 reads to build the platform dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class a_2 {
        /** The dialog's context. */
        public final Context a;
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and its listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** Whether back or a touch outside cancels the dialog. */
        public boolean r = true;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
