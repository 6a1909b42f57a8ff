// Stand-in for the ads SDK's ad state: its field a holds the value in its own field a.
package y2;

public class sr0 {
    public final Holder a = new Holder();

    public static class Holder {
        public Object a;
    }
}
