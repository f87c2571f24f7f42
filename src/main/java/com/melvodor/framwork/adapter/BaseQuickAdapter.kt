package com.melvodor.framwork.adapter

/**
 * The framework's adapter names are those of BaseRecyclerViewAdapterHelper 3.x.
 */
typealias BaseQuickAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
