// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform.listener;

/** Result of {@code FaceSDKManager.initialize}. */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
