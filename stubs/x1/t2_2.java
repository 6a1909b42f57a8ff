// Stand-in for the ads SDK's second background initialization task: runs e(Context) as s2_2 does.
package x1;

import android.content.Context;

public class t2_2 extends s2_2 {
    public t2_2(w2_2 manager, Context context) {
        super(manager, context, 1);
    }
}
