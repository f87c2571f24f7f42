package com.torvitor.zsyt.ui.account.baidu

import com.baidu.idl.face.platform.LivenessTypeEnum
import com.torvitor.zsyt.ui.account.baidu.manager.QualityConfigManager

/**
 * App-wide face liveness settings shared by the Face* screens.
 */
object ExampleApplication {
    /**
     * Actions asked in the next liveness check; each Face* screen refills it before configuring
     * the SDK.
     */
    val livenessList = mutableListOf<LivenessTypeEnum>()

    /** Quality level used when none is saved under "quality_save". */
    val qualityLevel = QualityConfigManager.QUALITY_NORMAL

    /** false keeps the actions in list order. */
    val isLivenessRandom = false

    val isOpenSound = true

    /** Action liveness (the only capture mode the screens start). */
    val isActionLive = true
}
