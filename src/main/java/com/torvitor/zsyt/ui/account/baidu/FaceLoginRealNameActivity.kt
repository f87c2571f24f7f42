/*
 * Runs a face-based real-name check: on creation it fills the shared liveness-action list, loads a
 * quality level into the face SDK's shared config, and then initializes the SDK with a license.
 * The start button is gated first on the agreement checkbox and then on the two init flags. A tap
 * asks for camera permission and opens the liveness screen through `launcher`. A positive result
 * sends the captured image to `faceCheckRealName` and closes the screen. `onDestroy` releases both
 * the SDK and the `IntentUtils` holder.
 */
package com.torvitor.zsyt.ui.account.baidu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.BaiduHomeBinding
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.baidu.manager.QualityConfigManager
import com.torvitor.zsyt.ui.account.baidu.utils.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus

/**
 * 人脸识别入口Activity
 */
class FaceLoginRealNameActivity : BindingBaseActivity<BaiduHomeBinding>(R.layout.baidu_home) {

    /**
     * `gotoFaceCheck` is the way in. The flag it stores under `AUTO_OPEN_FACE` decides whether a
     * successful check also calls `changeFaceCheck`.
     */
    companion object {
        const val AUTO_OPEN_FACE = "AUTO_OPEN_FACE"
        fun gotoFaceCheck(context: Context, autoOpenFace: Boolean) {
            val intent = Intent(context, FaceLoginRealNameActivity::class.java)
            intent.putExtra(AUTO_OPEN_FACE, autoOpenFace)
            context.startActivity(intent)
        }
    }

    // 是否初始化完成
    private var mIsInitSuccess = false
    /**
     * Kept apart from `mIsInitSuccess` so the button can tell "still initializing" (both false)
     * from "failed" (this one true).
     */
    private var mIsInitFailed = false
    /**
     * Lazy, so the extra is read once, on first use in the result callback.
     */
    private val autoOpenFace by lazy {
        intent.getBooleanExtra(AUTO_OPEN_FACE, false)
    }


    override fun init(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = "人脸识别功能验证你的身份信息，请确保为本人操作"
        // 初始化活体检测动作
        ExampleApplication.livenessList.clear()
        ExampleApplication.livenessList.add(LivenessTypeEnum.Eye)
        ExampleApplication.livenessList.add(LivenessTypeEnum.Mouth)
        ExampleApplication.livenessList.add(LivenessTypeEnum.HeadRight)

        binding.faceAgreement.setOnClickListener {
            startActivity(Intent(getThisActivity(), FaceHomeAgreementActivity::class.java))
        }
        // The agreement checkbox is checked before init state, so an unchecked box always gets the
        // agreement toast, even after an init failure.
        binding.butStartGather.setOnClickListener {
            if (binding.isCheckBox.isChecked) {
                // SDK初始化完成后才能开始采集
                if (mIsInitSuccess) {
                    startCollect()
                } else {
                    toast(if (mIsInitFailed) "初始化失败" else "初始化中，请稍候...")
                }
            } else {
                toast("请先同意《人脸验证协议》")
            }
        }
        // Called after the listeners are set. A tap before the callback arrives shows the
        // "initializing" toast.
        initLicense()
    }

