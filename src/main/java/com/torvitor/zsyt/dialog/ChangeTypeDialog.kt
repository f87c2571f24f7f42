/*
 * A modal dialog for choosing between two request kinds, built and shown from its constructor.
 * `type` decides which options are visible and `defaultSelect` decides which one is highlighted.
 * Tapping an option reports a tag and a title through `select` and closes the dialog.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvitor.zsyt.R

// 0 快速采购  1 要货申请
class ChangeTypeDialog(context: Context, type: Int, defaultSelect: String, select: (tag: String, title: String) -> Unit) :
    Dialog(context, R.style.MyDialog) {


    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_change_yhlx, null)
    }
    private val imgClose by lazy { dialogView.findViewById<ImageView>(R.id.img_close) }
    private val tvFastBuy by lazy { dialogView.findViewById<TextView>(R.id.tv_fast_buy) }
    private val tvNeedApply by lazy { dialogView.findViewById<TextView>(R.id.tv_need_apply) }

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        show()

        // Type 0 shows only fast buy, 1 only need apply and 2 both. Any other value leaves both
        // visibilities as the layout set them.
        when (type) {
            0 -> {
                tvFastBuy.visibility = View.VISIBLE
            }

            1 -> {
                tvNeedApply.visibility = View.VISIBLE
            }

            2 -> {
                tvFastBuy.visibility = View.VISIBLE
                tvNeedApply.visibility = View.VISIBLE
            }
        }
        // An empty string greys both options, and "0" or "1" paints that option blue with white
        // text. Other strings keep the layout's styling.
        when (defaultSelect) {
            "" -> {
                tvFastBuy.setBackgroundResource(R.drawable.bg_light_gray_round)
                tvFastBuy.setTextColor(ContextCompat.getColor(context, R.color.txt_gray))
                tvNeedApply.setBackgroundResource(R.drawable.bg_light_gray_round)
                tvNeedApply.setTextColor(ContextCompat.getColor(context, R.color.txt_gray))
            }

            "0" -> {
                tvFastBuy.setBackgroundResource(R.drawable.bg_blue_circle)
                tvFastBuy.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvNeedApply.setBackgroundResource(R.drawable.bg_light_gray_round)
                tvNeedApply.setTextColor(ContextCompat.getColor(context, R.color.txt_gray))
            }

            "1" -> {
                tvFastBuy.setBackgroundResource(R.drawable.bg_light_gray_round)
                tvFastBuy.setTextColor(ContextCompat.getColor(context, R.color.txt_gray))
                tvNeedApply.setBackgroundResource(R.drawable.bg_blue_circle)
                tvNeedApply.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }


        // Closing by the icon never calls `select`.
        imgClose.setOnClickListener {
            dismiss()
        }

        tvFastBuy.setOnClickListener {
            // The tags "0" and "1" match the `defaultSelect` cases, so passing the returned tag
            // back in highlights the same option next time.
            select("0", "快速采购")
            dismiss()
        }

        tvNeedApply.setOnClickListener {
            select("1", "要货申请")
            dismiss()
        }
    }
}
