package b.f.e;

import android.content.Context;

/**
 * Stand-in for the minified ContextCompat: the colour a resource id names.
 */
public class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
