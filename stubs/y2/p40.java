// Stand-in for the ads SDK's load callback: a(i) reports success with its field i, c(i51) failure.
package y2;

public abstract class p40 {
    public Object i;

    public abstract void a(Object i);

    public abstract void c(i51 error);
}
