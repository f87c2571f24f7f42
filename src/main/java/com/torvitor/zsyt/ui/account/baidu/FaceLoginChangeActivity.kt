/*
 * Runs a confirmation screen for switching face-recognition login on or off, gated by an agreement
 * checkbox and by face SDK readiness. init wires the buttons and fills the shared liveness action
 * list, then calls initLicense. initLicense first pushes quality thresholds into the SDK config
 * through setFaceConfig, and only then starts SDK initialization. Its asynchronous callbacks set
 * the two init flags that the start button checks. startCollect asks for camera permission and
 * launches the liveness screen through launcher, whose result uploads the captured image and, on
 * success, posts a user-info refresh event.
 */
package com.torvitor.zsyt.ui.account.baidu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.account.baidu.manager.QualityConfigManager
import com.torvitor.zsyt.ui.account.baidu.model.QualityConfig
import com.torvitor.zsyt.ui.account.baidu.utils.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus

class FaceLoginChangeActivity : BindingBaseActivity<BaiduHomeBinding>(R.layout.baidu_home) {


    companion object{
        /**
         * Starts this screen with the on/off choice as an extra; in this class the choice only
         * selects the title wording.
         */
        fun gotoFaceCheck(context: Context, state:Boolean){
            context.startActivity(Intent(context, FaceLoginChangeActivity::class.java).apply {
                putExtra("BAIDU_CHANGE_STATE", state)
            })
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.tvTitle.text = if (changeFaceState) "开启人脸识别登录需要先进行人脸识别认证，您确定要继续操作"
                               else "关闭人脸识别登录需要进行人脸认证，你确定要继续"

        // 设置活体动作列表
        ExampleApplication.livenessList.clear()
        // Filled after the clear and before initLicense at the end of init, because setFaceConfig
        // hands this same shared list to the SDK; the clear keeps repeat visits from stacking
        // duplicate actions.
        ExampleApplication.livenessList.add(LivenessTypeEnum.Eye)
        ExampleApplication.livenessList.add(LivenessTypeEnum.Mouth)
        ExampleApplication.livenessList.add(LivenessTypeEnum.HeadRight)

        binding.faceAgreement.setOnClickListener {
            startActivity(Intent(getThisActivity(), FaceHomeAgreementActivity::class.java))
        }

        // Checks run in order: agreement checkbox, then SDK readiness. The toast separates a
        // reported failure from initialization still pending, which is when both flags are false.
        binding.butStartGather.setOnClickListener {
            if (!binding.isCheckBox.isChecked){
                toast("请先同意《人脸验证协议》")
                return@setOnClickListener
            }
            if (!mIsInitSuccess) {
                toast(if (mIsInitFailed) "初始化失败" else "初始化中，请稍候...")
                return@setOnClickListener
            }
            startCollect()
        }

        initLicense()
    }

    /**
     * Read lazily from the extra written by gotoFaceCheck; it defaults to false, the turning-off
     * wording, when the extra is absent.
     */
    private val changeFaceState by lazy {
        intent.getBooleanExtra("BAIDU_CHANGE_STATE", false)
    }

    /**
     * 判断是否初始化成功
     */
    private var mIsInitSuccess = false

    /**
     * Set when config parsing or SDK initialization fails; with this and mIsInitSuccess both
     * false, initialization is still pending.
     */
    private var mIsInitFailed = false

    /**
     * 进行SDK授权验证
     */
    private fun initLicense() {

        // 初始化设置参数
        if (!setFaceConfig()) {//设置相关配置
            // Marks failure so the start button reports it instead of "please wait"; initialize is
            // never called on this path.
            mIsInitFailed = true
            toast("初始化失败 = json配置文件解析出错")
            return
        }

        // 初始化SDK授权
        FaceSDKManager.getInstance().initialize(getThisActivity(),
                "your-license-id", "idl-license.face-android", object : IInitCallback {
            override fun initSuccess() {
                // Flag writes are posted to the UI thread, where the click listener reads them.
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
     * 设置SDK检测阈值配置
     *
     * @return 是否解析出配置文件，并配置成功
     */
    private fun setFaceConfig(): Boolean {

        val config = FaceSDKManager.getInstance().faceConfig
        val mSharedPreferencesUtil: SharedPreferencesUtil = SharedPreferencesUtil(getThisActivity())
        // A stored value of -1 means nothing was saved, so ExampleApplication.qualityLevel is used
        // instead; for example, a first launch with no saved level reads the app-wide level's
        // quality file.
        var index: Int = mSharedPreferencesUtil.getSharedPreference("quality_save", -1) as Int

        if (index == -1) {
            index = ExampleApplication.qualityLevel
        }

        val manager: QualityConfigManager = QualityConfigManager.getInstance()
        // 读入质量配置文件
        manager.readQualityFile(getThisActivity().getApplicationContext(), index)
        // With no parsed quality config, the SDK is never initialized.
        val qualityInfo: QualityConfig = manager.getConfig() ?: return false

        // Copies each per-region threshold from the parsed quality level; the settings after the
        // roll value stay the same whatever the level.
        config.setBlurnessValue(qualityInfo.getBlur())
        config.setBrightnessValue(qualityInfo.getMinIllum())
        config.setBrightnessMaxValue(qualityInfo.getMaxIllum())
        config.setOcclusionLeftEyeValue(qualityInfo.getLeftEyeOcclusion())
        config.setOcclusionRightEyeValue(qualityInfo.getRightEyeOcclusion())
        config.setOcclusionNoseValue(qualityInfo.getNoseOcclusion())
        config.setOcclusionMouthValue(qualityInfo.getMouseOcclusion())
        config.setOcclusionLeftContourValue(qualityInfo.getLeftContourOcclusion())
        config.setOcclusionRightContourValue(qualityInfo.getRightContourOcclusion())
        config.setOcclusionChinValue(qualityInfo.getChinOcclusion())
        config.setHeadPitchValue(qualityInfo.getPitch())
        config.setHeadYawValue(qualityInfo.getYaw())
        config.setHeadRollValue(qualityInfo.getRoll())
        config.setMinFaceSize(200)
        config.setNotFaceValue(0.6f)
        config.setEyeClosedValue(0.7f)
        config.setCacheImageNum(3)

        // 设置活体动作，通过设置list，LivenessTypeEunm.Eye, LivenessTypeEnum.Mouth,
        // LivenessTypeEnum.HeadUp, LivenessTypeEnum.HeadDown, LivenessTypeEnum.HeadLeft,
        // LivenessTypeEnum.HeadRight
        config.setLivenessTypeList(ExampleApplication.livenessList)
        // 设置动作活体是否随机
        config.setLivenessRandom(ExampleApplication.isLivenessRandom)
        // 设置开启提示音
        config.setSound(ExampleApplication.isOpenSound)

        // 原图缩放系数
        config.setScale(1f)
        // 抠图高
        config.setCropHeight(640)
        // 抠图宽
        config.setCropWidth(480)
        config.setEnlargeRatio(1.5f)

        // 检测超时设置
        config.setTimeDetectModule(15000)
        // 远近比率
        config.setFaceFarRatio(0.4f)
        config.setFaceClosedRatio(1f)
        // The SDK holds the new config only after this call, which is why initLicense runs this
        // before initialize.
        FaceSDKManager.getInstance().setFaceConfig(config)
        return true
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity starts. Only RESULT_OK with a true "result" extra leads to
     * the upload; any other result code is ignored without a message.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data?.getBooleanExtra("result", false) ?: false
            if (!result) {
                toast("识别失败")
            } else {
                val params = mutableMapOf<String, String>()
                // The image comes from the shared IntentUtils holder, not from the result intent;
                // onDestroy releases that holder.
                params["base64"] = IntentUtils.getInstance().bitmap
                this.withLoading {
                    val result = getApi().changeFaceCheck(params)
                    // Success tells other screens to refresh user info through EventBus before
                    // closing; an error closes the screen without posting.
                    result.success {
                        EventBus.getDefault().post(Event.EventRefreshUserInfo())
                        finish()
                    }.error {
                        finish()
                    }
                }
            }
        }
    }

    private fun startCollect() {
        if (ExampleApplication.isActionLive) {
            // 有动作方式，无光线提示方式
            XXPermissions.with(getThisActivity())
                .permission("android.permission.CAMERA")
                .request(object : OnPermissionCallback {
                    // Launched through launcher so the outcome comes back to its callback.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        val intent = Intent(
                            getThisActivity(),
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

    override fun onDestroy() {
        super.onDestroy()
        // 释放内存资源
        FaceSDKManager.getInstance().release()
        IntentUtils.getInstance().release()
    }

}
