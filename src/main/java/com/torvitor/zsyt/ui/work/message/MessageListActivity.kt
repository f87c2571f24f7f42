/*
 * Shows a searchable, paged list of messages by plugging a request builder and a row adapter into
 * the shared paged-list activity base. The base calls getApi with a page number and size whenever
 * it needs data. The query text is read from the search box inside each request, so a reload after
 * a button press uses whatever was typed.
 */
package com.torvitor.zsyt.ui.work.message

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_message.adapter.MessageAdapter
import com.torvitor.zsyt.ui.work_message.bean.MessageBean
import com.torvitor.zsyt.ui.work_message.param.MessageParams

class MessageListActivity : BasePageListGatActivity<MessageBean>(R.layout.activity_message) {

    /**
     * Resolved lazily on first access, after the layout from the constructor has been set, so
     * neither view may be touched before onInit.
     */
    private val etSearch: EditText by lazy { findViewById(R.id.et_search) }
    private val btnSearch: Button by lazy { findViewById(R.id.btn_search) }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Tapping search only triggers a reload; the text itself is picked up by getApi when the
        // base requests data.
        btnSearch.setOnClickListener { refreshData() }
    }

    /**
     * Builds fresh parameters on every call, taking the page from the base and the keyword from
     * the search box at request time; the other filter fields are sent empty.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<MessageBean>> {
        val param = MessageParams(
            page,
            50,
            "",
            "",
            etSearch.text.toString(),
            MessageParams.Search("", "")
        )
        return getApi().getMessageList(param)
    }

    override fun getAdapter(): BaseListAdapter<MessageBean> {
        return MessageAdapter()
    }
}
