/*
 * Shows a paged list of MessageBean rows, drawn by MessageAdapter and filtered by the search box
 * text. The base activity calls getApi for each page, and the search button calls refreshData, so
 * the box is read fresh on every request.
 */
package com.torvitor.zsyt.common.message

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.common.message.adapter.MessageAdapter
import com.torvitor.zsyt.common.message.bean.MessageBean
import com.torvitor.zsyt.common.message.param.MessageParams
import com.torvitor.zsyt.http.getApi

/**
 * 消息列表
 */
class MessageActivity : BasePageListGatActivity<MessageBean>(R.layout.activity_message_list) {

    /**
     * Lazy, so the view is looked up on first use rather than at construction, when the activity
     * has no layout yet.
     */
    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }

    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        btnSearch.setOnClickListener { refreshData() }
    }

    /**
     * Asks for 50 rows per page whatever size is passed; only page and the current search text
     * change between calls, and the other filters stay empty.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<MessageBean>> =
        with(
            MessageParams(
                page,
                50,
                "",
                "",
                etSearch.text.toString(),
                MessageParams.Search("", "")
            )
        ) { getApi().getMessageList(this) }

    override fun getAdapter(): BaseListAdapter<MessageBean> = MessageAdapter()

}
