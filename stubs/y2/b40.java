// Stand-in for the ads SDK's logging.
package y2;

import android.util.Log;

public class b40 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
