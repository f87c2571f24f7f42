/*
 * Runs a face-liveness login. It turns the action codes from the launching intent into the shared
 * ExampleApplication.livenessList, builds the SDK's FaceConfig from a stored or default quality
 * level, and starts licensed SDK initialization. The start button works only after the agreement
 * box is checked and initialization has succeeded. It then asks for the camera permission and
 * opens the capture screen through the launcher. On a successful capture, the base64 image held by
 * IntentUtils is posted to the face login API, and the SDK and IntentUtils are released in
 * onDestroy.
 */
package com.torvitor.zsyt.ui.account.baidu

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.idl.face.platform.FaceConfig
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.BaiduHomeBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.baidu.manager.QualityConfigManager
import com.torvitor.zsyt.ui.account.baidu.model.QualityConfig
import com.torvitor.zsyt.ui.account.baidu.utils.SharedPreferencesUtil
import com.torvitor.zsyt.ui.account.splash.SplashActivity

class FaceLoginActivity : BindingBaseActivity<BaiduHomeBinding>(R.layout.baidu_home) {


    //用于证明已经初始化
    private var mIsInitSuccess = false

    /**
     * While mIsInitSuccess is false, this flag tells "still initializing" apart from "failed", so
     * the start button can pick which toast to show.
     */
    private var mIsInitFailed = false

    companion object {
        /**
         * The codes are read back in init: 1 to 6 map to Eye, Mouth, HeadRight, HeadLeft, HeadUp
         * and HeadDown. For example, arrayListOf(1, 3) gives Eye and then HeadRight.
         */
        fun gotoFaceCheck(context: Context, actions: ArrayList<Int>) {
            context.startActivity(Intent(context, FaceLoginActivity::class.java).apply {
                putExtra("BAIDU_ACTION", actions)
            })
        }
    }

    /**
     * Lazy, so the extra is read on first use in init. It is null when the activity was started
     * without the extra.
     */
    private val faceLoginAction: ArrayList<Int>? by lazy {
        intent.getIntegerArrayListExtra("BAIDU_ACTION")
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener {
            finish()
        }
        //增加默认配置
        ExampleApplication.livenessList.clear()
        // The shared list is cleared first so that actions from an earlier launch don't pile up. A
        // null or empty extra falls back to Eye, Mouth and HeadRight. Codes outside 1 to 6 are
        // skipped, so a list holding only unknown codes leaves livenessList empty. A repeated code
        // is added twice.
        if (faceLoginAction.isNullOrEmpty()) {
            ExampleApplication.livenessList.add(LivenessTypeEnum.Eye)
            ExampleApplication.livenessList.add(LivenessTypeEnum.Mouth)
            ExampleApplication.livenessList.add(LivenessTypeEnum.HeadRight)
        } else {
            faceLoginAction?.forEach {
                when (it) {
                    1 -> ExampleApplication.livenessList.add(LivenessTypeEnum.Eye)
                    2 -> ExampleApplication.livenessList.add(LivenessTypeEnum.Mouth)
                    3 -> ExampleApplication.livenessList.add(LivenessTypeEnum.HeadRight)
                    4 -> ExampleApplication.livenessList.add(LivenessTypeEnum.HeadLeft)
                    5 -> ExampleApplication.livenessList.add(LivenessTypeEnum.HeadUp)
                    6 -> ExampleApplication.livenessList.add(LivenessTypeEnum.HeadDown)
                }
            }
        }
        binding.faceAgreement.setOnClickListener {
            startActivity(Intent(thisActivity, FaceHomeAgreementActivity::class.java))
        }
        // The checks run in order: agreement first, then init state. A click during initialization
        // only shows the waiting toast, and the user must tap again once init succeeds.
        binding.butStartGather.setOnClickListener {
            if (!binding.isCheckBox.isChecked) {
                toast("请先同意《人脸验证协议》")
                return@setOnClickListener
            }
            if (!mIsInitSuccess) {
                if (mIsInitFailed) {
                    toast("初始化失败")
                    return@setOnClickListener
                }
                toast("初始化中，请稍候...")
                return@setOnClickListener
            }
            startCollect()
        }
        // 初始化人脸核身sdk
        initLicense()
    }

    /**
     * 进行人脸核身授权和激活
     */
    private fun initLicense() {
        // setFaceConfig reads ExampleApplication.livenessList, so init fills that list before
        // calling here.
        if (!setFaceConfig()) {
            // Setting the failure flag here makes later taps show "初始化失败" instead of the waiting
            // message, because SDK initialize is never called.
            mIsInitFailed = true
            toast("初始化失败 = json配置文件解析出错")
            return
        }
        // Both callbacks move their work onto the UI thread with runOnUiThread before they change
        // the flags or show a toast. The start button reads those same flags on the main thread.
        FaceSDKManager.getInstance().initialize(
            thisActivity,
            "zsyt-face-auth-face-android",
            "idl-license.face-android",
            object : IInitCallback {
                override fun initSuccess() {
                    runOnUiThread {
                        mIsInitSuccess = true
                    }
                }

                override fun initFailure(errCode: Int, errMsg: String) {
                    runOnUiThread {
                        LogUtils.i("初始化失败 = $errCode $errMsg")
                        mIsInitSuccess = false
                        mIsInitFailed = true
                        toast("初始化失败")
                    }
                }
            })
    }

