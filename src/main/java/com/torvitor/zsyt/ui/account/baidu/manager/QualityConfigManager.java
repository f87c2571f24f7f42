package com.torvitor.zsyt.ui.account.baidu.manager;

import android.content.Context;

import com.torvitor.zsyt.ui.account.baidu.model.QualityConfig;

/**
 * Picks the face image quality thresholds for a quality level. The app ships only the normal
 * level, built in here; any other level leaves no config, which the face screens report as a
 * config error and then skip SDK initialisation.
 */
public class QualityConfigManager {
    public static final int QUALITY_NORMAL = 0;

    private static final QualityConfigManager INSTANCE = new QualityConfigManager();

    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    public void readQualityFile(Context context, int qualityGrade) {
        // blur, min/max illumination, occlusion of eyes, nose, mouth, contours, chin, then the
        // pitch, yaw and roll angles in degrees
        config = qualityGrade == QUALITY_NORMAL
                ? new QualityConfig(0.5f, 40f, 220f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f,
                        20, 18, 20)
                : null;
    }

    /** The config of the last readQualityFile call, or null. */
    public QualityConfig getConfig() {
        return config;
    }
}
