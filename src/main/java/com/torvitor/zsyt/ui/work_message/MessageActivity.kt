/*
 * Shows a paged message list filtered by the search field. The search button calls refreshData,
 * and the base class then calls getApi, which reads etSearch at that moment. Edits to the search
 * text therefore take effect only on the next refresh or page load.
 */
package com.torvitor.zsyt.ui.work_message

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_message.adapter.MessageAdapter
import com.torvitor.zsyt.ui.work_message.bean.MessageBean
import com.torvitor.zsyt.ui.work_message.param.MessageParams

class MessageActivity: BasePageListGatActivity<MessageBean>(R.layout.activity_message) {

    /**
     * Lazy, so the view is looked up on first use, after the layout is set.
     */
    private val etSearch: EditText by lazy { findViewById(R.id.et_search) }
    private val btnSearch: Button by lazy { findViewById(R.id.btn_search) }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    /**
     * The page size is sent as the fixed 50, not the size argument.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<MessageBean>> {
        return api.getMessageList(
            MessageParams(
                page,
                50,
                "",
                "",
                etSearch.text.toString(),
                MessageParams.Search("", ""),
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<MessageBean> {
        return MessageAdapter()
    }
}
