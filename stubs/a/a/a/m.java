// Stand-in for the shrunk library activity base class a.a.a.m: the platform's own Activity.
package a.a.a;

import android.app.Activity;

public class m extends Activity {
}
