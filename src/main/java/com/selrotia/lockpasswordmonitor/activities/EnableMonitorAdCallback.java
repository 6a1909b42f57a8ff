package com.selrotia.lockpasswordmonitor.activities;

import android.content.Intent;
import android.util.Log;

/**
 * Callbacks for EnableMonitorActivity's interstitial; dismissing the ad leads on to
 * IntruderImageActivity.
 */
public class EnableMonitorAdCallback extends j.c_2 {
  public EnableMonitorAdCallback(EnableMonitorActivity activity) {
    this.owner = activity;
  }

  public final EnableMonitorActivity owner;

  @Override
  public void f(q1.a_2 adError) {
    // Called when fullscreen content failed to show.
    Log.e("EnableMonitorActivity", "Ad failed to show fullscreen content.");
    owner.interstitialAd = null;
  }

  @Override
  public void h() {
    // Called when fullscreen content is shown.
    Log.d("EnableMonitorActivity", "Ad showed fullscreen content.");
  }

  @Override
  public void d() {
    // Called when fullscreen content is dismissed.
    Log.d("EnableMonitorActivity", "Ad dismissed fullscreen content.");
    // Navigation happens only on dismissal; a failed show only clears the ad, so the caller must
    // navigate itself.
    Intent i = new Intent(owner, IntruderImageActivity.class);
    owner.startActivity(i);
  }
}
