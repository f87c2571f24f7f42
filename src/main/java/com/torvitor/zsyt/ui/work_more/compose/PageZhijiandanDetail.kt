/*
 * Shows a scrollable detail screen for one goods id: a title bar, a card with a header row and one
 * row per item in the view model's first list, and a second card with one row per item in its
 * second list. The composable creates its own view model, starts a refresh keyed on goodId, and
 * recomposes whenever either LiveData list emits. Tapping any row opens a single-image viewer with
 * a value taken from that row's bean.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.common.image.ImageViewSingleActivity
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean
import com.torvitor.zsyt.ui.work_more.vm.ZhijiandanDetailViewModel
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageZhijiandanDetail(context: BaseComposeActivity, goodId: String) {

    // remember keeps this instance across recompositions only; once the composable leaves
    // composition, a new view model and a new refresh follow.
    val model = remember { ZhijiandanDetailViewModel() }
    // Both lists start empty, so the first frame shows just the header row until refreshData
    // publishes data.
    val zjdResultList by model.zjdResultList.observeAsState(emptyList())
    val pijianResultList by model.pijianResultList.observeAsState(emptyList())
    // Keyed on goodId, so refreshData runs on first composition and again only when a different
    // goodId is passed in.
    LaunchedEffect(goodId) { model.refreshData(goodId) }

    // The back action finishes the hosting activity instead of popping a navigation stack.
    TitleView("质检单详情", "", null, onClick = { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))

    val scrollState = rememberScrollState()
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        ListCard {
            // Only this caption row depends on data; the column header row below is always drawn.
            if (zjdResultList.isNotEmpty()) {
                Row(
                    Modifier
                        .height(36.dp)
                        .padding(horizontal = 32.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    SmallGrayText(text = "质检单")
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(painter = painterResource(id = R.mipmap.ic_bottom), contentDescription = null, Modifier.size(16.dp))
                }
            }

            Row(
                Modifier
                    .height(36.dp)
                    .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f)), verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted children share the width left after the fixed label and 16dp spacer in
                // a 2:3 ratio, e.g. 250dp left gives 100dp and 150dp.
                Row(Modifier.weight(2f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    SmallNormalText(text = "批次")
                }
                Row(Modifier.weight(3f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    SmallNormalText(text = "上传时间")
                }
                SmallNormalText(text = "操作")
                Spacer(modifier = Modifier.width(16.dp))
            }

            // Every element must be a Zjd; any other subtype throws ClassCastException during
            // composition.
            zjdResultList.forEachIndexed { _, bean ->
                ItemZhijiandanDetail(bean as ZhijiandanDetailBean.Zjd) {
                    ImageViewSingleActivity.start(context, bean.zjd)
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        ListCard {
            pijianResultList.forEachIndexed { _, bean ->
                ItemZhijiandanPihao(bean as ZhijiandanDetailBean.Pj) {
                    // The tapped item arrives as it, so its pj value is what the image viewer
                    // receives.
                    ImageViewSingleActivity.start(context, it.pj)
                }
            }
        }
    }
}


@Preview(name = "夜间模式", showBackground = true)
@Composable
fun PreviewPageZhijiandanDetail() {

    // The preview draws only an empty themed surface, not the page, because the page needs a real
    // activity and view model.
    MyMaterialTheme {
        Surface(Modifier.fillMaxSize()) {
        }
    }
}
