/*
 * Runs the reset-password screen. Two eye buttons each switch one password field between masked
 * and visible text. Each field's text drives its own strength indicator. The reset button hands
 * validation and the request to ResetPasswordViewModel. Only when that reports success does the
 * screen show a toast, start LoginActivity through startNewTask and finish itself.
 */
package com.torvitor.zsyt.ui.account.reset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityResetPwdBinding
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel
import com.torvitor.zsyt.utils.showLevel

class ResetPasswordActivity : BindingBaseActivity<ActivityResetPwdBinding>(R.layout.activity_reset_pwd) {
    val viewModel by viewModels<ResetPasswordViewModel>()

    /**
     * True means the matching field is masked. Each eye click flips its flag, then applies the
     * closed-eye icon and password type when true, or the open-eye icon and visible-password type
     * when false.
     */
    private var isShowPasswd = true
    private var isShowPasswd2 = true

    override fun init(savedInstanceState: Bundle?) {
        binding.imgEye.setOnClickListener {
            isShowPasswd = !isShowPasswd
            binding.imgEye.setImageResource(if (isShowPasswd) R.drawable.ic_eye_close else R.drawable.ic_eye_open)
            // inputType holds both the class and the variation, so TYPE_CLASS_TEXT is ORed in each
            // time rather than setting the variation alone.
            binding.etPwd.inputType =
                if (isShowPasswd) EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD else EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        binding.imgEye2.setOnClickListener {
            isShowPasswd2 = !isShowPasswd2
            binding.imgEye2.setImageResource(if (isShowPasswd2) R.drawable.ic_eye_close else R.drawable.ic_eye_open)
            binding.etPwd2.inputType =
                if (isShowPasswd2) EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD else EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        // Assigns the ViewModel to the binding's viewModel variable, giving the layout access to
        // its observable password fields.
        binding.viewModel = viewModel
        binding.llBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }

        // afterTextChanged recomputes the level from the whole current text after every edit, so
        // deleting characters updates the indicator as well. The other two callbacks are left
        // empty because only the final text is used.
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.pwdLevel.setLevel(s.toString().showLevel())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.pwdLevel2.setLevel(s.toString().showLevel())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The lambda passed to resetPassword runs only after the server reports success.
        // Validation failures and error responses leave the user on this screen.
        binding.btnReset.setOnClickListener {
            viewModel.resetPassword {
                toast("修改成功")
                startNewTask(LoginActivity::class.java)
                finish()
            }
        }
    }
}
