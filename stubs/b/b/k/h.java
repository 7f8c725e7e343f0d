package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the minified AppCompat activity base: a plain Activity with the back-press
 * dispatcher f_3.
 */
public class h extends Activity {
    public final BackPressedDispatcher f_3 = new BackPressedDispatcher();

    public class BackPressedDispatcher {
        /** Hands the press to the activity's default back handling. */
        public void a() {
            h.super.onBackPressed();
        }
    }
}
