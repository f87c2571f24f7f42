/*
 * Builds an "about" screen with Compose: a title bar whose back action closes the activity, the
 * app logo, a version line taken from AboutUsViewModel, and a "功能介绍" row that opens a web page.
 * The activity overrides two ComposeBaseActivity hooks. setView applies the theme with light
 * status-bar icons. InitBody draws the screen through AboutUsView.
 */
package com.torvitor.zsyt.ui_compose.ui.aboutus

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.ComposeBaseActivity
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean
import com.torvitor.zsyt.ui_compose.ui.aboutus.vm.AboutUsViewModel
import com.torvitor.zsyt.ui_compose.widget.MenuItem
import com.torvitor.zsyt.ui_compose.widget.TitleView
import com.torvitor.zsyt.webview.benyuan.InitialWebviewActivity

/**
 * baseInfo is lazy and only read inside the row's click handler, so BaseInfoBean.get() first runs
 * on the first tap, and its aboutUrl is the page that tap opens.
 */
class AboutActivity : ComposeBaseActivity() {

    //基础部分数据

    val baseInfo: BaseInfoBean by lazy { BaseInfoBean.get() }


    @Composable
    override fun setView() {
        InitTheme(darkIcons = false)
    }

    /**
     * Nothing is restored from savedInstanceState; the screen's data comes from the view model and
     * baseInfo.
     */
    override fun init(savedInstanceState: Bundle?) {

    }

    @Composable
    override fun InitBody() {
        AboutUsView()
    }

    @Composable
    fun AboutUsView() {
        // viewModel() hands back the instance held by the current ViewModelStoreOwner, so
        // recomposition reuses the same AboutUsViewModel instead of creating a new one.
        val viewModel: AboutUsViewModel = viewModel()

        Surface(color = MaterialTheme.colors.background) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {

                // The empty second argument and null third argument leave the title bar with only
                // the title and back action.
                TitleView(title = "关于", "", null, onBackClick = { finish() })

                Spacer(modifier = Modifier.height(64.dp))

                Image(
                    painter = painterResource(id = R.mipmap.img_logo),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(text = viewModel.versionInfo)

                Spacer(modifier = Modifier.height(16.dp))

                //功能介绍
                MenuItem(
                    icon = null,
                    title = "功能介绍",
                    desc = "",
                    suffix = R.drawable.ic_right
                ) {
                    // Sharing is enabled for this page and isPrivacyProtocol is false.
                    InitialWebviewActivity.start(
                        this@AboutActivity.thisActivity,
                        isShareEnabled = true,
                        isPrivacyProtocol = false,
                        url = baseInfo.aboutUrl
                    )
                }

            }

        }
    }

    /**
     * Renders the same composable as InitBody for the IDE preview.
     */
    @Preview
    @Composable
    fun PreviewAboutUsView() {
        AboutUsView()
    }
}
