// Stand-in for the ads SDK's initialization completion listener: marks start-up done and hands each queued
// listener the status.
package x1;

import v1.b_2;

public class v2_2 {
    private final w2_2 manager;

    public v2_2(w2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            for (b_2 listener : manager.b) {
                listener.a(manager.b());
            }
            manager.b.clear();
        }
    }
}
