/*
 * Lets the user reset a forgotten password: enter a verification code, pick an account, set a new
 * password and submit. Each change to the code field asks the view model for the account list and
 * rebuilds `bottomSelectBuilder` with one item per login name. A tap on the account row then
 * builds and shows a sheet from whatever builder the latest list produced. Password edits refresh
 * a strength indicator, and a successful commit shows a toast and closes the screen.
 */
package com.torvitor.zsyt.ui.account.forget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityForgetPwdBinding
import com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel
import com.torvitor.zsyt.utils.showLevel
import com.melvodor.framwork.ext.toast

/**
 *忘记密码
 */
class ForgetPwdActivity:
    BindingBaseActivity<ActivityForgetPwdBinding>(R.layout.activity_forget_pwd) {
    val viewModel:ForgetViewModel by viewModels()
    /**
     * Starts true, so the first tap on the eye unmasks the password field.
     */
    private var isShowPasswd = true
    var bottomSelect: QMUIBottomSheet? = null
    /**
     * Written only by the code-field watcher and read by the account-row click, so until an
     * account list has arrived the row has no builder to show.
     */
    var bottomSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder? = null


    override fun init(savedInstanceState: Bundle?) {
        binding.imgEye.setOnClickListener {
            isShowPasswd = !isShowPasswd
            binding.imgEye.setImageResource(
                if (isShowPasswd) R.drawable.ic_eye_close else R.drawable.ic_eye_open
            )
            // isShowPasswd true means masked: 0x81 is TYPE_CLASS_TEXT |
            // TYPE_TEXT_VARIATION_PASSWORD, shown with the closed-eye icon; 0x91 is
            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
            binding.etPwd.inputType = if (isShowPasswd) 0x81 else 0x91
        }
        binding.viewModel = viewModel

        binding.llBack.setOnClickListener {
            binding.etCode.postDelayed({
                KeyboardUtils.hideSoftInput(binding.etCode)
            }, 100)
        }

        //验证码输入
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit of the code field, so the list is requested once per
                // keystroke and each result replaces the previous builder.
                viewModel.getAccountList { list ->
                    bottomSelectBuilder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                    list.forEach {
                        bottomSelectBuilder?.addItem(it.loginName)
                    }
                    bottomSelectBuilder?.build()
                    // `position` indexes `list` directly because items were added in list order;
                    // the choice goes to the view model and its login name to the row label.
                    bottomSelectBuilder?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        viewModel.setAccountSelectResult(list[position])
                        binding.tvSelectAccount.text = list[position].loginName
                        bottomSelect?.dismiss()
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        //选择账户
        binding.llSelectAccount.setOnClickListener {
            viewModel.openSelectAccountBottomSheet {
                // With a null builder, `bottomSelect` becomes null and nothing is shown.
                bottomSelect = bottomSelectBuilder?.build()
                bottomSelect?.show()
            }
        }

        //密码输入
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.pwdLevel.setLevel(
                    p0.toString().showLevel()
                )
            }
        })

        binding.btnCommit.setOnClickListener {
            // The lambda toasts and finishes only when the view model calls it.
            viewModel.commit{
                toast("设置成功，请直接登录")
                finish()
            }
        }
    }

    override fun onFinish() {
        super.onFinish()
        // Dismisses any account sheet still open so it does not outlive the activity.
        bottomSelect?.dismiss()
    }
}
