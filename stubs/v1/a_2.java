// Stand-in for the ads SDK's initialization status: whether start-up has completed.
package v1;

public class a_2 {
    public final boolean ready;

    public a_2(boolean ready) {
        this.ready = ready;
    }
}
