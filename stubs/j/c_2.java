// Stand-in for the ads SDK's full-screen show callbacks: f failed to show, h shown, d dismissed.
package j;

public abstract class c_2 {
    public abstract void f(q1.a_2 adError);

    public abstract void h();

    public abstract void d();
}
