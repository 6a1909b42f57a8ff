// Stand-in for AndroidX's AlertDialog: the platform AlertDialog, built from the parts its Builder's field a holds.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a platform AlertDialog from the title, message, two buttons and cancelable flag in
 * Params; AndroidX's AlertDialog extends AppCompatDialog instead.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Params {
        public Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
    }

    public static class Builder {
        public final Params a = new Params();
        private final int theme;

        public Builder(Context context, int theme) {
            a.a = context;
            this.theme = theme;
        }

        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.a, theme);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            dialog.setCancelable(a.k);
            return dialog;
        }
    }
}
