/*
 * Shared constants that other code uses as keys for saved data and intent extras, so the code that
 * writes a value and the code that reads it use the same name.
 */
package com.torvitor.zsyt.utils

/**
 * key  工具类
 */
object DataSaveKey {
    /**
     * These are const vals, so their values are inlined into callers at compile time, and changing
     * one means rebuilding every module that uses it.
     */
    const val DEFAULT_ALL = "00000000-0000-0000-0000-000000000000"
    const val BASE_CONFIG = "BASE_CONFIG"
    const val BASE_INFO = "BASE_INFO"
    const val INTENT_PROVIDER_KEY = "INTENT_PROVIDER_KEY"
    const val FIRST_LOGIN = "FIRST_LOGIN"
    const val INTENT_KEHU_ID_KEY = "INTENT_KEHU_ID_KEY"
    const val INTENT_GOOD_INFO_KEY = "INTENT_GOOD_INFO_KEY"
    const val INTENT_BUY_UNIT_KEY = "INTENT_BUY_UNIT_KEY"
    const val INTENT_ADDRESS_KEY = "INTENT_ADDRESS_KEY"
    const val INTENT_FAPIAO_KEY = "INTENT_FAPIAO_KEY"
    const val INTENT_ADDRESS_ID_KEY = "INTENT_ADDRESS_ID_KEY"
    const val INTENT_ORDER_ID = "INTENT_ORDER_ID"
    const val INTENT_ORDER_AMOUNT = "INTENT_ORDER_AMOUNT"
    const val INTENT_YAOHUO_TYPE = "INTENT_YAOHUO_TYPE"
    const val INTENT_DETAIL_STATE = "INTENT_DETAIL_STATE"
    const val INTENT_DETAIL_TYPE = "INTENT_DETAIL_TYPE"
    const val INTENT_PAY_SUCCESS_KEY = "INTENT_PAY_SUCCESS_KEY"
    const val INTENT_IS_DJ_KEY = "INTENT_IS_DJ_KEY"
    const val USER_INFO = "USER_INFO"
    const val TITLE_TEXT = "TITLE_TEXT"
    const val ROLE_TYPE = "ROLE_TYPE"
    const val BAIDU_ACTION = "BAIDU_ACTION"
    const val BAIDU_CHANGE_STATE = "BAIDU_CHANGE_STATE" //百度切换状态
    /**
     * Unlike the string keys, these two are Int codes, and they must stay distinct (1 and 2) so
     * the two kinds of default address can be told apart.
     */
    const val ADDRESS_TYPE = 1 //默认收货地址
    const val FAPIAO_ADDRESS_TYPE = 2 //默认收发票地址
    const val YHLX = "YHLX"
}
