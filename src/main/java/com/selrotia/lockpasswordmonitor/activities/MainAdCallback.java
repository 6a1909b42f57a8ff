package com.selrotia.lockpasswordmonitor.activities;

import android.content.Intent;
import android.util.Log;

/**
 * Callbacks for MainActivity's interstitial; dismissing it continues to EnableMonitorActivity, as
 * the no-ad path in onClick does.
 */
public class MainAdCallback extends j.c_2 {
  public MainAdCallback(MainActivity activity) {
    this.owner = activity;
  }

  public final MainActivity owner;

  @Override
  public void f(q1.a_2 adError) {
    // Called when fullscreen content failed to show.
    Log.e("MainActivity", "Ad failed to show fullscreen content.");
    // Clearing the ad makes the next click go straight to EnableMonitorActivity.
    owner.interstitialAd = null;
  }

  @Override
  public void h() {
    // Called when fullscreen content is shown.
    Log.d("MainActivity", "Ad showed fullscreen content.");
  }

  @Override
  public void d() {
    // Called when fullscreen content is dismissed.
    Log.d("MainActivity", "Ad dismissed fullscreen content.");
    Intent i = new Intent(owner, EnableMonitorActivity.class);
    owner.startActivity(i);
  }
}
