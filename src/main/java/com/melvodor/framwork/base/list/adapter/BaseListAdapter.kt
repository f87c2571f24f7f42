/*
 * Fixes the view holder type to BaseViewHolder and passes a new mutable copy of the initial list,
 * or null, to BaseQuickAdapter.
 */
package com.melvodor.framwork.base.list.adapter

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder

abstract class BaseListAdapter<T>(private val layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data?.toMutableList())
