package com.selrotia.lockpasswordmonitor.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import c.f_2;

import com.selrotia.lockpasswordmonitor.R;

import java.io.File;

import adapter.ImageGridAdapter;
import util.ImagePaths;

public class IntruderImageActivity extends f_2 {
    public GridView imageGrid;
    public TextView headingView;
    public TextView noImageView;
    public Handler handler = new Handler();
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // A missing folder shows the empty-state text instead of the grid.
            File file = new File(ImagePaths.IMAGE_BASE_PATH);
            if (file.exists()) {
                IntruderImageActivity.this.imageGrid.setVisibility(View.VISIBLE);
                IntruderImageActivity.this.noImageView.setVisibility(View.GONE);
                // file.list() can return null if the path exists but is unreadable.
                ImageGridAdapter imageGridAdapter = new ImageGridAdapter(IntruderImageActivity.this, file.list());
                IntruderImageActivity.this.imageGrid.setAdapter(imageGridAdapter);
                return;
            }
            IntruderImageActivity.this.imageGrid.setVisibility(View.GONE);
            IntruderImageActivity.this.noImageView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intruder);
        this.headingView = findViewById(R.id.heading_txt);
        this.noImageView = findViewById(R.id.no_image_txt);
        this.headingView.setText("Intruder Image");
        this.imageGrid = findViewById(R.id.simpleGridView);
        // The refresh runs after a 100 ms delay; a pause cancels it and onResume posts it again.
        this.handler.postDelayed(this.refreshTask, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.removeCallbacks(this.refreshTask);
        this.handler.postDelayed(this.refreshTask, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.handler.removeCallbacks(this.refreshTask);
    }
}
