/*
 * Each call creates a new ClientFragment with code 3, supplying params from the activity.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.fragment.ClientFragment
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.ShenpiClientActivity

class YishenpiFragmentFactory(private val activity: ShenpiClientActivity) :
    () -> ClientFragment {
    override fun invoke(): ClientFragment = ClientFragment(3) {
        // The keyword and provider are read each time this lambda runs, not when the fragment is
        // created.
        ClientFragment.ClientParams(activity.keyword, activity.selectProviderBean)
    }
}
