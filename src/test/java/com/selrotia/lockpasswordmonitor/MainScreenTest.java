package com.selrotia.lockpasswordmonitor;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.VIBRATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.selrotia.lockpasswordmonitor.activities.AboutActivity;
import com.selrotia.lockpasswordmonitor.activities.EnableMonitorActivity;
import com.selrotia.lockpasswordmonitor.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import x1.w2_2;

/** The main screen: permissions, moving on, About, the ads start-up and banners. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final int denied = PackageManager.PERMISSION_DENIED;

    private MainActivity mainScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String nextScreen(MainActivity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksOnlyForMissingPermissions() {
        shadowOf(app).grantPermissions(VIBRATE);
        MainActivity screen = mainScreen();
        assertEquals(1001, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA);
        assertNull(shadowOf(mainScreen()).getLastRequestedPermission());
    }

    @Test
    public void permanentDenialNamesPermissionAndOffersSettings() {
        MainActivity screen = mainScreen();
        screen.onRequestPermissionsResult(1001, new String[] {VIBRATE, CAMERA}, new int[] {denied, denied});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.title_rationale_permission_denied_dialog), shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Camera"));

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        assertFalse(screen.isFinishing());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void temporaryDenialExplainsAndAsksAgain() {
        MainActivity screen = mainScreen();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        String[] asked = {WRITE_EXTERNAL_STORAGE, CAMERA, VIBRATE};
        screen.onRequestPermissionsResult(1001, asked, new int[] {denied, denied, denied});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.title_rationale_permission_dialog), shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains("Write External Storage:") && message.contains("Camera:"));

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1001, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, CAMERA}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void allGrantedShowsNoDialog() {
        mainScreen().onRequestPermissionsResult(1001, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void enableMonitorOpensAfterInterstitial() {
        MainActivity screen = mainScreen();
        shadowOf(screen).clearNextStartedActivities();
        View enable = screen.findViewById(R.id.enable_monitor_lock);
        enable.performClick();
        assertEquals(EnableMonitorActivity.class.getName(), nextScreen(screen));

        enable.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        enable.performClick();
        assertEquals(EnableMonitorActivity.class.getName(), nextScreen(screen));
    }

    @Test
    public void aboutShowsAboutText() {
        MainActivity screen = mainScreen();
        shadowOf(screen).clearNextStartedActivities();
        shadowOf(screen).clickMenuItem(R.id.about);
        assertEquals(AboutActivity.class.getName(), nextScreen(screen));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void adsStartUpRunsOnce() {
        w2_2 manager = w2_2.c();
        List<v1.a_2> handed = new ArrayList<>();
        manager.c = false;
        manager.d = false;
        manager.b.add(handed::add);
        app.onCreate();
        assertTrue(manager.d);
        assertTrue(handed.get(0).ready);
        assertTrue(manager.b.isEmpty());

        // Done or under way: a second start queues at most and starts nothing.
        handed.clear();
        manager.b.add(handed::add);
        app.onCreate();
        manager.c = true;
        manager.d = false;
        app.onCreate();
        assertTrue(handed.isEmpty());
        assertEquals(2, manager.b.size());
        manager.b.clear();
        manager.c = false;
        manager.d = true;
    }

    @Test
    public void bannersShowPlaceholder() {
        MainActivity main = mainScreen();
        EnableMonitorActivity enable = Robolectric.buildActivity(EnableMonitorActivity.class).setup().get();
        for (View banner : new View[] {main.topAdView, main.bottomAdView, enable.findViewById(R.id.adView)}) {
            assertEquals("Ad", ((TextView) banner).getText().toString());
        }
    }
}
