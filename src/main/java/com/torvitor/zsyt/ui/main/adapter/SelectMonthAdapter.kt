/*
 * Offers a single-choice list of three month spans, built in init with the values "1", "2" and
 * "3", and lets the user clear the choice. Tapping an unselected item unmarks all the others,
 * marks it and passes its itemValue to the callback; tapping the selected item unmarks it and
 * passes "". getSelect and convert both read the same selected flags.
 */
package com.torvitor.zsyt.ui.main.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.SelectMonthBean

class SelectMonthAdapter : BaseListAdapter<SelectMonthBean>(R.layout.item_checkbox) {
    /**
     * Stays null until onSelect is called, so earlier taps change the selection but report
     * nothing.
     */
    private var onSelect: ((String) -> Unit)? = null

    init {
        data.clear()
        addData(
            SelectMonthBean(
                false,
                "一个月",
                "1",
                R.drawable.bg_unselect,
                R.drawable.bg_select
            )
        )
        addData(
            SelectMonthBean(
                false,
                "两个月",
                "2",
                R.drawable.bg_unselect,
                R.drawable.bg_select
            )
        )
        addData(
            SelectMonthBean(
                false,
                "三个月",
                "3",
                R.drawable.bg_unselect,
                R.drawable.bg_select
            )
        )
        setOnItemClickListener { adapter, view, position ->
            if (getItem(position).selected) {
                getItem(position).selected = false
                onSelect?.invoke("")
            } else {
                data.forEach {
                    it.selected = false
                }
                getItem(position).selected = true
                onSelect?.invoke(data[position].itemValue)
            }
            // The whole list is redrawn because the item that was selected before may be any row.
            notifyDataSetChanged()
        }
    }

    fun onSelect(onSelect: (String) -> Unit) {
        this.onSelect = onSelect
    }

    fun getSelect(): SelectMonthBean? {
        // Returns null when nothing is selected.
        return data.firstOrNull { it.selected }
    }

    override fun convert(holder: BaseViewHolder, item: SelectMonthBean) {
        holder.setText(R.id.tv_item, item.itemName)
        holder.setBackgroundResource(
            R.id.tv_item,
            if (item.selected) item.selectBackground
            else item.normalBackground
        )
        holder.setTextColorRes(
            R.id.tv_item,
            if (item.selected) R.color.white
            else R.color.txt_gray
        )
    }
}
