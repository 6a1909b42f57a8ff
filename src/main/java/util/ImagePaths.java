package util;

import android.os.Environment;

/**
 * Where the intruder photos are kept; IntruderImageActivity lists the same folder.
 */
public class ImagePaths {
    public static final String IMAGE_BASE_PATH = Environment.getExternalStorageDirectory() + "/Android/data/com.example.lockpasswordmonitor/Culptit_Images/";
}
