/*
 * Builds a CompanyFragment with 3 and a lambda that packs the activity's keyword and
 * selectProviderBean into ClientParams, reading them when the lambda runs.
 */
package com.torvitor.zsyt.common.shenpiChannel

import com.torvitor.zsyt.common.shenpiChannel.fragment.CompanyFragment

internal fun ShenpiCompanyActivity.yishenpiFragmentFactory(): CompanyFragment {
  return CompanyFragment(3) {
    CompanyFragment.ClientParams(keyword=keyword,selectProviderBean=selectProviderBean)
  }
}
