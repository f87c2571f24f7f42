/*
 * Holds one composable row-content lambda, created once in a static field, that draws the bold
 * white 16sp "登录" label.
 */
package com.torvitor.zsyt.ui_compose.ui.account.login.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torvitor.zsyt.R

/** @suppress */
object ComposableSingletonsLoginActivityViewKt {
  /**
   * Lambda-1 的内容
   */
  @JvmField
  val lambda_1: @Composable RowScope.() -> Unit = 
      @Composable
      {
      Text("登录", color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.Bold)
      }

}
