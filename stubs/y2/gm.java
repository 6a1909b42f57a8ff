// Stand-in for the ads SDK's start-up flags: whether to initialize on a background thread. Both are off.
package y2;

public class gm {
    public static final gm a = new gm(false);
    public static final gm b = new gm(false);
    private final Object value;

    public gm(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
