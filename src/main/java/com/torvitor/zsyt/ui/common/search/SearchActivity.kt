/*
 * Opens a search screen filled with a hint and earlier text, and hands the typed query back
 * through a callback. The companion's search stores the callback in a static field and then starts
 * the activity. Each instance copies that field into ownSearchFunc when it is created. Tapping
 * search calls the current callback with the text and finishes, while the back button only
 * finishes. A finishing destroy clears the static callback only if it is still the one this
 * instance copied.
 */
package com.torvitor.zsyt.ui.common.search

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySearchBinding

class SearchActivity : BindingBaseActivity<ActivitySearchBinding>(R.layout.activity_search) {

    companion object {
        private const val BEFORE_CONTENT = "BEFORE_CONTENT"
        private const val HINT_CONTENT = "HINT_CONTENT"
        /**
         * This is held statically, so only the latest caller's callback is kept. It is cleared
         * when the search screen that used it finishes.
         */
        private var searchFunc: ((String) -> Unit)? = null

        fun search(context: Context, hintStr: String, before: String, search: (String) -> Unit) {
            searchFunc = search
            context.startActivity(
                Intent(
                    context,
                    SearchActivity::class.java
                ).apply {
                    putExtra(HINT_CONTENT, hintStr)
                    putExtra(BEFORE_CONTENT, before)
                })
        }
    }

    private val hintText: String? by lazy {
        intent.getStringExtra(HINT_CONTENT)
    }

    private val beforeSearch: String? by lazy {
        intent.getStringExtra(BEFORE_CONTENT)
    }

    /**
     * Copied when the instance is created, so onDestroy can tell whether a later search() call has
     * replaced searchFunc.
     */
    private val ownSearchFunc = searchFunc

    override fun onDestroy() {
        // isFinishing skips destroys from configuration changes, because the recreated screen
        // still needs the callback.
        if (isFinishing && searchFunc === ownSearchFunc) {
            searchFunc = null
        }
        super.onDestroy()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.etSearch.hint = hintText
        binding.etSearch.setText(beforeSearch)
        binding.ivLeft.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            // This reads the static field, not ownSearchFunc, so it calls whichever callback was
            // registered last.
            searchFunc?.invoke(binding.etSearch.text.toString())
            finish()
        }
    }
}
