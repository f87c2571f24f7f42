// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Entry point of the face SDK. The SDK's native detector and licence are not part of this build;
 * {@link #initialize} reports success, and the liveness screen ({@code ui.FaceLivenessActivity})
 * hands back a finished check.
 */
public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName,
                           IInitCallback callback) {
        callback.initSuccess();
    }

    /** Drops the configuration; the next use starts from defaults. */
    public void release() {
        faceConfig = new FaceConfig();
    }
}
