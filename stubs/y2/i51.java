// Stand-in for the ads SDK's load failure: a code and a message.
package y2;

public class i51 {
    public final int code;
    public final String message;

    public i51(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
