package app.ads.bridge;

import b2.l;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.Objects;

import y2.d80;
import y2.d90;
import y2.i51;
import y2.p40;
import y2.sr0;

/**
 * Bridges a boolean load result to the ad callbacks; the three fields are untyped so either
 * constructor can fill them, and z casts them to the second constructor's types.
 */
public final class VideoLoadListener implements LoadResultListener, d90 {
    public Object adInstance;
    public Object adState;
    public Object loadCallback;

    @Override
    public void z(boolean loaded) {
        sr0 adState = (sr0) this.adState;
        d80 adInstance = (d80) this.adInstance;
        p40 loadCallback = (p40) this.loadCallback;
        Objects.requireNonNull(adState);
        // On success, r4 is called only when both the state's value and the instance's r() are
        // non-null; loadCallback.a then runs either way.
        if (loaded) {
            if (!(adState.a.a == null || adInstance.r() == null)) {
                adInstance.r().r4(adState.a.a);
            }
            loadCallback.a(loadCallback.i);
            return;
        }
        // A failed load always reports an i51 with code 1 and this message, never a success
        // callback.
        loadCallback.c(new i51(1, "Html video Web View failed to load."));
    }

    public VideoLoadListener() {
    }

    public VideoLoadListener(CustomEventAdapter adapter, CustomEventAdapter adState, l loadCallback) {
        this.adInstance = adapter;
        this.adState = adState;
        this.loadCallback = loadCallback;
    }

    public VideoLoadListener(sr0 adState, d80 adInstance, p40 loadCallback) {
        this.adState = adState;
        this.adInstance = adInstance;
        this.loadCallback = loadCallback;
    }
}
