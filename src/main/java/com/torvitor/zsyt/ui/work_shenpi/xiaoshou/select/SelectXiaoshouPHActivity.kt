/*
 * Lets the user pick a stock batch for a sales detail row and returns a new product bean to the
 * caller through a callback. One of the two companion start overloads, for FZQ or SZQ rows, keeps
 * the row being edited, the query params and the callback in static fields, and puts the same
 * values and a filter list in the Intent. onInit reads the filter list from the Intent and asks
 * the view model to load data, choosing FZQ or SZQ by the business type from BaseInfoBean. When
 * the Compose view reports a picked item, the matching bean is built, the stored callback runs and
 * the screen finishes.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.compose.XiaoshouDetailSelectView
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.FZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.SZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.vm.XiaoshouSelectPHViewModel
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.FZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.SZQSelectPihaoBean

class SelectXiaoshouPHActivity: ComposeBaseAct() {

    companion object {
        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"
        private const val ADD_ITEM = "ADD_ITEM"
        private const val SELECT_DATA = "SELECT_DATA"

        // Callers' result callbacks, cleared in onDestroy
        private var fzqResult: ( (FZQXiaoshouDetailProductBean) -> Unit)? = null
        /**
         * Only the pair of fields for the overload that ran last is written; the other type's
         * fields keep whatever they held before.
         */
        private var szqResult: ( (SZQXiaoshouDetailProductBean) -> Unit)? = null
        /**
         * onInit passes these static params to the view model; the copy put in the Intent under
         * INTENT_SELECT_PH_KEY is not read back in this class.
         */
        private var fzqParam: FZQXiaoshouSelectPHParams? = null
        private var szqParam: SZQXiaoshouSelectPHParams? = null
        /**
         * The row being edited, whose id is copied into the result bean; for SZQ, its yhlx and
         * yhlxId are copied too.
         */
        private var fzqSelectData: FZQXiaoshouDetailProductBean? = null
        private var szqSelectData: SZQXiaoshouDetailProductBean ? = null
        private var isAdd = true

        fun start(context: Context,
                  isAdd: Boolean,
                  selectData: FZQXiaoshouDetailProductBean,
                  params: FZQXiaoshouSelectPHParams?,
                  list: ArrayList<FZQXiaoshouDetailProductBean>,
                  result: (FZQXiaoshouDetailProductBean) -> Unit) {
            // Qualified with Companion because the parameter of the same name shadows the field.
            Companion.isAdd = isAdd
            fzqSelectData = selectData
            fzqResult = result
            fzqParam = params
            val intent = Intent(context, SelectXiaoshouPHActivity::class.java).apply {
                putExtra(ADD_ITEM, isAdd)
                putExtra(SELECT_DATA, selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                // onInit reads this list with a non-null assertion, so every launch must go
                // through start, which always puts it.
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            }
            context.startActivity(intent)
        }
        /**
         * Same flow as the FZQ overload; Kotlin picks the overload at compile time from the bean
         * and param types passed.
         */
        fun start(context: Context,
                  isAdd: Boolean,
                  selectData: SZQXiaoshouDetailProductBean,
                  params: SZQXiaoshouSelectPHParams?,
                  list: ArrayList<SZQXiaoshouDetailProductBean>,
                  result: (SZQXiaoshouDetailProductBean) -> Unit) {
            Companion.isAdd = isAdd
            szqSelectData = selectData
            szqResult = result
            szqParam = params
            val intent = Intent(context, SelectXiaoshouPHActivity::class.java).apply {
                putExtra(ADD_ITEM, isAdd)
                putExtra(SELECT_DATA, selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so BaseInfoBean.get() first runs when onInit checks the business type.
     */
    private val baseInfo: BaseInfoBean by lazy { BaseInfoBean.get() }
    private val viewModel: XiaoshouSelectPHViewModel by viewModels()

    private var fzqNeedFilterList: List<FZQXiaoshouDetailProductBean> = arrayListOf()
    private var szqNeedFilterList: List<SZQXiaoshouDetailProductBean> = arrayListOf()
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The branch follows the business type, not which start overload ran. If a caller used the
        // other overload, the params read here would be null or left from an earlier launch.
        if (baseInfo.isZQGL() == BUSINESS_TYPE.FZQ) {
            fzqNeedFilterList = intent.getParcelableArrayListExtra(INTENT_PH_FILTER_KEY)!!
            viewModel.getDataList(fzqParam, fzqNeedFilterList)
        }
        else {
            szqNeedFilterList = intent.getParcelableArrayListExtra(INTENT_PH_FILTER_KEY)!!
            viewModel.getDataList(szqParam, szqNeedFilterList)
        }
    }

    @Composable
    override fun InitComposeView() {
        // The lambda gets the item the user picked. Its runtime type decides which bean is built;
        // any other type is ignored and the screen stays open.
        XiaoshouDetailSelectView(thisActivity, viewModel) {
            if (it is FZQSelectPihaoBean) {
                // The id comes from the row being edited so the caller can replace that row, while
                // stockId takes the id of the picked batch.
                val bean = FZQXiaoshouDetailProductBean(id = fzqSelectData?.id,
                    productName = it.spmc,
                    ph = it.spph,
                    jinhuojia = it.jinHuoJia,
                    gg = it.spgg,
                    sccs = it.sccs,
                    currentCount = 0,
                    currentPrice = 0.0,
                    currentAmount = 0.0,
                    productId = it.spid,
                    warehouseId = it.warehouseId,
                    warehouse = it.warehouse,
                    stockId = it.id,
                    hexianghao = it.hexianghao,
                    hq = it.hq,
                    orderCount = 0,
                    auditCount = 0,
                    sendOutCount = 0,
                    yxqz = it.yxqZTxt,
                    zxsl = it.zxsl,
                    isOpen = false
                )
                // Does nothing if no FZQ callback is stored, for example after onDestroy of a
                // finishing instance cleared it.
                fzqResult?.invoke(bean)
                finish()
            }
            else if (it is SZQSelectPihaoBean) {
                // Unlike the FZQ bean, this one also keeps yhlx and yhlxId from the edited row,
                // using an empty string when there is no row or the value is null. Counts, prices
                // and amounts start at zero, so the caller has to fill them in again.
                val bean = SZQXiaoshouDetailProductBean(id = szqSelectData?.id,
                    productName = it.spmc,
                    ph = it.spph,
                    jinhuojia = it.jinHuoJia,
                    gg = it.spgg,
                    sccs = it.sccs,
                    currentCount = 0,
                    currentPrice = 0.0,
                    currentAmount = 0.0,
                    yhlx = szqSelectData?.yhlx ?: "",
                    yhlxId = szqSelectData?.yhlxId ?: "",
                    productNo = it.spbh,
                    productId = it.spid,
                    warehouseId = it.warehouseId,
                    warehouse = it.warehouse,
                    stockId = it.id,
                    hexianghao = it.hexianghao,
                    hq = it.hq,
                    orderCount = 0,
                    auditCount = 0,
                    sendOutCount = 0,
                    yxqz = it.yxqZTxt,
                    zxsl = it.zxsl,
                    xjjsj = 0.0,
                    xjjse = 0.0,
                    isOpen = false
                )
                // The callback runs before finish, so the caller gets the bean while this activity
                // is still alive.
                szqResult?.invoke(bean)
                finish()
            }
        }
    }

    /**
     * Clears the callbacks so the companion no longer holds the caller's lambdas once this screen
     * is finishing, and keeps them across a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Checking isFinishing keeps the callbacks through a recreation, such as a rotation, where
        // the same pick must still reach the caller.
        if (isFinishing) {
            fzqResult = null
            szqResult = null
        }
    }
}
