// Stand-in for the permission helper's "open settings" button: opens the app's settings screen.
package l4;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Any click starts this app's details settings screen for a result under the stored request code.
 */
public class b_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final Activity activity;
    private final int requestCode;

    public b_2(Context context, Activity activity, int requestCode) {
        this.context = context;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
