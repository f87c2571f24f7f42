// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform.model;

import android.graphics.Bitmap;

/** One frame captured during a liveness check (the stand-in hands over the frame itself). */
public class ImageInfo {
    private final Bitmap bitmap;

    public ImageInfo(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
