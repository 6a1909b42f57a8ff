// Stand-in for the ads SDK's flag reader: r_2.d.c.a(flag) gives a flag's value.
package x1;

import y2.wk;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(wk flag) {
            return flag.value;
        }
    }
}
