package com.selrotia.lockpasswordmonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.selrotia.lockpasswordmonitor.activities.EnableMonitorActivity;
import com.selrotia.lockpasswordmonitor.activities.MainActivity;
import com.selrotia.lockpasswordmonitor.receiver.MonitorAdminReceiver;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import util.ImagePaths;

/** Lock monitoring: the enable switch, the device admin's photos and uninstall. */
@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DevicePolicyManager policy = app.getSystemService(DevicePolicyManager.class);
    private final ComponentName admin = new ComponentName(app, MonitorAdminReceiver.class);
    private final File images = new File(ImagePaths.IMAGE_BASE_PATH);

    /** Points this test's external storage at the images folder's root, and empties the folder. */
    @Before
    public void emptyImagesFolder() {
        ShadowEnvironment.setExternalStorageDirectory(images.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        File[] old = images.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    private ShadowActivity.IntentForResult switchOn(EnableMonitorActivity screen) {
        screen.monitorSwitch.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).clearNextStartedActivities();
        return request;
    }

    @Test
    public void switchOnRegistersDeviceAdmin() {
        EnableMonitorActivity screen = Robolectric.buildActivity(EnableMonitorActivity.class).setup().get();
        assertFalse(screen.monitorSwitch.isChecked());
        ShadowActivity.IntentForResult request = switchOn(screen);
        assertEquals(1, request.requestCode);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        Intent overlay = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        assertEquals("package:com.example.lockpasswordmonitor", overlay.getDataString());
        assertEquals("Registered for monitoring lock screen", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.monitorSwitch.isChecked());
    }

    @Test
    public void registeringWithOverlayAllowedOpensNothingMore() {
        ShadowSettings.setCanDrawOverlays(true);
        EnableMonitorActivity screen = Robolectric.buildActivity(EnableMonitorActivity.class).setup().get();
        shadowOf(screen).receiveResult(switchOn(screen).intent, Activity.RESULT_OK, null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Registered for monitoring lock screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledRegistrationTurnsSwitchBackOff() {
        EnableMonitorActivity screen = Robolectric.buildActivity(EnableMonitorActivity.class).setup().get();
        shadowOf(screen).receiveResult(switchOn(screen).intent, Activity.RESULT_CANCELED, null);
        assertEquals("Registering Process Cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.monitorSwitch.isChecked());
    }

    @Test
    public void switchShowsActiveAdminAndOffRemovesIt() {
        shadowOf(policy).setActiveAdmin(admin);
        EnableMonitorActivity screen = Robolectric.buildActivity(EnableMonitorActivity.class).setup().get();
        assertTrue(screen.monitorSwitch.isChecked());
        screen.monitorSwitch.performClick();
        assertFalse(policy.isAdminActive(admin));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    private void wrongPassword() {
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).setComponent(admin));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
    }

    @Test
    public void wrongPasswordsLeaveFrontCameraPhotos() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        long before = System.currentTimeMillis();
        wrongPassword();
        wrongPassword();

        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        String[] photos = images.list();
        Arrays.sort(photos);
        assertEquals(2, photos.length);
        for (String photo : photos) {
            assertTrue(photo, photo.matches("\\d+\\.jpg"));
            assertTrue(Long.parseLong(photo.replace(".jpg", "")) >= before);
        }
    }

    @Test
    public void noFrontCameraNoPhoto() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        wrongPassword();
        String[] photos = images.list();
        assertTrue(photos == null || photos.length == 0);
    }

    @Test
    public void uninstallRemovesAdminThenOpensUninstall() throws Exception {
        shadowOf(policy).setActiveAdmin(admin);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.uninstall);
        assertFalse(policy.isAdminActive(admin));
        assertNull(shadowOf(main).getNextStartedActivity());

        Thread.sleep(1500);
        Intent uninstall = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + app.getPackageName(), uninstall.getDataString());
    }
}
