/*
 * Fetches the tab counts for the query map and, on success, shows them in the activity's tab view,
 * with zero in the last two slots.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiCompanyActivity

internal suspend fun ShenpiCompanyActivity.loadUpdateFragmentList(map: MutableMap<String, String>) {
  api.getShenpiCompanyTabCount(map).success {
    binding.tabView.setCount(it.all, it.daishenpi, it.yishenpi, it.yijujue, 0, 0)
  }
}
