package com.torvitor.zsyt.ui.main.bean

import com.google.gson.reflect.TypeToken
import com.melvodor.framwork.ext.gson
import com.melvodor.framwork.ext.toJson
import com.tencent.mmkv.MMKV

/**
 * Profile and feature flags of the signed-in user (/User/UserBaseInfo). Saved after each fetch and
 * read back wherever the app needs the account's mode, role or licence state.
 */
data class BaseInfoBean(
    val loginName: String,
    val vipName: String,
    val bmName: String,
    val fbName: String,
    val province: String,
    val city: String,
    val county: String,
    /** Account type: 666/777/888/999 hide the department and messages, 2 hides the xjjsj lines. */
    val typeSID: Int,
    val validTime: String,
    val expiretime: String,
    val messageCount: Int,
    /** 0 not verified, 1 verified (2 has a badge of its own). */
    val isRealName: Int,
    val realName: String,
    val realSex: String,
    val realMobile: String,
    val realIDCard: String,
    val realTime: String,
    val faceLogin: Int,
    val isStartSM: Int,
    val isStartSF: Int,
    val isOpen: Int,
    val isExpiretime: Int,
    /** Yearly licence fee in fen. */
    val amount: String,
    /** 0 selects the FZQ screens and endpoints, any other value the SZQ (zq) ones. */
    @get:JvmName("getIsZQGL")
    val isZQGL: Int,
    /** 0 buyer, 1 seller, 2 both (a stored ROLE_TYPE overrides it). */
    val buySellerType: Int,
    val isSwitchBuySell: Int,
    val cglx: Int,
    /** "", "0" (快速采购) or "1" (要货申请). */
    val defaultCglx: String,
    val isDataHZ: Int,
    private val isSPBDZD: Int,
    private val isBYOA: String,
    val dataUrl: String,
    val cxsjfx: String,
    val aboutUrl: String,
) {
    fun isZQGL(): Int = isZQGL

    fun isSPBDZD(): Int = isSPBDZD

    fun isBYOA(): String = isBYOA

    companion object {
        private val mmkv: MMKV by lazy {
            MMKV.defaultMMKV()
        }

        /**
         * The account's business mode ([isZQGL] of the saved info): 0 is FZQ, see [BUSINESS_TYPE].
         */
        @get:JvmName("businessMode")
        val businessMode: Int
            get() = getBusinessMode()

        fun getBusinessMode(): Int = get().isZQGL

        /**
         * Overwrites any earlier info; save, get and remove must all use the same "BASE_INFO" key.
         */
        fun save(baseInfoBean: BaseInfoBean) {
            mmkv.encode("BASE_INFO", baseInfoBean.toJson())
        }

        /**
         * Only valid after a successful getBaseInfo has saved the info (splash or main screen);
         * throws if none is saved.
         */
        fun get(): BaseInfoBean {
            val json = mmkv.decodeString("BASE_INFO", "")
            check(!json.isNullOrEmpty()) { "BaseInfoBean not saved" }

            val type = object : TypeToken<BaseInfoBean>() {}.type
            return gson.fromJson(json, type)
        }

        fun remove() {
            mmkv.removeValueForKey("BASE_INFO")
        }
    }
}
