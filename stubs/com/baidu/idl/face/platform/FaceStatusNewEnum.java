// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform;

/** State of a liveness check as reported to {@code FaceLivenessActivity.onLivenessCompletion}. */
public enum FaceStatusNewEnum {
    /** Every asked action was seen; the best frames are handed over. */
    OK,
    /** The check ran out of time before the actions were seen. */
    DetectRemindCodeTimeout
}
