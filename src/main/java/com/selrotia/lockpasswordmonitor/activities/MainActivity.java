package com.selrotia.lockpasswordmonitor.activities;

import android.Manifest;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import c.f_2;

import com.google.android.gms.ads.AdView;
import com.selrotia.lockpasswordmonitor.R;
import com.selrotia.lockpasswordmonitor.receiver.MonitorAdminReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Entry screen: requests runtime permissions, loads banner and interstitial ads, and leads to
 * EnableMonitorActivity, either directly or after the interstitial is dismissed.
 */
public class MainActivity extends f_2 implements View.OnClickListener {
    public TextView headingText;
    public List<String> permissions;
    /**
     * Null until an interstitial has loaded, and reset to null when loading or showing fails;
     * onClick checks it to choose between showing the ad and opening the next screen.
     */
    public a2.a_2 interstitialAd;
    public Toolbar toolbar;

    public AdView topAdView;
    public AdView bottomAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.VIBRATE);

        // Only permissions not yet granted are requested, so a fully granted device sees no
        // prompt.
        if (permissions != null && !permissions.isEmpty()) {
            boolean allGranted = true;
            List<String> list = new ArrayList<>();
            for (String permission : permissions) {
                if (y.a_2.a(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    list.add(permission);
                    allGranted = false;
                }
            }
            if (!allGranted) {
                String[] array = new String[list.size()];
                list.toArray(array);
                // Request code 1001 must match the case handled in onRequestPermissionsResult.
                x.a_2.d(this, array, 1001);
            }
        }

        // One request object is shared by the interstitial and both banners.
        q1.e_2 adRequest = new q1.e_2(new q1.e_2.a_2());

        a2.a_2.b(this, getString(R.string.interstatial_id), adRequest,
                new a2.b_2() {
                    @Override
                    public void g(Object ad) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        MainActivity.this.interstitialAd = (a2.a_2) ad;
                        Log.i("MainActivity", "onAdLoaded");
                        // Registered only after a successful load, so the dismiss handler that
                        // opens EnableMonitorActivity exists only when an ad can actually be
                        // shown.
                        MainActivity.this.interstitialAd.c(new MainAdCallback(MainActivity.this));

                    }

                    @Override
                    public void e(q1.j_2 loadAdError) {
                        Log.d("MainActivity", loadAdError.toString());
                        MainActivity.this.interstitialAd = null;
                    }
                });


        headingText = findViewById(R.id.heading_txt);

        toolbar = findViewById(R.id.app_bar);
        // The toolbar must be set up as the app bar before its menu is inflated.
        y().x(toolbar);
        toolbar.n(R.menu.menu);

        headingText.setText(getResources().getString(R.string.main_screen));

        TextView enableMonitoring = findViewById(R.id.enable_monitor_lock);
        enableMonitoring.setOnClickListener(this);


        topAdView = findViewById(R.id.adView);
        bottomAdView = findViewById(R.id.adViewTwo);

        topAdView.a(adRequest);
        bottomAdView.a(adRequest);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        switch (requestCode) {
            case 1001:
                List<String> permissionsDenied = new ArrayList<>();

                List<String> permissionsImportant = new ArrayList<>();
                permissionsImportant.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionsImportant.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionsImportant.add(Manifest.permission.CAMERA);

                boolean justDenied = false;
                for (int i = 0; i < requestedPermissions.length; ++i) {
                    if (permissionsImportant.contains(requestedPermissions[i])) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            // Before Android M there is no rationale, so a denial counts as final
                            boolean neverAskAgain = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                neverAskAgain = !shouldShowRequestPermissionRationale(requestedPermissions[i]);
                            }

                            if (neverAskAgain) {
                                permissionsDenied.add(requestedPermissions[i]);
                                justDenied = true;
                                // The loop stops at the first permanently denied permission, so
                                // the dialog names that one permission, even when earlier
                                // temporary denials were also collected.
                                break;
                            }
                            permissionsDenied.add(requestedPermissions[i]);
                        }

                    }
                }

                // Permanent denial takes priority: this dialog returns early, and the rationale
                // dialog below is skipped.
                if (justDenied) {

                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            MainActivity.this.finish();
                        }
                    };

                    String key = permissionsDenied.size() > 0 ? permissionsDenied.get(0) : null;
                    if (key == null) {
                        // Avoids passing null to the name lookup; in practice this never happens,
                        // because justDenied is set only after an add.
                        key = "";
                    }

                    Context context = getApplicationContext();

                    // The flags overload of Html.fromHtml exists only from Android N.
                    Spanned msg = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                            Html.fromHtml(String.format(context
                                            .getString(R.string
                                                    .error_rationale_permission_denied),
                                    n4.a_2.a(key)),
                                    0) : Html.fromHtml(String.format(context
                            .getString(R.string
                                    .error_rationale_permission_denied),
                            n4.a_2.a(key)));
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            MainActivity.this, R.style.MyAlertDialogStyle);

                    // Not cancelable, so the user must choose the positive action or quit; cancel
                    // finishes the activity.
                    builder.a.k = false;
                    builder.a.d = builder.a.a.getText(R.string
                            .title_rationale_permission_denied_dialog);
                    builder.a.f = msg;
                    builder.a.g = builder.a.a.getText(R.string
                            .label_rationale_permission_denied_ok);
                    builder.a.h = new l4.b_2(context, this,
                            requestCode);
                    builder.a.i = builder.a.a.getText(R.string
                            .label_rationale_permission_denied_cancel);
                    builder.a.j = listener;
                    AlertDialog dialog = builder.a();
                    dialog.show();

                    return;
                }

                // if some important permissions were denied, explain why they are needed
                if (permissionsDenied.size() > 0) {

                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            MainActivity.this.finish();
                        }
                    };

                    String[] dialogPermissions = new String[permissionsDenied.size()];
                    permissionsDenied.toArray(dialogPermissions);

                    StringBuilder messageHtml = new StringBuilder();
                    for (String permission : permissionsDenied) {
                        String message = null;
                        switch (permission) {
                            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            case Manifest.permission.READ_EXTERNAL_STORAGE:
                                message = "Required permission will not change or damage the media files in any case ";
                                break;
                            case Manifest.permission.CAMERA:
                                message = "Required permission is only used to capture culprit image who is using phone without your permission";
                                break;
                        }
                        CharSequence permissionName = n4.a_2.a(permission);

                        // Permissions without an explanation text are left out of the message.
                        if (TextUtils.isEmpty(message)) {
                            continue;
                        }
                        messageHtml.append("<b>").append(permissionName).append(":").append("</b>");
                        // Html.fromHtml treats newline characters as whitespace, so these do not
                        // produce line breaks in the dialog.
                        messageHtml.append('\n');
                        messageHtml.append(message);
                        messageHtml.append('\n');
                    }

                    Spanned msg = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? Html
                            .fromHtml(messageHtml.toString(), 0) : Html
                            .fromHtml(messageHtml.toString());

                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            MainActivity.this, R.style.MyAlertDialogStyle);

                    builder.a.k = false;
                    builder.a.d = getString(R.string
                            .title_rationale_permission_dialog);
                    // toString drops the bold styling that fromHtml produced, so the dialog shows
                    // plain text.
                    builder.a.f = msg.toString();
                    builder.a.g = builder.a.a.getText(android.R.string
                            .yes);
                    builder.a.h = new l4.c_2(
                            MainActivity.this,
                            MainActivity.this,
                            dialogPermissions,
                            requestCode);
                    builder.a.i = builder.a.a.getText(android.R.string
                            .no);
                    builder.a.j = listener;
                    AlertDialog dialog = builder.a();
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.enable_monitor_lock) {

            // When no ad is available, the click goes straight to EnableMonitorActivity; otherwise
            // MainAdCallback opens it on dismissal.
            if (interstitialAd != null) {
                interstitialAd.e(MainActivity.this);
            } else {
                startActivity(new Intent(MainActivity.this, EnableMonitorActivity.class));
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        if (id == R.id.uninstall) {

            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            ComponentName componentName = new ComponentName(this, MonitorAdminReceiver.class);

            // Device admin must be removed before the package can be uninstalled.
            devicePolicyManager.removeActiveAdmin(componentName);

            // Open the uninstall screen after a one-second delay, then end the timer's thread
            Timer intentTimer = new Timer();
            intentTimer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    Intent intent =
                            new Intent(Intent.ACTION_DELETE);
                    // The package name is fixed here, so the uninstall screen opens for that
                    // package.
                    intent.setData(Uri.parse("package:com.example.lockpasswordmonitor"));
                    startActivity(intent);
                    intentTimer.cancel();
                }
            }, 1000);

        }

        if (id == R.id.about) {
            startActivity(new Intent(this, AboutActivity.class));
        }


        // Every item, including uninstall, still goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
