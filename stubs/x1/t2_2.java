// Stand-in for the ads SDK's second background initialization task.
package x1;

import android.content.Context;

public class t2_2 implements Runnable {
    private final w2_2 manager;
    private final Context context;

    public t2_2(w2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