    /**
     * 初始化获取license
     */
    private fun initLicense() {
        // When the quality config cannot be read, `initialize` is never called. `mIsInitSuccess`
        // then stays false and every tap reports failure.
        if (!setFaceConfig()) {
            mIsInitFailed = true
            toast("初始化失败 = json配置文件解析出错")
            return
        }
        FaceSDKManager.getInstance().initialize(getThisActivity(),
            "YOUR_LICENSE_ID",
            "idl-license.face-android",
            object : IInitCallback {
                override fun initSuccess() {
                    // Both callbacks write the flags inside `runOnUiThread`, the same thread on
                    // which the click listener reads them.
                    runOnUiThread { mIsInitSuccess = true }
                }

                // On failure `mIsInitSuccess` is reset as well, so the button reports failure and
                // never starts collecting.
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
     * Returns false only when `QualityConfigManager` yields no config. Otherwise it copies the
     * quality values and fixed thresholds into the SDK config and returns true.
     */
    private fun setFaceConfig(): Boolean {
        val config = FaceSDKManager.getInstance().faceConfig
        val sharedPreference =
            SharedPreferencesUtil(getThisActivity()).getSharedPreference(
                "quality_save", -1
            ) as Int

        // -1 is the default for "no saved level". For example, with nothing stored under
        // `quality_save` the value is -1, so `ExampleApplication.qualityLevel` is used for
        // `readQualityFile`.
        var quality = sharedPreference
        if (quality == -1) {
            quality = ExampleApplication.qualityLevel
        }
        QualityConfigManager.getInstance().readQualityFile(
            getThisActivity().applicationContext, quality
        )
        // A null quality config aborts before the SDK is initialized.
        val qualityModel = QualityConfigManager.getInstance().config ?: return false
        // 模糊度
        config.blurnessValue = qualityModel.blur
        // 最小光照
        config.brightnessValue = qualityModel.minIllum
        //最大光照检查
        config.brightnessMaxValue = qualityModel.maxIllum
        // 左眼遮挡
        config.occlusionLeftEyeValue = qualityModel.leftEyeOcclusion
        // 右眼遮挡
        config.occlusionRightEyeValue = qualityModel.rightEyeOcclusion
        // 鼻子遮挡
        config.occlusionNoseValue = qualityModel.noseOcclusion
        // 嘴巴遮挡
        config.occlusionMouthValue = qualityModel.mouseOcclusion
        // 左脸颊遮挡
        config.occlusionLeftContourValue = qualityModel.leftContourOcclusion
        // 右脸颊遮挡
        config.occlusionRightContourValue = qualityModel.rightContourOcclusion
        // 下巴遮挡
        config.occlusionChinValue = qualityModel.chinOcclusion
        // 人脸姿态角 (角度数)
        config.headPitchValue = qualityModel.pitch
        // Yaw and roll come from the same quality model as pitch, so all three pose limits change
        // together with the quality level.
        config.headYawValue = qualityModel.yaw
        config.headRollValue = qualityModel.roll
        // 人脸最小检测的阈值
        config.minFaceSize = 200
        // 非人脸判定阈值
        config.notFaceValue = 0.6f
        // 闭眼判定阈值
        config.eyeClosedValue = 0.7f
        // 缓存多帧进行图片选优
        config.cacheImageNum = 3
        // 设置使用的活体动作及是否随机
        config.livenessTypeList = ExampleApplication.livenessList
        // The order of the three actions is randomized only when
        // `ExampleApplication.isLivenessRandom` is true.
        config.isLivenessRandom = ExampleApplication.isLivenessRandom
        // 设置动作活体是否开启声音提示
        config.isSound = (ExampleApplication.isOpenSound)
        config.scale = 1f
        // 裁剪的人脸图片大小
        config.cropWidth = 480
        // The crop is 480 by 640, a 3:4 portrait image.
        config.cropHeight = 640
        config.enlargeRatio = 1.5f
        // SDK活体检测超时时间,单位 毫秒
        config.timeDetectModule = 15000
        // 根据人脸与屏幕的比例，判断人是否远离手机
        config.faceFarRatio = 0.4f
        // 根据人脸与屏幕的比例，判断人是太靠近手机
        config.faceClosedRatio = 1f
        // 配置保存
        FaceSDKManager.getInstance().faceConfig = config
        // The config object read at the start is written back here, before `initLicense` calls
        // `initialize`.
        return true
    }


    /**
     * 点击开始识别
     */
    private fun startCollect() {
        // 仅在开启动作活体时采集
        if (ExampleApplication.isActionLive) {
            // When `isActionLive` is false, a tap after successful init does nothing at all.
            XXPermissions.with(getThisActivity())
                .permission(Permission.CAMERA).request(object :OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        val intentCollect = Intent(
                            getThisActivity(),
                            FaceLivenessExpActivityKt::class.java
                        )
                        // The liveness screen's answer comes back through `launcher` below.
                        launcher.launch(intentCollect)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        toast("请先允许文件访问权限")
                    }
                } )
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * `registerForActivityResult` requires.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A non-OK result, such as leaving the liveness screen, is ignored without a
                // message. A RESULT_OK without data, or with `result` false, shows the failure
                // toast.
                if (result.data != null && result.data!!.getBooleanExtra("result", false)) {
                    // 识别成功
                    val requestParameters = mutableMapOf<String, String>()
                    // The image comes from the `IntentUtils` singleton, which `onDestroy`
                    // releases, so it has to be read while this screen is still alive.
                    val base64 = IntentUtils.getInstance().getBitmap()
                    requestParameters["base64"] = base64
                    // `withLoading` wraps the request, and the nested `changeFaceCheck` call gets
                    // its own `withLoading` block.
                    withLoading {
                        api.faceCheckRealName(requestParameters)
                            .result {
                                // The screen finishes whether the server accepts or rejects the
                                // check. In both cases the server's message is toasted first.
                                if (it.isSuccess()) {
                                    toast(it.message)
                                    // When autoOpenFace is true, the same image is also sent to
                                    // changeFaceCheck. The user-info refresh is posted only if
                                    // that call succeeds; otherwise it is posted right away. The
                                    // screen closes once the call has ended, so that closing
                                    // does not cancel it.
                                    if(autoOpenFace ){
                                        withLoading {
                                            api.changeFaceCheck(requestParameters).success {
                                                EventBus.getDefault().post(Event.EventRefreshUserInfo())
                                            }.error {

                                            }
                                            finish()
                                        }
                                    }else {
                                        // Posting `EventRefreshUserInfo` before `finish` lets
                                        // listeners reload user data once the real-name check has
                                        // passed.
                                        EventBus.getDefault().post(Event.EventRefreshUserInfo())
                                        finish()
                                    }
                                } else {
                                    toast(it.message)
                                    finish()
                                }
                            }
                    }
                } else {
                    // 识别失败
                    toast("识别失败")
                }
            }
        }


    override fun onDestroy() {
        super.onDestroy()
        // The SDK lifetime is tied to this screen. Opening it again runs `init`, which sets the
        // config and initializes the SDK once more.
        FaceSDKManager.getInstance().release()
        IntentUtils.getInstance().release()
    }
}
