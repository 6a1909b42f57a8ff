// Stand-in for the ads SDK's load error.
package q1;

public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
