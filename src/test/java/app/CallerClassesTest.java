package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.R.attr;
import android.content.res.ColorStateList;
import android.os.IBinder;
import android.os.Parcel;

import app.ads.bridge.ResultHolder;
import app.ads.bridge.VideoLoadListener;
import app.ipc.RemoteProxy;
import app.ipc.RemoteStub;
import app.ui.ripple.RippleColors;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import y2.d80;
import y2.i51;
import y2.p40;
import y2.sr0;

/** The classes that other code calls: binder IPC, ripple colours and the ads bridge. */
@RunWith(RobolectricTestRunner.class)
public class CallerClassesTest {
    private final List<Object> calls = new ArrayList<>();

    private final RemoteStub echo = new RemoteStub("test.Echo") {
        @Override
        public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
            reply.writeNoException();
            reply.writeString(code + ":" + data.readString());
            return true;
        }
    };

    @Test
    public void proxyCallReachesStubAndReadsReply() throws Exception {
        RemoteProxy proxy = new RemoteProxy(echo, "test.Echo");
        Parcel request = proxy.newRequestParcel();
        request.writeString("hello");
        assertEquals("7:hello", proxy.transact(7, request).readString());

        RemoteProxy other = new RemoteProxy(echo, "test.Other");
        assertThrows(SecurityException.class, () -> other.transact(7, other.newRequestParcel()));
    }

    @Test
    public void highCodesGoToBinderFirst() throws Exception {
        Parcel reply = Parcel.obtain();
        assertTrue(echo.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals("test.Echo", reply.readString());

        // A code Binder does not know falls through to the stub, with no interface token needed.
        Parcel data = Parcel.obtain();
        data.writeString("raw");
        reply = Parcel.obtain();
        assertTrue(echo.transact(0x01000001, data, reply, 0));
        reply.readException();
        assertEquals("16777217:raw", reply.readString());
    }

    @Test
    public void rippleColors() {
        ColorStateList none = RippleColors.sanitize(null);
        assertFalse(none.isStateful());
        assertEquals(0, none.getDefaultColor());
        ColorStateList given = ColorStateList.valueOf(0xFF00FF00);
        assertSame(given, RippleColors.sanitize(given));

        assertTrue(RippleColors.isActiveState(new int[] {attr.state_pressed, attr.state_enabled}));
        assertTrue(RippleColors.isActiveState(new int[] {attr.state_enabled, attr.state_focused}));
        assertTrue(RippleColors.isActiveState(new int[] {attr.state_hovered, attr.state_enabled}));
        assertFalse(RippleColors.isActiveState(new int[] {attr.state_enabled, attr.state_selected}));
        assertFalse(RippleColors.isActiveState(new int[] {attr.state_pressed, attr.state_focused}));
    }

    @Test
    public void resultHolderAsksItsSource() {
        assertTrue(new ResultHolder(new y2.u01(), () -> true).isReady());
        assertFalse(new ResultHolder((z1.f1_2) () -> false, (Object) "callback").isReady());
    }

    private final p40 loadCallback = new p40() {
        @Override
        public void a(Object i) {
            calls.add("loaded " + i);
        }

        @Override
        public void c(i51 error) {
            calls.add(error.code + " " + error.message);
        }
    };

    @Test
    public void videoLoadHandsOnValueAndReports() {
        sr0 state = new sr0();
        state.a.a = "value";
        d80 instance = () -> calls::add;
        loadCallback.i = "ok";
        new VideoLoadListener(state, instance, loadCallback).z(true);
        assertEquals(List.of("value", "loaded ok"), calls);

        calls.clear();
        new VideoLoadListener(state, () -> null, loadCallback).z(true);
        state.a.a = null;
        new VideoLoadListener(state, instance, loadCallback).z(true);
        assertEquals(List.of("loaded ok", "loaded ok"), calls);

        calls.clear();
        new VideoLoadListener(state, instance, loadCallback).z(false);
        assertEquals(List.of("1 Html video Web View failed to load."), calls);
    }
}
