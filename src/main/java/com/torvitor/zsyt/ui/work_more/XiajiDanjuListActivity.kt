/*
 * Shows a paged list of 下级单据 split into four state tabs, each tab showing a count from a separate
 * request. onStart refetches both the counts and the current page, and a tab tap stores the tab
 * index that getApi turns into a state code. The counts pass through topCount: updateTabCount
 * writes it on success, and the observer set up in onInit copies the four numbers onto the tabs.
 * Tapping a row opens its detail by id, and the title's right button opens
 * XiajiDanjuSearchActivity.
 */
package com.torvitor.zsyt.ui.work_more

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.widget.TitleView
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.adapter.XiajidanjuAdapter
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuCountBean
import com.torvitor.zsyt.ui.work_more.param.XiajiDanjuListParams
import com.torvitor.zsyt.widget.tabview.TopTabView

/**
 *下级单据
 */
class XiajiDanjuListActivity : BasePageListGatActivity<XiajiDanjuBean>(R.layout.activity_xiajidanju) {

    private var currentTab = 0

    private val title by lazy { findViewById<TitleView>(R.id.title) }
    private val tabView by lazy { findViewById<TopTabView>(R.id.tab_view) }

    /**
     * Tab index as text; getApi maps it to a state code, so the mapping must follow the tab order
     * set in onInit.
     */
    private var tabPosition = "0"

    val topCount = MutableLiveData<XiajiDanjuCountBean>()

    /**
     * Runs on first show and again whenever the screen comes back to the foreground, such as after
     * the detail screen closes, so counts and list are refetched then.
     */
    override fun onStart() {
        super.onStart()
        updateTabCount()
        refreshData()
    }

    override fun getAdapter(): BaseListAdapter<XiajiDanjuBean> {
        return XiajidanjuAdapter()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<XiajiDanjuBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        XiajiDanjuDetailActivity.start(thisActivity, getItemData(position).id)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        tabView.run {
            // Only four tabs have text; the two empty titles, like the two empty counts in the
            // observer, fill the six-slot calls.
            setTitle("待提交", "待审核", "待发货", "待收货", "", "")
            setTabClick {
                tabView.setSelect(it)
                tabPosition = "$it"
                currentTab = it
                refreshData()
            }
        }

        title.rightClick {
            start(XiajiDanjuSearchActivity::class.java)
        }

        topCount.observe(this) {
            tabView.setCount(it.one, it.two, it.three, it.four, "", "")
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiajiDanjuBean>> {
        // The tab index becomes the state code: tab 2 (待发货) gives tabPosition "2" and sends "30";
        // an index outside 0–3 sends an empty state.
        return api.getXiajiDanjuList(
            XiajiDanjuListParams(
                "", page,
                size,
                XiajiDanjuListParams.Search(
                    "",
                    "",
                    "",
                    when (tabPosition) {
                        "0" -> "0"
                        "1" -> "10"
                        "2" -> "30"
                        "3" -> "40"
                        else -> ""
                    },
                    ""
                ),
                "", ""
            )
        )
    }

    private fun updateTabCount() {
        this.withLoading {
            api.getXiajiDanjuCount()
                .success {
                    // Setting the value triggers the observer from onInit, which writes it.one to
                    // it.four onto the tabs.
                    topCount.value = it
                }
        }
    }

    /**
     * Returns false; the loads shown here start from onStart and the tab taps.
     */
    override fun isAutoLoad(): Boolean = false
}
