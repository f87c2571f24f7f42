package com.torvitor.zsyt.common.shenpiChannel

import com.torvitor.zsyt.databinding.ActivityChannelBindingCompanyBinding
import com.torvitor.zsyt.http.api

suspend fun updateFragmentListCoroutine(
    mutableMap: Map<String, String>,
    activity: ShenpiClientActivity
) {
    // Counts change only on success; a failed call leaves the old tab numbers.
    api.getShenpiCompanyTabCount(mutableMap).success {
        (activity.binding as ActivityChannelBindingCompanyBinding).tabView.setCount(
            it.all,
            it.daishenpi,
            it.yishenpi,
            it.yijujue
        )
    }
}
