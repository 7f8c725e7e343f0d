package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base: a plain Activity with its back-press dispatcher.
 */
public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public class OnBackPressedDispatcher {
        /** Hands the press to the activity's default back handling. */
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }
}