    /**
     * 进入人脸核身页面前: 必须先调用该函数初始化人脸相关配置项
     */
    private fun setFaceConfig(): Boolean {
        // 获取人脸配置对象
        val faceConfig: FaceConfig = FaceSDKManager.getInstance().faceConfig
        // A stored value of -1 (the default) means no level was saved, so
        // ExampleApplication.qualityLevel is used instead. The cast assumes the saved preference
        // is an Int.
        val qualityLevel = SharedPreferencesUtil(thisActivity)
            .getSharedPreference("quality_save", -1) as Int
        var level = qualityLevel
        if (qualityLevel == -1) {
            level = ExampleApplication.qualityLevel
        }
        val qualityConfigManager: QualityConfigManager = QualityConfigManager.getInstance()
        // 获取质量配置信息
        qualityConfigManager.readQualityFile(
            thisActivity.applicationContext,
            level
        )
        // The manager fills config from the file for the chosen level. A null result sends false
        // back to initLicense, which marks the init as failed.
        val mQualityConfig: QualityConfig? = qualityConfigManager.config
        // 质量信息为空时返回失败
        if (null == mQualityConfig) {
            return false
        }
        // 模糊值
        faceConfig?.let {
            it.setBlurnessValue(mQualityConfig.blur)
            // 最小光照阈值
            it.setBrightnessValue(mQualityConfig.minIllum)
            // 最大光照阈值
            it.setBrightnessMaxValue(mQualityConfig.maxIllum)
            // 左眼遮挡阈值
            it.setOcclusionLeftEyeValue(mQualityConfig.leftEyeOcclusion)
            // 右眼遮挡阈值
            it.setOcclusionRightEyeValue(mQualityConfig.rightEyeOcclusion)
            // 鼻子遮挡阈值
            it.setOcclusionNoseValue(mQualityConfig.noseOcclusion)
            // 嘴巴遮挡阈值
            it.setOcclusionMouthValue(mQualityConfig.mouseOcclusion)
            // 左脸遮挡阈值
            it.setOcclusionLeftContourValue(mQualityConfig.leftContourOcclusion)
            // 右脸遮挡阈值
            it.setOcclusionRightContourValue(mQualityConfig.rightContourOcclusion)
            // 下颚遮挡阈值
            it.setOcclusionChinValue(mQualityConfig.chinOcclusion)
            // 人脸俯仰角阈值
            it.setHeadPitchValue(mQualityConfig.pitch)
            // 人脸偏航角阈值
            it.setHeadYawValue(mQualityConfig.yaw)
            // 人脸翻滚角阈值
            it.setHeadRollValue(mQualityConfig.roll)
            // Unlike the thresholds above, these four values are fixed constants and don't change
            // with the quality level.
            it.setMinFaceSize(200)// 设置人脸最小尺寸范围（px）
            it.setNotFaceValue(.6f)// 设置非人脸识别阈值
            it.setEyeClosedValue(.7f)// 设置闭眼的阈值
            it.setCacheImageNum(3)// 设置可视化缓存帧数（用于可视化回显）
        }
        // 设置活体动作
        faceConfig?.setLivenessTypeList(ExampleApplication.livenessList)
        // 活体动作随机
        faceConfig?.setLivenessRandom(ExampleApplication.isLivenessRandom)
        // 设置是否打开提示音
        faceConfig?.setSound(ExampleApplication.isOpenSound)
        // 设置图片缩放比例
        faceConfig?.setScale(1.0f)
        // 设置人脸检测结果的高
        faceConfig?.setCropHeight(640)
        // 设置人脸检测结果的宽
        faceConfig?.setCropWidth(480)
        // 设置人脸框放大比例
        faceConfig?.setEnlargeRatio(1.5f)
        // 设置动作时间
        faceConfig?.setTimeDetectModule(15000)
        // 设置人脸比例
        faceConfig?.setFaceFarRatio(.4f)
        // Set just before the config is handed to the SDK. The far ratio of .4 and the closed
        // ratio of 1.0 together set the range of face proportions.
        faceConfig?.setFaceClosedRatio(1.0f)

        // 将配置传递给SDK
        FaceSDKManager.getInstance().setFaceConfig(faceConfig)
        // True means a quality config was found and applied. If faceConfig is null, every ?. call
        // is skipped, but the method still returns true.
        return true
    }

    /**
     * 开始采集人脸
     */
    private fun startCollect() {
        // When isActionLive is false, the button does nothing after the checks pass.
        if (ExampleApplication.isActionLive) {
            XXPermissions.with(thisActivity)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    // Only CAMERA is requested, so the capture screen is launched without checking
                    // the all flag.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        val intent = Intent(
                            thisActivity,
                            FaceLivenessExpActivityKt::class.java
                        )
                        launcher.launch(intent)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        toast("请先允许文件访问权限")
                    }
                })
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts. The Activity Result API requires this.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A boolean "result" extra from the capture screen marks success. A missing or
                // false extra shows "识别失败", while a non-OK result code shows nothing.
                if (result.data?.getBooleanExtra("result", false) == true) {
                    val map = mutableMapOf<String, String>()
                    // The image is taken from the IntentUtils singleton, not from the result
                    // intent, and is sent under the key "base64".
                    val bitmap: String = IntentUtils.getInstance().getBitmap()
                    map["base64"] = bitmap
                    //请求接口
                    withLoading {
                        api.faceLoginResult(map)
                            .success {
                                // On success the splash screen is started with false. On error
                                // this activity just finishes.
                                SplashActivity.start(thisActivity, false)
                            }
                            .error {
                                finish()
                            }
                    }
                } else {
                    toast("识别失败")
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK set up by initLicense and the IntentUtils singleton that holds the
        // captured image.
        FaceSDKManager.getInstance().release()
        IntentUtils.getInstance().release()
    }
}
