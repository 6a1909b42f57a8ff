// Stand-in for the ads SDK's flags. There is no flag server: a(Context) loads nothing and each flag keeps its default.
package y2;

import android.content.Context;

public class wk {
    public static final wk Q8 = new wk(false);
    public final Object value;

    public wk(Object value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
