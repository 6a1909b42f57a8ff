package com.selrotia.lockpasswordmonitor.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.f_2;

import com.google.android.gms.ads.AdView;
import com.selrotia.lockpasswordmonitor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import a2.a_2;
import a2.b_2;
import q1.e_2;
import q1.j_2;
import util.ImagePaths;

public class DetailImageActivity extends f_2 {
    public TextView headingView;
    public a_2 interstitialAd;
    public String imageData;
    public ImageView imageView;

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailimage);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        // Loading is async; until g() runs, interstitialAd stays null and clicks do nothing.
        a_2.b(this, getString(R.string.interstatial_id), adRequest, new b_2() {
            @Override
            public void e(j_2 loadAdError) {
                Log.d("DetailImageActivity", loadAdError.toString());
                // Cleared on failure so the click handler never shows a stale ad.
                DetailImageActivity.this.interstitialAd = null;
            }

            @Override
            public void g(Object interstitialAd) {
                DetailImageActivity.this.interstitialAd = (a_2) interstitialAd;
                Log.i("DetailImageActivity", "onAdLoaded");
                // Registers the show callback right after loading, before any click can show the
                // ad.
                DetailImageActivity.this.interstitialAd.c(new DetailImageAdCallback(DetailImageActivity.this));
            }
        });
        // Throws NullPointerException if the intent has no extras. A missing key yields an empty
        // string, which then fails parsing.
        this.imageData = getIntent().getExtras().getString("image_data", "");
        this.headingView = findViewById(R.id.heading_txt);
        // The file name is an epoch-millisecond timestamp plus ".jpg", e.g. "1600000000000.jpg"
        // becomes 1600000000000; any other name throws NumberFormatException.
        long timestamp = Long.parseLong(this.imageData.replace(".jpg", ""));
        Date date = new Date(timestamp);
        this.headingView.setText(new SimpleDateFormat("dd-MM-yyy HH:mm:ss aa").format(date));
        this.imageView = findViewById(R.id.detail_image);
        // The path is built by plain concatenation, so the base path must end with a separator.
        this.imageView.setImageURI(Uri.parse(ImagePaths.IMAGE_BASE_PATH + this.imageData));
        ((AdView) findViewById(R.id.adView)).a(adRequest);
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DetailImageActivity.this.interstitialAd != null) {
                    DetailImageActivity.this.interstitialAd.e(DetailImageActivity.this);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
