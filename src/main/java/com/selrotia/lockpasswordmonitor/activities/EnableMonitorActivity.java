package com.selrotia.lockpasswordmonitor.activities;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import c.f_2;

import com.google.android.gms.ads.AdView;
import com.selrotia.lockpasswordmonitor.R;
import com.selrotia.lockpasswordmonitor.receiver.MonitorAdminReceiver;

import a2.a_2;
import a2.b_2;
import listener.SwitchCheckListener;
import q1.e_2;
import q1.j_2;

/**
 * Screen for turning device-admin monitoring on and opening the captured images.
 */
public class EnableMonitorActivity extends f_2 implements View.OnClickListener {
    public ComponentName adminComponent;
    public TextView checkImagesView;
    public DevicePolicyManager devicePolicyManager;
    public a_2 interstitialAd;
    public SwitchCompat monitorSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enablemonitor);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        a_2.b(this, getString(R.string.interstatial_id), adRequest, new b_2() {
            @Override
            public void e(j_2 loadAdError) {
                Log.d("EnableMonitorActivity", loadAdError.toString());
                EnableMonitorActivity.this.interstitialAd = null;
            }

            @Override
            public void g(Object interstitialAd) {
                EnableMonitorActivity.this.interstitialAd = (a_2) interstitialAd;
                Log.i("EnableMonitorActivity", "onAdLoaded");
                EnableMonitorActivity.this.interstitialAd.c(new EnableMonitorAdCallback(EnableMonitorActivity.this));
            }
        });
        ((TextView) findViewById(R.id.heading_txt)).setText(getResources().getString(R.string.enable_monitor));
        this.checkImagesView = findViewById(R.id.check_images);
        // The service may be null, so the admin check below guards for it; the switch then stays
        // unchecked.
        this.devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        this.adminComponent = new ComponentName(this, MonitorAdminReceiver.class);
        this.monitorSwitch = findViewById(R.id.switchButton);
        // Reflects the current admin state before the listener is attached, so this setChecked
        // does not trigger the listener.
        if (this.devicePolicyManager != null && this.devicePolicyManager.isAdminActive(this.adminComponent)) {
            this.monitorSwitch.setChecked(true);
        }
        this.monitorSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this));
        this.checkImagesView.setOnClickListener(this);
        ((AdView) findViewById(R.id.adView)).a(adRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the admin-activation request; other results are ignored.
        if (requestCode == 1) {
            // Any other result means the user backed out, so the switch is reset to match.
            if (resultCode == RESULT_OK) {
                // Overlay permission exists only from API 23; on older versions it is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (!Settings.canDrawOverlays(getApplicationContext())) {
                            Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(permissionIntent);
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                Toast.makeText(getApplicationContext(), "Registered for monitoring lock screen", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "Registering Process Cancelled", Toast.LENGTH_SHORT).show();
            this.monitorSwitch.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.check_images) {
            // When an ad is loaded it is shown instead of navigating here, so the images screen
            // opens only when no ad is ready.
            if (this.interstitialAd != null) {
                this.interstitialAd.e(this);
            } else {
                startActivity(new Intent(this, IntruderImageActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
