/*
 * Lets the user edit their real-name details. It preselects the sex radio buttons from the stored
 * base info and binds the form to RealNameViewModel. On commit, it refetches base info from the
 * server, saves it, posts a refresh event and closes.
 */
package com.torvitor.zsyt.common.account

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.common.account.vm.RealNameViewModel
import com.torvitor.zsyt.databinding.ActivityRealNameDetailBinding
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.http.api
import org.greenrobot.eventbus.EventBus

class RealNameActivity : BindingBaseActivity<ActivityRealNameDetailBinding>(R.layout.activity_real_name_detail) {

    /**
     * Read lazily once, on first use in init. Later changes to the stored info are not seen by
     * this instance.
     */
    private val baseInfo by lazy {
        BaseInfoBean.get()
    }

    val viewModel: RealNameViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Any value other than "男", including an empty one, checks the female button. Exactly one
        // button always ends up checked.
        if (baseInfo.realSex == "男") {
            binding.rbMale.isChecked = true
            binding.rbFemale.isChecked = false
        } else {
            binding.rbMale.isChecked = false
            binding.rbFemale.isChecked = true
        }


        binding.btnCommit.setOnClickListener {
            viewModel.commit {
                // The block given to commit refetches base info with version "1.0.0", so the saved
                // copy matches the server before the screen closes.
                withLoading {
                    //获取基本信息
                    val map = mutableMapOf<String, String>()
                    map["version"] = "1.0.0"
                    api.getBaseInfo(map).success {
                        BaseInfoBean.save(it)
                        // Posted after the save, so subscribers that read BaseInfoBean get the new
                        // values.
                        EventBus.getDefault().post(Event.EventRefreshUserInfo())
                        finish()
                    }
                }
            }
        }
    }

}
