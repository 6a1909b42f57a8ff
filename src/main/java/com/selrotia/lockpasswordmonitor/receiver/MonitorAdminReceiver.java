package com.selrotia.lockpasswordmonitor.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import util.ImagePaths;

/**
 * Device admin that watches logins: on each wrong lock-screen password it takes a photo with the
 * front camera and stores it as IMAGE_BASE_PATH + epoch millis + ".jpg".
 */
public class MonitorAdminReceiver extends DeviceAdminReceiver {
    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                takePhoto(Camera.open(id));
                return;
            }
        }
        Log.w("MonitorAdminReceiver", "No front camera");
    }

    public void takePhoto(Camera camera) {
        try {
            camera.setPreviewTexture(new SurfaceTexture(0));
        } catch (IOException e) {
            Log.e("MonitorAdminReceiver", "Camera preview failed", e);
        }
        camera.startPreview();
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                camera.release();
                File folder = new File(ImagePaths.IMAGE_BASE_PATH);
                folder.mkdirs();
                try (FileOutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + ".jpg"))) {
                    out.write(data);
                } catch (IOException e) {
                    Log.e("MonitorAdminReceiver", "Saving the photo failed", e);
                }
            }
        });
    }
}
