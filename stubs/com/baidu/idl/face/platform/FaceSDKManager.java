// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Entry point of the face SDK. The SDK's native detector and licence are not part of this build,
 * so {@link #initialize} always ends in {@link IInitCallback#initFailure}, as the SDK does when
 * its licence or models cannot be loaded; no liveness capture ever starts.
 */
public class FaceSDKManager {
    /** Error code reported when the face SDK is not available. */
    public static final int ERROR_UNAVAILABLE = -1;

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
        callback.initFailure(ERROR_UNAVAILABLE, "face SDK not available in this build");
    }

    /** Drops the configuration; the next use starts from defaults. */
    public void release() {
        faceConfig = new FaceConfig();
    }
}
