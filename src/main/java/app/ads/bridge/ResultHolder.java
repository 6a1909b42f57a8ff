package app.ads.bridge;

import y2.u01;

import z1.f1_2;

/**
 * Pairs a callback with a source; readiness is delegated entirely to the source.
 */
public class ResultHolder implements ReadinessCheck {
    public final Object callback;
    public final Object source;

    public ResultHolder(u01 callback, f1_2 source) {
        this.callback = callback;
        this.source = source;
    }

    /**
     * Argument order is source then callback, the reverse of the field order.
     */
    public ResultHolder(Object sourceInfo, Object callbackInfo) {
        this.callback = callbackInfo;
        this.source = sourceInfo;
    }

    public boolean isReady() {
        // Throws ClassCastException if source was not built as an f1_2.
        return ((f1_2) this.source).z();
    }
}
