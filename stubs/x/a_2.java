// Stand-in for AndroidX's permission request: asks the platform for the permissions with that request code.
package x;

import android.app.Activity;

public class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
