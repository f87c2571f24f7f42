// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform.utils;

import android.os.Environment;

import java.io.File;

/**
 * The external storage root, or null when it isn't mounted.
 */
public class FileUtils {
    public static File getSDRootFile() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory();
        }
        return null;
    }
}
