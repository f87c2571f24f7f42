/*
 * Holds three mutable integer counts, one for each of three tabs.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju

data class TabCount(var tab1Count:Int,var tab2Count:Int,var tab3Count:Int)
