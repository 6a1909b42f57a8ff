// Stand-in for the ads SDK's load result listener.
package y2;

public interface d90 {
    void z(boolean loaded);
}
