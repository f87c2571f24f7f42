/*
 * Fetches the tab counts for the given query map and, on success, writes the four counts plus two
 * zeros into the activity's tab view.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.torvitor.zsyt.databinding.ActivityBindingCompanyBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity

suspend fun updateFragmentListCoroutine(
    mutableMap: Map<String, String>,
    activity: ShenpiClientActivity
) {
    api.getShenpiCompanyTabCount(mutableMap).success {
        (activity.binding as ActivityBindingCompanyBinding).tabView.setCount(
            it.all,
            it.daishenpi,
            it.yishenpi,
            it.yijujue,
            0,
            0
        )
    }
}
