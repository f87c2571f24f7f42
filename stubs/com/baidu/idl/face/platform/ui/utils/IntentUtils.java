// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform.ui.utils;

/**
 * Hands the captured face image (base64) from the SDK's liveness screen to the caller. This
 * stand-in has no liveness screen, so nothing is ever stored and getBitmap() returns null.
 */
public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();

    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void release() {
        bitmap = null;
    }
}
