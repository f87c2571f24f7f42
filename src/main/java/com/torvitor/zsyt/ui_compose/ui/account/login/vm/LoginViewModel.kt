/*
 * Holds the login screen's input state and runs the login request, leaving navigation to two
 * callbacks the caller supplies. The account and password come from the two ObservableFields, are
 * checked for emptiness, are wrapped into LoginParams and are sent through api inside withLoading.
 * On a successful reply, loginType 1 saves the user and zsytVo token and then calls
 * gotoMainActivity. Type 2 does the same with the OA token and gotoOAWebView, but only when the OA
 * code is 0. Any other case only shows a failure toast.
 */
package com.torvitor.zsyt.ui_compose.ui.account.login.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.login.bean.UserBean
import com.torvitor.zsyt.ui.account.login.param.LoginParams

class LoginViewModel : BaseViewModel() {


    /**
    //判断是否同意隐私协议
     */
    private val isAgree = MutableLiveData(false)
    /**
     * Returns the mutable LiveData itself, so callers can both observe and change the agreement
     * flag; login never reads it.
     */
    fun isAgree():MutableLiveData<Boolean>{
        return isAgree
    }

    /**
     * These LiveData values are separate from the ObservableFields below, and login reads only
     * account and passwd.
     */
    val accountValue = MutableLiveData("")
    val pwdValue = MutableLiveData("")

    //登录参数字段
    val account = ObservableField("")
    val passwd = ObservableField("")



    /**
     * 用户登录
     */
    fun login(
        gotoMainActivity:(t:UserBean)->Unit,
        gotoOAWebView:(t:UserBean)->Unit
    ){
        // Null and empty both stop here, which the !! on both fields below relies on.
        if (account.get().isNullOrEmpty()){
            toast("请输入登录账号")
            return
        }
        if (passwd.get().isNullOrEmpty()){
            toast("请输入密码")
            return
        }
        withLoading {
            api.run {
                val params = LoginParams(
                    account.get()!!,
                    passwd.get()!!,
                    "1","0"
                )
                val result = login(params)
                // ROLE_TYPE is removed on every successful reply before loginType is checked, even
                // when the path later ends in a failure toast.
                result.success {userBean->
                    //删除设置一下选中对象
                    MMKV.defaultMMKV().removeValueForKey("ROLE_TYPE")

                    //用户登录后来区分是否属于oa登录
                    when(userBean.loginType){
                        //  1代表直接登录--走到组件中的首页
                        1->{
                            TokenManager.loginSuccess()
                            //保存用户信息
                            UserBean.save(userBean)
                            // A missing zsytVo or token is saved as an empty string.
                            TokenManager.saveToken(userBean.zsytVo?.token?:"")
                            gotoMainActivity.invoke(userBean)
                        }
                        //  2代表OA登录--走到OA的WEB页面
                        2->{
                            // A missing OA code counts as 0. Any other code saves no token, does
                            // not navigate and shows an error. A loginType other than 1 or 2 does the same.
                            if ((userBean.oaVop?.code?:0) ==0){
                                TokenManager.loginSuccess()
                                //保存用户信息
                                UserBean.save(userBean)
                                TokenManager.saveToken(userBean.oaVop?.data?.token?:"")
                                gotoOAWebView.invoke(userBean)
                            } else {
                                toast("登录失败")
                            }
                        }
                        else->{
                            toast("登录失败")
                        }
                    }
                }
            }
        }
    }


}
