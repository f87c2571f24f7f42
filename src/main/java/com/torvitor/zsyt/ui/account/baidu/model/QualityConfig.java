/*
 * Immutable holder of thirteen face-quality thresholds: ten float limits, then three integer head
 * angles. All of them are set once in the constructor and read only through getters, so a config
 * never changes after QualityConfigManager builds it. For the normal level that means blur 0.5,
 * illumination 40 to 220, 0.8 for every occlusion, and angles 20, 18 and 20.
 */
package com.torvitor.zsyt.ui.account.baidu.model;

/**
 * Face image quality thresholds of one quality level (see QualityConfigManager).
 */
public class QualityConfig {
    // 模糊度上限
    private final float blur;
    // 最小光照
    private final float minIllum;
    // 最大光照
    private final float maxIllum;
    // 左眼遮挡
    private final float leftEyeOcclusion;
    // 右眼遮挡
    private final float rightEyeOcclusion;
    // 鼻子遮挡
    private final float noseOcclusion;
    // 嘴巴遮挡
    private final float mouseOcclusion;
    // 左脸遮挡
    private final float leftContourOcclusion;
    // 右脸遮挡
    private final float rightContourOcclusion;
    // 下巴遮挡
    private final float chinOcclusion;
    // 俯仰角
    private final int pitch;
    // 偏航角
    private final int yaw;
    // 翻滚角
    private final int roll;

    /**
     * Arguments follow the field order; the ten floats come first, so swapping two of them still
     * compiles and silently moves a threshold.
     */
    public QualityConfig(float blur, float minIllum, float maxIllum, float leftEyeOcclusion,
            float rightEyeOcclusion, float noseOcclusion, float mouseOcclusion,
            float leftContourOcclusion, float rightContourOcclusion, float chinOcclusion,
            int pitch, int yaw, int roll) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.leftEyeOcclusion = leftEyeOcclusion;
        this.rightEyeOcclusion = rightEyeOcclusion;
        this.noseOcclusion = noseOcclusion;
        this.mouseOcclusion = mouseOcclusion;
        this.leftContourOcclusion = leftContourOcclusion;
        this.rightContourOcclusion = rightContourOcclusion;
        this.chinOcclusion = chinOcclusion;
        // The angle limits are in degrees, as QualityConfigManager's call documents.
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    /**
     * Together with getMinIllum this forms the accepted illumination range, 40 to 220 at the
     * normal level.
     */
    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    /**
     * The getter name keeps the field's spelling.
     */
    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
