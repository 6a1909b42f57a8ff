// Stand-in for the ads SDK's ad instance: r() gives the listener that takes the state's value, or null.
package y2;

public interface d80 {
    Listener r();

    interface Listener {
        void r4(Object value);
    }
}
