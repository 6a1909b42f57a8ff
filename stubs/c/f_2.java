// Stand-in for AndroidX's app-compat activity: a platform Activity whose delegate makes a toolbar the action bar.
package c;

import android.app.Activity;
import android.widget.Toolbar;

public class f_2 extends Activity {
    public Delegate y() {
        return new Delegate();
    }

    public class Delegate {
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }
}
