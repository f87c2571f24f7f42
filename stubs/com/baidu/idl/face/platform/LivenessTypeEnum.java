// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform;

/** Liveness actions the user is asked to perform. */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight, HeadLeft, HeadUp, HeadDown
}
