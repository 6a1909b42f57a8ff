// Stand-in for the permission helper's "ask again" button: asks for the permissions again with that request code.
package l4;

import android.app.Activity;
import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;

    public c_2(Activity context, Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        x.a_2.d(activity, permissions, requestCode);
    }
}
