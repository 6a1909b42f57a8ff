// Stand-in for the ads SDK's readiness source: z() tells whether it is ready.
package z1;

public interface f1_2 {
    boolean z();
}
