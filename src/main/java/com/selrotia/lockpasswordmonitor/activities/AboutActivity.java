package com.selrotia.lockpasswordmonitor.activities;

import android.os.Bundle;

import c.f_2;

import com.selrotia.lockpasswordmonitor.R;

/**
 * Shows the static about screen.
 */
public class AboutActivity extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
