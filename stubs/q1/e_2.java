// Stand-in for the ads SDK's ad request; there is no ad server, so it carries nothing.
package q1;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
