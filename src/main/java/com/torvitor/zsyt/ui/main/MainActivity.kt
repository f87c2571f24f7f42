/*
 * Hosts the main screen's bottom tabs. init hands MainViewModel two callbacks: the first starts
 * MainActivity in a new task, and the second stores the menus, shows the default tab and routes
 * tab clicks to setTabFragment. setTabFragment maps keys 0 to 3 to lazily created fragments and
 * swaps the chosen one into vp_main.
 */
package com.torvitor.zsyt.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BaseFragment
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityMainBinding
import com.torvitor.zsyt.ui.main.bean.MenusBean
import com.torvitor.zsyt.ui.main.fragment.CustomerFragment
import com.torvitor.zsyt.ui.main.fragment.DataFragment
import com.torvitor.zsyt.ui.main.fragment.MeFragment
import com.torvitor.zsyt.ui.main.fragment.WorkFragment
import com.torvitor.zsyt.ui.main.vm.MainViewModel

class MainActivity : BindingBaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val viewModel:MainViewModel by viewModels()
    /**
     * Each fragment is built on its first selection and reused afterwards, so returning to a tab
     * puts the same instance back in the container.
     */
    private val dataFragment by lazy{DataFragment()}
    private val customerFragment by lazy{CustomerFragment()}
    private val workFragment by lazy{WorkFragment()}
    private val meFragment by lazy{MeFragment()}
    var menuBean:MenusBean ? = null

    override var enableAdaptStatusBar: Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        viewModel.initFragment(getThisActivity(),{
            //以新任务栈重新启动主页
            startNewTask(this, MainActivity::class.java)
        },{
            menuBean = it
            binding.tabMain.setMenus(it)
            setTabFragment(it.defaultBottomMenu)
            binding.tabMain.setTabClick {
                setTabFragment(it)
            }
        })

    }

    fun setTabFragment(key:Int) {
        var fragment:BaseFragment? = null
        when(key){
            0->{
                fragment = dataFragment
            }
            1->{
                fragment = customerFragment
            }
            2->{
                fragment = workFragment
            }
            3->{
                fragment = meFragment
            }
        }
        // The tab is marked selected even for a key outside 0 to 3, but the container stays
        // unchanged because fragment is still null; key 5, for example, selects tab 5 and keeps
        // the current page.
        binding.tabMain.setSelect(key)
        if(fragment!=null){
            val fragmentTransaction=supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.vp_main,fragment)
            fragmentTransaction.commit()
        }
    }

}
