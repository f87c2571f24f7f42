/*
 * Lets the user pick one stock row for a product line and returns the pick to the opener through a
 * stored lambda. A caller goes through one of the two start overloads. These keep the current
 * line, the query params and the callback in companion fields, and pass the exclusion list as an
 * intent extra. On init the screen chooses the FZQ or SZQ path from BaseInfoBean.isZQGL() and asks
 * SelectPHViewModel to load rows using that path's stored params and the exclusion list. A click
 * in YaohuoDetailSelectView turns the picked row into a new detail bean, passes it to the matching
 * callback and finishes the screen.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.FZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.SZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.compose.YaohuoDetailSelectView
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.FZQSelectPihaoParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.SZQSelectPihaoParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm.SelectPHViewModel

/**
 * State lives in two places: companion fields that outlive each instance and are overwritten by
 * every start() call, and instance fields filled in onInit.
 */
class YaohuoSelectPihaoActivity : ComposeBaseAct() {

    companion object {
        private var isAdd = true
        /**
         * Each start() overload sets only its own callback, so the other callback keeps whatever
         * an earlier call left in it.
         */
        private var fzqResult: ((bean: FZQYaohuoDetailProductBean) -> Unit)? = null
        private var szqResult: ((bean: SZQYaohuoDetailProductBean) -> Unit)? = null
        /**
         * These hold the line that was open when the screen started. Only its id, and for SZQ also
         * yhlx and yhlxId, is carried into the bean built on click.
         */
        private var fzqSelectData: FZQYaohuoDetailProductBean? = null
        private var szqSelectData: SZQYaohuoDetailProductBean? = null

        fun getFzqSelectData(): FZQYaohuoDetailProductBean? {
            return fzqSelectData
        }

        fun setFzqSelectData(bean: FZQYaohuoDetailProductBean?) {
            fzqSelectData = bean
        }

        fun getSzqSelectData(): SZQYaohuoDetailProductBean? {
            return szqSelectData
        }

        fun setSzqSelectData(bean: SZQYaohuoDetailProductBean?) {
            szqSelectData = bean
        }

        /**
         * 参数类型    参数名称         说明
         * boolean	  ADD_ITEM    从添加打开(true)，从修改打开(false)
         * SELECT_DATA 选中的数据
         * INTENT_SELECT_PH_KEY  选批号的查询参数
         * INTENT_PH_FILTER_KEY  需要剔除的已存在批号数据
         */
        private const val ADD_ITEM = "ADD_ITEM"
        private const val SELECT_DATA = "SELECT_DATA"
        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"

        /**
         * 参数类型    参数名称         说明
         * boolean	  ADD_ITEM    从添加打开(true)，从修改打开(false)
         * FZQYaohuoDetailProductBean SELECT_DATA 选中的数据
         * INTENT_SELECT_PH_KEY  选批号的查询参数
         * INTENT_PH_FILTER_KEY  需要剔除的已存在批号数据
         */
        fun start(context: Context,
                  isAdd: Boolean,
                  selectData: FZQYaohuoDetailProductBean,
                  params: FZQSelectPihaoParams?,
                  list: ArrayList<FZQYaohuoDetailProductBean>,
                  result: ((bean: FZQYaohuoDetailProductBean) -> Unit)) {
            // Companion state is written before startActivity so that onInit and the click handler
            // can read it. A second start() call before this screen acts replaces it.
            this.isAdd = isAdd
            setFzqSelectData(selectData)
            fzqResult = result
            // onInit reads the query params from this field, not from the INTENT_SELECT_PH_KEY
            // extra put below.
            fzqParam = params
            context.startActivity(Intent(context, YaohuoSelectPihaoActivity::class.java).apply {
                putExtra(ADD_ITEM, isAdd)
                putExtra(SELECT_DATA, selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                // This is the only extra onInit reads back, and onInit asserts it non-null, so it
                // must stay in the intent.
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            })
        }

        /**
         * 参数类型    参数名称         说明
         * boolean	  ADD_ITEM    从添加打开(true)，从修改打开(false)
         * SZQYaohuoDetailProductBean SELECT_DATA 选中的数据
         * INTENT_SELECT_PH_KEY  选批号的查询参数
         * INTENT_PH_FILTER_KEY  需要剔除的已存在批号数据
         */
        fun start(context: Context,
                  isAdd: Boolean,
                  selectData: SZQYaohuoDetailProductBean,
                  params: SZQSelectPihaoParams?,
                  list: ArrayList<SZQYaohuoDetailProductBean>,
                  result: ((bean: SZQYaohuoDetailProductBean) -> Unit)) {
            this.isAdd = isAdd
            setSzqSelectData(selectData)
            szqResult = result
            szqParam = params
            context.startActivity(Intent(context, YaohuoSelectPihaoActivity::class.java).apply {
                putExtra(ADD_ITEM, isAdd)
                putExtra(SELECT_DATA, selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            })
        }

        /**
         * These are companion fields even though they are declared after start(). Each overload
         * writes only its own, and onInit decides which one to use.
         */
        private var fzqParam: FZQSelectPihaoParams? = null
        private var szqParam: SZQSelectPihaoParams? = null
    }

    /**
     * onInit replaces these with the list from the intent; they stay empty until then.
     */
    private var fzqNeedFilterList = mutableListOf<FZQYaohuoDetailProductBean>()
    private var szqNeedFilterList = mutableListOf<SZQYaohuoDetailProductBean>()
    val viewModel by viewModels<SelectPHViewModel>()
    private val baseInfo: BaseInfoBean by lazy { BaseInfoBean.get() }
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // The branch comes from isZQGL(), not from which start() overload ran. The caller must
        // therefore use the matching overload; otherwise the params read here are null or left
        // over from an earlier call.
        when (baseInfo.isZQGL()) {
            0 -> {
                fzqNeedFilterList =
                    intent.getParcelableArrayListExtra(INTENT_PH_FILTER_KEY)!!
                // fzqParam can be null, because start() accepts null params.
                viewModel.getDataList(fzqParam, fzqNeedFilterList)
            }
            else -> {
                szqNeedFilterList =
                    intent.getParcelableArrayListExtra(INTENT_PH_FILTER_KEY)!!
                viewModel.getDataList(szqParam, szqNeedFilterList)
            }
        }

    }
    @Composable
    override fun InitComposeView() {
        // The lambda receives the clicked row, and the row's type decides the branch. A row of
        // neither type is ignored, and the screen stays open.
        YaohuoDetailSelectView(thisActivity, viewModel) {
            if (it is FZQSelectPihaoBean) {
                val selectDataFZQ = it.run {
                    // This builds a new line rather than editing the stored one, and only the id
                    // comes from getFzqSelectData(). For example, a stored line with id 7 and a
                    // picked row with id 42 yields id 7 and stockId 42. With no stored line the id
                    // is null, and counts, price and amount restart at 0.
                    FZQYaohuoDetailProductBean(
                        id = getFzqSelectData()?.id,
                        productName = spmc,
                        ph = spph,
                        sccs = sccs,
                        jinhuojia = jinHuoJia,
                        gg = spgg,
                        currentCount = 0,
                        currentPrice = 0.0,
                        currentAmount = 0.0,
                        productId = spid,
                        warehouseId = warehouseId,
                        warehouse = warehouse,
                        stockId = id,
                        hexianghao = hexianghao,
                        hq = hq,
                        orderCount = 0,
                        auditCount = 0,
                        sendOutCount = 0,
                        yxqz = yxqZTxt,
                        zxsl = zxsl,
                    )
                }
                // The callback runs before finish(), while this screen is still on top; if the
                // callback is null, the screen just closes.
                fzqResult?.invoke(selectDataFZQ)
                finish()
            } else if (it is SZQSelectPihaoBean) {
                val selectDataSZQ = it.run {
                    // This uses the same mapping as the FZQ branch, plus productNo, zeroed xjjsj
                    // and xjjse, and isOpen set to false. yhlx and yhlxId come from the stored
                    // line and fall back to empty strings when the line or the value is null.
                    SZQYaohuoDetailProductBean(
                        id = getSzqSelectData()?.id,
                        productName = spmc,
                        ph = spph,
                        sccs = sccs,
                        jinhuojia = jinHuoJia,
                        gg = spgg,
                        currentCount = 0,
                        currentPrice = 0.0,
                        currentAmount = 0.0,
                        yhlx = getSzqSelectData()?.yhlx ?: "",
                        yhlxId = getSzqSelectData()?.yhlxId ?: "",
                        productNo = spbh,
                        productId = spid,
                        warehouseId = warehouseId,
                        warehouse = warehouse,
                        stockId = id,
                        hexianghao = hexianghao,
                        hq = hq,
                        orderCount = 0,
                        auditCount = 0,
                        sendOutCount = 0,
                        yxqz = yxqZTxt,
                        zxsl = zxsl,
                        xjjsj = 0.0,
                        xjjse = 0.0,
                        isOpen = false
                    )
                }
                szqResult?.invoke(selectDataSZQ)
                finish()
            }

        }
    }

    /**
     * Only the callbacks are cleared, and only when this screen is finishing, so the companion stops
     * holding the caller's lambda once this screen is gone for good. Select data and params stay
     * until the next start().
     */
    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change. The
        // callbacks therefore survive a recreate, and a click on the new instance still reaches
        // the caller.
        super.onDestroy()
        if (isFinishing) {
            fzqResult = null
            szqResult = null
        }
    }

}
