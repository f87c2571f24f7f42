package com.torvitor.zsyt.ui_compose.ui.test

import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * No content is set, so this opens an empty window.
 */
class TestListActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
