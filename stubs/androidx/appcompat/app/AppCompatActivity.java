// Stand-in for AppCompat's AppCompatActivity, the base class of both activities: the platform's
// own Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly here; AppCompat's version extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
