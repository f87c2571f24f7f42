/*
 * Builds the Compose login screen: a header image with an optional test-build banner laid over it,
 * then the account and password fields, an agreement checkbox row, the login button and links for
 * a forgotten password and for OA. Every navigation step is handed to the caller's lambdas. The
 * account text, the password and the agreement flag live in remembered state inside the
 * composable. Login runs gotoLogin with the current account and password only when the box is
 * ticked; otherwise it shows a toast. PreviewLoginActivity renders the screen in dark and light
 * mode with the banner on and empty callbacks.
 */
package com.torvitor.zsyt.ui_compose.ui.account.login.view

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui_compose.ui.account.login.widget.LoginTextField
import com.torvitor.zsyt.widget.common.DefaultDivider

/**
 * @Description: 登录页面
 */


@Composable
fun LoginActivityView(
    isShowTestApk: Boolean,
    isAgreeState: Boolean,
    gotoAgree: () -> Unit,
    gotoPrivacy: () -> Unit,
    gotoLogin: (account: String, password: String) -> Unit,
    gotoForget: () -> Unit,
    gotoOaVop: () -> Unit,
) {
    // isAgree is seeded once from isAgreeState. The remember call has no key, so a later
    // isAgreeState passed in is ignored. Taps only change this local copy, which the login button
    // checks; its value is never handed back through any callback.
    var (text, onTextChange) = remember { mutableStateOf("你好呀") }
    var isAgree by remember {
        mutableStateOf(isAgreeState)
    }
    // Destructuring a MutableState yields its current value and a setter. Each edit writes the
    // state and recomposes, so the values and the button's onClick lambda below are rebuilt with
    // the latest input. text starts with a non-empty default, so the account field opens
    // prefilled, while password starts empty.
    var (password, onPasswordChange) = remember { mutableStateOf("") }
    // fillMaxHeight lets this column span the screen, so the weighted spacer near the bottom of
    // the form has height to share out.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(
                color = Color(0xFFFFFFFF)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box takes its size from the image. The overlay column uses matchParentSize, so it
        // covers the image exactly without making the box any larger.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.BottomCenter
        ) {

            Image(
                painter = painterResource(id = R.mipmap.img_login),
                contentDescription = null,
            )
            Column(
                modifier = Modifier.matchParentSize(),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // The banner appears only when isShowTestApk is true. It sits at the top of the
                // image because the weighted spacer after it pushes the strip down.
                if (isShowTestApk) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 30.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xDDF80256)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = "This is Test Apk",
                            color = Color(0xFFFFFFFF),
                            fontSize = 20.sp,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "正式库不显示",
                            color = Color(0xFFFFFFFF),
                            fontSize = 16.sp,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                // weight(1f) takes whatever image height the banner and top spacer leave over.
                // This pins the white strip to the image's bottom edge, whether or not the banner
                // is shown.
                Spacer(modifier = Modifier.weight(1f))

                // This empty 16dp white strip has rounded top corners and is drawn over the bottom
                // of the image, so the white form below seems to begin with rounded corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(Color.White),
                    horizontalAlignment = Alignment.Start
                ) {}
            }
        }
        Column(
            modifier = Modifier
                .background(Color.White),
            horizontalAlignment = Alignment.Start
        ) {
            // The account field. Its value is the first argument passed to gotoLogin, and it is
            // sent without trimming or any empty check.
            LoginTextField(
                text,
                onTextChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                hint = "请输入用户名",
            )

            DefaultDivider(padding = 16.dp)
            // The password field. Like the account field, it reads from and writes to remembered
            // state, and an empty password still reaches gotoLogin.
            LoginTextField(
                password,
                onPasswordChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                hint = "请输入密码",
                showEye = true
            )
            DefaultDivider(padding = 16.dp)
            Spacer(modifier = Modifier.height(40.dp))

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // A tap anywhere on the row flips isAgree. Taps on the two bracketed titles are
                // caught by their own clickable modifiers and call gotoAgree or gotoPrivacy
                // instead.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            isAgree = !isAgree
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon switches between the checked and unchecked drawables on each
                    // recomposition after isAgree changes. Padding after size shrinks the drawn
                    // icon inside its 24dp slot.
                    Image(
                        painter = painterResource(
                            id = if (isAgree) R.drawable.ic_checked_circle else R.drawable.ic_unchecked_circle
                        ),
                        contentDescription = "搜索",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(3.dp)
                    )
                    Text(
                        text = "我已阅读并同意",
                        color = colorResource(id = R.color.txt_black_50),
                        fontSize = 13.sp
                    )
                    Text(
                        text = "《用户协议》",
                        modifier = Modifier.clickable {
                            gotoAgree.invoke()
                        },
                        color = colorResource(id = R.color.tc_blue),
                        fontSize = 13.sp
                    )
                    Text(
                        text = "和",
                        color = colorResource(id = R.color.txt_black_50),
                        fontSize = 13.sp
                    )
                    Text(
                        text = "《隐私协议》",
                        modifier = Modifier.clickable {
                            gotoPrivacy.invoke()
                        },
                        color = colorResource(id = R.color.tc_blue),
                        fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // This is the only place isAgree is read for a decision. If it is true, login goes
                // ahead with the current text and password; if false, only the toast shows.
                Button(
                    onClick = {
                        if (isAgree) {
                            gotoLogin.invoke(text, password)
                        } else {
                            // No login callback runs on this branch, so a user who has not ticked
                            // the box never reaches gotoLogin.
                            toast("请先阅读并同意隐私协议")
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.tc_blue)
                    ),
                    content = {
                        Text("登录", color = Color.White)
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The row fills the width and is clickable, so a tap anywhere across it, not only
                // on the right-aligned label, calls gotoForget.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            gotoForget.invoke()
                        },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "忘记密码？",
                        modifier = Modifier.padding(8.dp),
                        color = colorResource(id = R.color.txt_black_50),
                        fontSize = 13.sp
                    )
                }
                // This weighted spacer takes whatever height the column has left. That places the
                // OA link below it, toward the bottom of the form.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // padding comes before clickable, so only the text inside the 16dp margin
                    // responds to taps; the margin itself does not.
                    Text(
                        text = "申请使用OA？",
                        modifier = Modifier
                            .padding( 16.dp)
                            .clickable {
                                gotoOaVop.invoke()
                            },
                        color = colorResource(id = R.color.tc_blue),
                        fontSize = 16.sp
                    )
                }

            }
        }

    }
}

/**
 * Both Preview annotations render the same call, once with night mode on and once with it off.
 */
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PreviewLoginActivity() {
    // true goes to isShowTestApk by position, so the banner shows. The trailing empty lambda fills
    // gotoOaVop, the last parameter, which is why it is missing from the named arguments.
    LoginActivityView(
        true,
        isAgreeState = false, gotoAgree = { }, gotoPrivacy = { }, gotoForget = {}, gotoLogin = { _, _ -> }) {}
}
