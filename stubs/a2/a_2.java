// Stand-in for the ads SDK's interstitial. There is no ad server: loading always gives an ad, on the main
// thread, and showing has nothing to show, so it reports shown then dismissed. An ad shows once.
package a2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j.c_2;
import q1.e_2;

public class a_2 {
    private c_2 callback;
    private boolean shown;

    public static void b(Context context, String unitId, e_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.g(new a_2());
            }
        });
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (shown) {
            callback.f(new q1.a_2(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.h();
        callback.d();
    }
}
