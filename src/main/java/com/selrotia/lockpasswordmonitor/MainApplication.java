package com.selrotia.lockpasswordmonitor;

import android.app.Application;
import android.os.RemoteException;

import java.util.Objects;

import v1.a_2;
import v1.b_2;

import x1.r_2;
import x1.s2_2;
import x1.t2_2;
import x1.v2_2;
import x1.w2_2;

import y2.b40;
import y2.gm;
import y2.ou;
import y2.u30;
import y2.wk;

public class MainApplication extends Application {
    public static MainApplication instance;
    public int launchCount;

    public MainApplication() {
        this.launchCount = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before ad setup so other code can reach the application object during
        // initialization.
        instance = this;
        b_2 adCallback = new b_2() {
            @Override
            public void a(a_2 status) {
            }
        };
        final w2_2 manager = w2_2.c();
        // Under the manager's lock only one caller starts initialization; later callers either
        // queue their callback or, once done, get b() without starting again.
        synchronized (manager.a) {
            // Initialization already running or finished: nothing more to start here.
            if (manager.c) {
                manager.b.add(adCallback);
                return;
            } else if (manager.d) {
                manager.b();
                return;
            } else {
                manager.c = true;
                manager.b.add(adCallback);
            }
        }
        // Initialization itself runs under a second lock, so the first lock is not held while
        // remote calls and setup run.
        synchronized (manager.e) {
            try {
                manager.a(this);
                manager.f.d4(new v2_2(manager));
                manager.f.S1(new ou());
                Objects.requireNonNull(manager.g);
            } catch (RemoteException e) {
                b40.h("MobileAdsSettingManager initialization failed", e);
            }
            wk.a(this);
            // Both paths need wk.Q8 on; gm.a takes precedence over gm.b. If neither path is
            // chosen, initialization blocks the calling thread, here the main thread.
            if ((Boolean) gm.a.e() && (Boolean) r_2.d.c.a(wk.Q8)) {
                b40.b("Initializing on bg thread");
                u30.a.execute(new s2_2(manager, this, 0));
            } else if ((Boolean) gm.b.e() && (Boolean) r_2.d.c.a(wk.Q8)) {
                u30.b.execute(new t2_2(manager, this));
            } else {
                b40.b("Initializing on calling thread");
                manager.e(this);
            }
        }
    }
}
