package com.selrotia.lockpasswordmonitor.activities;

import android.util.Log;

/**
 * Ad lifecycle callbacks for DetailImageActivity; after a failed show, they clear its interstitial
 * so it is not shown again.
 */
public class DetailImageAdCallback extends j.c_2 {
  public DetailImageAdCallback(DetailImageActivity activity) {
    this.owner = activity;
  }

  public final DetailImageActivity owner;

  @Override
  public void f(q1.a_2 adError) {
    // Called when fullscreen content failed to show.
    Log.e("DetailImageActivity", "Ad failed to show fullscreen content.");
    owner.interstitialAd = null;
  }

  @Override
  public void h() {
    // Called when fullscreen content is shown.
    Log.d("DetailImageActivity", "Ad showed fullscreen content.");
  }

  @Override
  public void d() {
    // Called when fullscreen content is dismissed.
    Log.d("DetailImageActivity", "Ad dismissed fullscreen content.");
  }
}
