// Stand-in for the ads SDK's one settings manager. There is no ads service: initialization completes at
// once and hands each queued listener the status.
package x1;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import v1.a_2;
import v1.b_2;

public class w2_2 {
    private static w2_2 instance;

    public final Object a = new Object();
    public final List<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();
    /** Request configuration; the stand-in has no settings in it. */
    public final Object g = new Object();
    private Context context;

    public static synchronized w2_2 c() {
        if (instance == null) {
            instance = new w2_2();
        }
        return instance;
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    public a_2 b() {
        synchronized (a) {
            return new a_2(d);
        }
    }

    public void e(Context context) {
        a(context);
        f.completion.a();
    }

    /** The ads service's side of initialization. */
    public static class Service {
        v2_2 completion;
        y2.ou adapterCreator;

        public void d4(v2_2 completion) throws RemoteException {
            this.completion = completion;
        }

        public void S1(y2.ou adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }
    }
}
