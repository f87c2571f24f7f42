/*
 * FragmentStateAdapter backed by a list that only grows; positions are indices in that list.
 */
package com.melvodor.framwork.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器，按 addFragment 的顺序排列页面
 */
class ViewPager2Adapter<T : Fragment>(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = mutableListOf<T>()

    fun addFragment(fragment: T) {
        fragments.add(fragment)
        // The new fragment's position is the last index. For example, the third add notifies
        // position 2.
        notifyItemInserted(fragments.size - 1)
    }

    fun getFragment(position: Int): T = fragments[position]

    /**
     * Returns the stored instance rather than a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
