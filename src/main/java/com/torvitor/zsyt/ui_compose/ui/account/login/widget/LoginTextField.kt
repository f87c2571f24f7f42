/*
 * Builds a single-line login input on top of BasicTextField, with a hint under the text and an
 * optional eye toggle on the right. The caller owns the text and receives every edit through
 * onValueChange, while the masked or plain display state lives inside the composable. The
 * decoration box lays the hint and the editable field in a weighted box, then the eye icon after
 * it. Tapping the eye flips isPassword, and the recomposition then picks both the visual
 * transformation and the icon. The preview shows the field empty, disabled and masked.
 */
package com.torvitor.zsyt.ui_compose.ui.account.login.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.R

/**
 * 自定义输入框组件
 * BasicTextField的基础上加上一个右侧显示图标的功能
 */

@Composable
fun LoginTextField(
        text: String = "",
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        hint: String = "请输入",
        //是否显示右侧的眼睛图标
        showEye: Boolean = false,
        enabled: Boolean = true,
        textStyle: TextStyle = TextStyle.Default,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        cursorBrush: Brush = SolidColor(MaterialTheme.colors.primary),
) {
        //控制密码明文与密文的显示
        var isPassword by remember {
                // Starts masked when the eye is shown, so the text stays hidden until the eye is
                // tapped. The state lives only inside this composable, so callers cannot set it,
                // and it resets if the field leaves composition.
                mutableStateOf(showEye)
        }

        // PasswordVisualTransformation only changes how characters are drawn, so onValueChange
        // still receives the real typed text whether the field is masked or not.
        val transformation =
                if (isPassword) PasswordVisualTransformation() else VisualTransformation.None

        // The field is controlled: it shows exactly the caller's text, so typing has no visible
        // effect unless the caller feeds the new string from onValueChange back into text.
        // singleLine keeps the field to one line.
        BasicTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = modifier.onFocusChanged { },
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = transformation,
                cursorBrush = cursorBrush,

                decorationBox = { innerTextField ->

                        Row(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                                // weight(1f) gives this box all the row width left after the eye
                                // icon, so long text stays inside it instead of pushing the icon
                                // out. The hint and the inner field overlap at TopStart.
                                Box(
                                        modifier = Modifier.weight(1f),
                                        contentAlignment = Alignment.TopStart
                                ) {
                                        //内容为空时显示提示文字
                                        if (text.isEmpty()) {
                                                // The hint lies under the inner field only while the
                                                // text is empty. It uses the same textStyle so it
                                                // lines up with typed text. 0x80000000 is black at
                                                // about half alpha.
                                                Text(
                                                        text = hint,
                                                        color = Color(0x80000000),
                                                        style = textStyle
                                                )
                                        }
                                        // The inner field is the actual editable text and must be
                                        // placed exactly once in the decoration box. Because it is
                                        // drawn after the hint, it sits on top of the hint.
                                        innerTextField()
                                }


                                // When showEye is false no toggle is drawn, and isPassword then
                                // starts false, so the text is always shown plain with no way to
                                // mask it.
                                if (showEye)
                                        Row(
                                                modifier = Modifier.clickable {
                                                        // Flipping this state recomposes the field, so the
                                                        // transformation and the icon change together:
                                                        // masked shows ic_eye_close, and plain shows
                                                        // ic_eye_open.
                                                        isPassword = !isPassword
                                                },
                                                verticalAlignment = Alignment.Top
                                        ) {
                                                // The 24dp size minus 3dp of padding on each side
                                                // leaves an 18dp drawn icon.
                                                Icon(
                                                        painter = painterResource(
                                                                id = if (isPassword) R.drawable.ic_eye_close else R.drawable.ic_eye_open
                                                        ),
                                                        contentDescription = "搜索",
                                                        modifier = Modifier
                                                                .size(24.dp)
                                                                .padding(3.dp)
                                                )
                                        }

                        }

                })

}


@Preview
@Composable
fun PreviewLoginTextField(){

        // LoginTextField sets no size or background itself, so the 48dp height and white fill come
        // from this modifier. The decoration row then adds 16dp of horizontal padding inside it.
        val buildModifier =
                Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(color = Color.White)

        // Empty text makes the hint show, and showEye true starts the field masked. With enabled
        // false, the text cannot be edited, but the eye's clickable row does not read enabled, so
        // the toggle still responds.
        LoginTextField(
                "",
                onValueChange = {},
                modifier = buildModifier,
                hint = "请输入",
                showEye = true,
                enabled = false,
        )
}
