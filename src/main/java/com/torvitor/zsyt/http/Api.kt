/*
 * Declares the Retrofit service interface Api, where each suspend method pairs one backend path
 * and HTTP method with a typed response, and builds one shared instance of it. The lazy api
 * property first looks in ApiRequest.apiRequestPool under Api's class name and reuses any instance
 * it finds there. Otherwise it builds Retrofit from the zsyt.base.url system property (default
 * ServerUrl.BASE_URL) with an interceptor that reroutes OA requests, and stores the result in the
 * pool. getApi returns that same property; its @JvmName gives Java callers apiService(), because
 * the property's own getter already takes the JVM name getApi.
 */
package com.torvitor.zsyt.http

import com.melvodor.framwork.http.ApiRequest
import com.melvodor.framwork.http.BenyuanResult
import com.melvodor.framwork.http.Result
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.ui.account.forget.bean.ForgetPwdBean
import com.torvitor.zsyt.ui.account.login.bean.UserBean
import com.torvitor.zsyt.ui.account.login.param.LoginParams
import com.torvitor.zsyt.ui.account.splash.bean.BaseConfigBean
import com.torvitor.zsyt.ui.account.splash.bean.QrCodeBean
import com.torvitor.zsyt.ui.account.splash.param.BaseConfigParams
import com.torvitor.zsyt.ui.common.image.entity.ImageEntity
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.customer.address.param.AddAddressParams
import com.torvitor.zsyt.ui.customer.address.param.EditAddressParams
import com.torvitor.zsyt.ui.customer.common.GoodChartBean
import com.torvitor.zsyt.ui.customer.detail.bean.FZQCustomerBaseBean
import com.torvitor.zsyt.ui.customer.detail.bean.NaturalBean
import com.torvitor.zsyt.ui.customer.detail.bean.SZQCustomerBaseBean
import com.torvitor.zsyt.ui.customer.link_customer.bean.FZQSelectProviderBean
import com.torvitor.zsyt.ui.customer.link_customer.bean.SZQSelectProviderBean
import com.torvitor.zsyt.ui.customer.link_customer.bean.SelectCustomerBean
import com.torvitor.zsyt.ui.customer.link_customer.param.FZQAddCustomerParams
import com.torvitor.zsyt.ui.customer.link_customer.param.FZQSelectCustomerParams
import com.torvitor.zsyt.ui.customer.link_customer.param.SZQAddCustomerParams
import com.torvitor.zsyt.ui.customer.link_customer.param.SZQSelectCustomerParams
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.main.bean.CustomerBean
import com.torvitor.zsyt.ui.main.bean.LastDataBean
import com.torvitor.zsyt.ui.main.bean.MenusBean
import com.torvitor.zsyt.ui.main.param.CustomParams
import com.torvitor.zsyt.ui.me.change.bean.ChangeAccountBean
import com.torvitor.zsyt.ui.me.web.bean.BaseSettingBean
import com.torvitor.zsyt.ui.work_base.kucun.bean.StockBean
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockDetailListParams
import com.torvitor.zsyt.ui.work_base.kucun.param.GetStockParams
import com.torvitor.zsyt.ui.work_base.provider.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.work_base.provider.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.work_base.shangpin.bean.DownGoodBean
import com.torvitor.zsyt.ui.work_base.shangpin.bean.UpGoodBean
import com.torvitor.zsyt.ui.work_base.shangpin.param.GetGoodParams
import com.torvitor.zsyt.ui.work_chanye.bean.BumenShangpinBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChanquanDanweiBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChongtuiBean
import com.torvitor.zsyt.ui.work_chanye.bean.FahuoDuizhangBean
import com.torvitor.zsyt.ui.work_chanye.bean.KucunHuizongBean
import com.torvitor.zsyt.ui.work_chanye.bean.KucunMingxiBean
import com.torvitor.zsyt.ui.work_chanye.bean.TongxingBean
import com.torvitor.zsyt.ui.work_chanye.param.BumenShangpinParams
import com.torvitor.zsyt.ui.work_chanye.param.ChanquanDanweiParams
import com.torvitor.zsyt.ui.work_chanye.param.ChongtuiParams
import com.torvitor.zsyt.ui.work_chanye.param.FahuoDuizhangParams
import com.torvitor.zsyt.ui.work_chanye.param.KucunHuizongParams
import com.torvitor.zsyt.ui.work_chanye.param.KucunMingxiParams
import com.torvitor.zsyt.ui.work_chanye.param.TongxingParams
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.bean.HuizongBean
import com.torvitor.zsyt.ui.work_data.bean.MaijiaBangdingBean
import com.torvitor.zsyt.ui.work_data.bean.MaijiaGoodsBean
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouBean
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouGoodsBean
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouInfoBean
import com.torvitor.zsyt.ui.work_data.param.HuizongParams
import com.torvitor.zsyt.ui.work_data.param.MaijiaBangdingParams
import com.torvitor.zsyt.ui.work_data.param.MaijiaGoodsParams
import com.torvitor.zsyt.ui.work_data.param.XiaoshouOrderParams
import com.torvitor.zsyt.ui.work_message.bean.MessageBean
import com.torvitor.zsyt.ui.work_message.bean.OAMessageBean
import com.torvitor.zsyt.ui.work_message.param.MessageParams
import com.torvitor.zsyt.ui.work_more.bean.FapiaoBean
import com.torvitor.zsyt.ui.work_more.bean.KuaidiBean
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuCountBean
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuDetailBean
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanBean
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.ui.work_more.param.XiajiDanjuListParams
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.CaigouTopCountBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.FZQBuyOrderBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.FZQOrderDetailBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQBuyOrderBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQOrderDetailBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.param.BuyOrderParams
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.FZQIncomeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.FZQIncomeSettingBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectSellTypeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeSettingBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param.FZQIncomeCommitParams
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param.IncomeListParams
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param.SZQIncomeCommitParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQCangkuBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQCangkuBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSellTypeBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastBuyParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastCommitParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCaigouProviderParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCustomerParams
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.FZQPayDianhuiSuccessBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PaySuccessBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.SZQPayDianhuiSuccessBean
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.FZQDianhuiPayParams
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.PayParams
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.param.SZQDianhuiPayParams
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderTopCountBean
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.FZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.SZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.FZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.SZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoTopCountBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.FZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.SZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.FZQSelectPihaoParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.SZQSelectPihaoParams
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyProviderBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiResultBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiTabCountBean
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiCompanyParams
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.param.ShenpiListParams
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiDetailBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiCountBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiDetailBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.FZQShenpiParams
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.FZQShenpiStateParams
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.SZQShenpiParams
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.SZQShenpiStateParams
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoBeen
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoCangkuBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoCangkuBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectedBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoDanweiParams
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoParamsFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoParamsSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoSelectGysParams

import java.util.ArrayList

import okhttp3.Interceptor
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Kotlin's lazy defaults to synchronized mode, so this block runs at most once per process, even
 * when several threads race on first access; every later read returns the cached Api. The block
 * ends in an if-expression, so both branches supply the value: the first yields the pooled
 * instance, the second leaves through return@lazy with a new one. zsyt.base.url is read inside the
 * block, so its value is fixed at that first access, and setting the property later has no effect
 * on this instance.
 */
val api by lazy {
    // The pool key is the fully qualified interface name, com.torvitor.zsyt.http.Api. Code that
    // fills apiRequestPool under that string before api is first read therefore decides which
    // instance this property returns. Entries stored after first access are never seen here,
    // because lazy keeps its first result.
    val key = Api::class.java.name
    // Reuse an already created service instance from the shared pool
    if (ApiRequest.apiRequestPool.containsKey(key)) {
        // A pooled entry is returned as it is. No base URL property is read and the OA interceptor
        // below is not attached, so that instance keeps whatever configuration its creator gave
        // it. The unchecked cast throws ClassCastException if the value under this key is not an
        // Api.
        ApiRequest.apiRequestPool[key] as Api
    } else {
        // The backend address is a setting: system property zsyt.base.url. When zsyt.oa.url is set,
        // requests to the absolute BASE_OA_URL (getOaMessage) go to that address instead.
        val oaRedirect = Interceptor { chain ->
            val oa = System.getProperty("zsyt.oa.url")
            // The test runs on the full request URL, after the path has been resolved against the
            // base URL, including scheme, host and any query string. For getOaMessage that string
            // is BASE_OA_URL followed by /admin/html/login, so it matches. Relative paths such as
            // /User/Login/Login become base-URL strings and match only if the base itself begins
            // with the OA prefix, because the comparison is a plain text prefix. zsyt.oa.url is
            // read on every request, so unlike zsyt.base.url it can change while the app runs.
            val url = chain.request().url.toString()
            if (oa == null || !url.startsWith(ServerUrl.BASE_OA_URL)) chain.proceed(chain.request())
            else chain.proceed(chain.request().newBuilder().url(oa + url.removePrefix(ServerUrl.BASE_OA_URL)).build())
        }
        val baseUrl = System.getProperty("zsyt.base.url", ServerUrl.BASE_URL)
        // Only the base URL and a one-element list holding oaRedirect are handed to
        // ApiRequest.createRetrofit. Converters, client settings and how the interceptor is
        // installed are decided inside that call.
        val retrofit = ApiRequest.createRetrofit(baseUrl, mutableListOf(oaRedirect))
        // create returns a proxy implementing Api, and no network call happens here. Each later
        // call to one of its suspend methods builds and sends one HTTP request from that method's
        // annotations and arguments.
        val apiResult = retrofit.create(Api::class.java)
        // Stored so that later lookups of the same key, here or elsewhere, reuse this instance
        // instead of building another Retrofit.
        ApiRequest.apiRequestPool[key] = apiResult
        // return@lazy leaves the initializer lambda with this value, which becomes the cached
        // value of api.
        return@lazy apiResult
    }
}

/**
 * The shared [Api] service (same instance as [api]).
 */
@JvmName("apiService")
fun getApi(): Api = api

interface Api {

    /**
     * 登录
     */
    @POST("/User/Login/Login")
    suspend fun login(@Body loginParams: LoginParams): Result<UserBean>

    /**
     * 找回密码，获取账号列表
     */
    @POST("/User/UserRealNameUserList/UserRealNameUserList")
    suspend fun getAccountList(
        @Body params: Map<String, String>
    ): Result<ForgetPwdBean>

    /**
     * 找回密码-获取验证码
     */
    @POST("/User/SendForgotMobileCode/SendForgotMobileCode")
    suspend fun getVerifyCode(
        @Body params: Map<String, String>
    ): Result<String>

    /**
     * 找回密码--执行修改密码
     */
    @POST("/User/UserUpdateForgotPassword/UserUpdateForgotPassword")
    suspend fun forgetResetPassword(
        @Body params: Map<String, String>
    ): Result<String>

    /**
     * 登录前接口，获取链接等
     */
    @POST("/User/SiteInfo/SiteInfo")
    suspend fun loginLinks(): Result<BaseSettingBean>

    /**
     * 基础配置接口
     */
    @POST("/User/WebSetConfig/WebSetConfig")
    suspend fun baseConfig(@Body params: BaseConfigParams): Result<BaseConfigBean>

    /**
     * 激活提交人脸认证
     */
    @POST("/User/RealName1/RealName1")
    suspend fun commitRealName(@Body params: Map<String, String>): Result<String>

    /**
     * 激活发送验证码
     */
    @POST("/User/SendMobileCode/SendMobileCode")
    suspend fun realNameGetCode(@Body params: Map<String, String>): Result<String>

    /**
     * 修改密码
     */
    @POST("/User/UpdatePassword/UpdatePassword")
    suspend fun resetPassword(@Body params: Map<String, String>): Result<String>

    /**
     * 获取公共参数----
     */
    @GET("/api/DataUpdateRecord/detail")
    suspend fun getLastData(): Result<LastDataBean>

    /**
     * 获取支付二维码
     */
    @POST("/User/PaymentQRCode/PaymentQRCode")
    suspend fun getPayPicture(@Body params: Map<String, String>): Result<QrCodeBean>

    /*
    获取工作台项目
     */
    @GET("/User/UserMenuList6")
    suspend fun getWorkItems(@Query("yhlx") yhlx: String): Result<MenusBean>


    //客户++++++++++++++++++++++++++++++++++++++start
    /**
     * 所有客户列表
     */
    @POST("/kh/zq/KHPageList")
    suspend fun zqBindCustomerList(@Body params: CustomParams): ResultList<List<CustomerBean>>

    /**
     * 客户详情页面
     */
    @POST("/kh/zq/KHDetail")
    suspend fun zqGetCustomerBaseInfo(@Body map: Map<String, String>): Result<SZQCustomerBaseBean>

    /**
     * 修改客户状态
     */
    @POST("/kh/zq/UpdateFlag")
    suspend fun zqUpdateCustomerBindState(@Body map: Map<String, String?>): Result<String>

    /**
     * 客户资质列表
     */
    @POST("/kh/zq/KHZiZhi")
    suspend fun zqGetNaturalList(@Body map: Map<String, String>): Result<List<NaturalBean>>

    /**
     * 关联客户
     */
    @POST("/kh/zq/KHAddBind")
    suspend fun zqLinkCustomer(@Body map: Map<String, String>): Result<String>

    /**
     * 解绑客户
     */
    @POST("/kh/zq/UnBind")
    suspend fun zqUnbindCustomer(@Body map: Map<String, String>): Result<String>

    /**
     * 可关联的客户列表
     */
    @POST("/kh/zq/KHNoBindPageList")
    suspend fun zqUnbindCustomerList(@Body params: SZQSelectCustomerParams): ResultList<List<SelectCustomerBean>>

    /**
     * 新增客户
     */
    @POST("/kh/zq/KHAdd")
    suspend fun zqAddCustomer(@Body params: SZQAddCustomerParams): Result<String>

    /**
     * 新增客户-获取可选供应商
     */
    @POST("/kh/zq/SupplierList1")
    suspend fun zqProviderList(): Result<List<SZQSelectProviderBean>>

    /**
     * 获取客户的地址列表
     */
    @POST("/kh/zq/KHAddress")
    suspend fun zqGetAddressList(@Body map: Map<String, String>): Result<List<AddressBean>>

    /**
     * 编辑客户地址设置默认地址
     */
    @POST("/kh/zq/KHAddressSetDefault")
    suspend fun zqSetDefaultAddress(@Body map: Map<String, String>): Result<String>

    /**
     * 客户获取地址详情
     */
    @POST("/kh/zq/KHAddressDetail")
    suspend fun zqGetAddressDetail(@Body map: Map<String, String>): Result<AddressBean>

    /**
     * 客户-省列表
     */
    @GET("/kh/zq/AddressPorvinceList")
    suspend fun zqGetProvinceList(): Result<List<ProvinceBean>>

    /**
     * 客户-市列表
     */
    @GET("/kh/zq/AddressCityList")
    suspend fun zqGetCityList(@Query("PorvinceID") provinceId: String): Result<List<ProvinceBean>>

    /**
     * 客户-区列表
     */
    @GET("/kh/zq/AddressAreaList")
    suspend fun zqGetAreaList(@Query("CityID") cityId: String): Result<List<ProvinceBean>>

    /**
     * 客户-编辑地址
     */
    @POST("/kh/zq/KHAddressSave")
    suspend fun zqEditAddress(@Body params: EditAddressParams): Result<String>

    /**
     * 客户-提交新增地址
     */
    @POST("/kh/zq/KHAddressAdd")
    suspend fun zqCreateAddress(@Body params: AddAddressParams): Result<String>

    //客户++++++++++++++++++++++++++++++++++end++++++++++++++++++++++++++++++++++++++


    //商品++++++++++++++++++++++++++++++++++++++++start+++++++++++++++++++++++++++++++++++++++++++

    /**
     * 库存中可出售的所有商品
     */
    @POST("/work/zq/sp/CGProductPageList")
    suspend fun zqGetCanSellGoodList(@Body params: GetGoodParams): ResultList<List<UpGoodBean>>

    /**
     * 已售商品
     */
    @POST("/work/zq/sp/XSProductPageList")
    suspend fun zqGetSellOutGoodList(@Body params: GetGoodParams): ResultList<List<DownGoodBean>>

    /**
     * 渠道绑定审批
     */
    @POST("/work/approval/ApprovalChannelBindKH")
    suspend fun shenpiList(@Body params: ShenpiListParams): Result<ShenpiResultBean>

    /**
     * 批量审核
     */
    @JvmSuppressWildcards
    @POST
    suspend fun szqShenpiQudaoDanjuMultiShenhe(@Url url: String, @Body params: Map<String, Any>): Result<String>


    /*
     渠道绑定审批角标
     */
    @POST("/work/approval/ApprovalChannelBindKHCount")
    suspend fun getShenpiCompanyTabCount(@Body params: Map<String, String>): Result<ShenpiTabCountBean>


    /*
    渠道绑定客户列表
     */
    @POST("/work/approval/ApprovalChannelBindKHPageList")
    suspend fun getChannelBindingCompanyList(@Body params: ShenpiCompanyParams): ResultList<List<ShenpiCompanyBean>>

    /*
   渠道绑定审批中的供应商列表
    */
    @POST("/work/approval/ApprovalChannelBindKHGYSList")
    suspend fun shenpiCompanyProviderList(): Result<List<ShenpiCompanyProviderBean>>

    //商品++++++++++++++++++++++++++++++++++end+++++++++++++++++++++++++++++++++++++++++++


    //库存+++++++++++++++++++++++++++++++++++start+++++++++++++++++++++++++++


    /**
     * 可出售的商家库存
     */
    @POST("/work/zq/kc/ChannelSQCGProductStock")
    suspend fun zqGetCanSellStockList(@Body params: GetStockParams): ResultList<List<StockBean>>

    /**
     * 可出售的商家库存的商品详情
     */
    @POST("/work/zq/kc/ChannelSQCGProductStockDetail")
    suspend fun zqGetStockDetailList(@Body params: GetStockDetailListParams): ResultList<ArrayList<StockBean.ChildItem>>

    //库存+++++++++++++++++++++++++++++++++++end+++++++++++++++++++++++++++++


    //销售单+++++++++++++++++++++++++++++++++++++++++++start+++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * 销售订单数量
     */
    @GET("/api/OrderSellZQ/counts")
    suspend fun zqGetXiaoshouCount(): Result<XiaoshouOrderTopCountBean>

    /**
     * 销售单列表
     */
    @POST("/api/OrderSellZQ/list")
    suspend fun zqGetXiaoshouShenpiList(@Body params: XiaoshouShenpiParams): ResultList<List<XiaoshouOrderListBean>>

    /**
     * 销售单--批号列表
     */
    @POST("/api/OrderSellZQ/product_batch")
    suspend fun zqXiaoshouSelectPHList(@Body params: SZQXiaoshouSelectPHParams): Result<List<SZQXiaoshouSelectPHBean>>

    /**
     * 销售单操作
     */
    @JvmSuppressWildcards
    @POST
    suspend fun zqXiaoshouMultiOperate(@Url url: String, @Body params: Map<String, Any>): Result<String>

    /**
     * 销售单单次审核
     */
    @JvmSuppressWildcards
    @POST("/api/OrderSellZQ/audit")
    suspend fun zqXiaoshouSingleShenhe(@Body params: Map<String, Any>): Result<String>

    /**
     * 销售单单次取消
     */
    @JvmSuppressWildcards
    @POST("/api/OrderSellZQ/cancel")
    suspend fun zqXiaoshouSingleCancel(@Body params: Map<String, Any>): Result<String>

    /**
     * 销售单单次收款
     */
    @JvmSuppressWildcards
    @POST("/api/OrderSellZQ/receive")
    suspend fun zqXiaoshouShoukuan(@Body params: Map<String, Any>): Result<String>

    /**
     * 销售单详情 1 单据信息
     */
    @GET("/api/OrderSellZQ/detail_without_products")
    suspend fun zqGetXiaoshouDetailInfo(@Query("order") order: String): Result<SZQXiaoshouDetailInfoBean>

    /**
     * 销售单详情 2 商品信息
     */
    @GET("/api/OrderSellZQ/products")
    suspend fun zqGetXiaoshouDetailProductList(@Query("order") order: String): Result<List<SZQXiaoshouDetailProductBean>>

    //销售单+++++++++++++++++++++++++++++++++++++++++++end++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++


    //要货审批+start+-----------------------------------
    /**
     * 要货审批--角标
     */
    @GET("/api/GoodsRequestZQSell/counts")
    suspend fun zqGetNeedBuyApplyCount(): Result<YaohuoTopCountBean>

    /**
     * 要货审批列表
     */
    @POST("/api/GoodsRequestZQSell/list")
    suspend fun zqGetNeedBuyApplyShenpiList(@Body params: YaohuoShenpiParams): ResultList<List<YaohuoShenpiListBean>>

    /**
     * 要货审批--单次审核
     */
    @JvmSuppressWildcards
    @POST("/api/GoodsRequestZQSell/audit")
    suspend fun zqNeedBuyShenpiSingleShenhe(@Body params: Map<String, Any>): Result<String>

    /**
     * 要货审批--单次取消
     */
    @JvmSuppressWildcards
    @POST("/api/GoodsRequestZQSell/cancel")
    suspend fun zqNeedBuyShenpiSingleCancel(@Body params: Map<String, Any>): Result<String>

    /**
     * 要货审批--批号列表
     */
    @POST("/api/GoodsRequestZQSell/product_batch")
    suspend fun zqSelectPHList(@Body params: SZQSelectPihaoParams): Result<List<SZQSelectPihaoBean>>

    /**
     * 要货审批详情--单据信息
     */
    @GET("/api/GoodsRequestZQSell/detail_without_products")
    suspend fun zqGetShenpiDetailInfo(@Query("order") order: String): Result<SZQYaohuoDetailInfoBean>

    /**
     * 要货审批详情--商品信息
     */
    @GET("/api/GoodsRequestZQSell/products")
    suspend fun zqGetShenpiDetailProductList(@Query("order") order: String): Result<List<SZQYaohuoDetailProductBean>>

    //要货审批+end+--------------------------------------

    //要货申请+start+-----------------------------------
    /**
     * 要货申请--供应商
     */
    @POST("/work/zq/yhsq/SupplierPageList")
    suspend fun zqGetNeedBuyProviderList(@Body params: YaohuoSelectGysParams): ResultList<List<YaohuoSelectGysBeanSZQ>>

    /**
     * 要货申请--采购单位
     */
    @POST("/work/zq/yhsq/GHDWPageList")
    suspend fun zqGetNeedBuyUnitList(@Body params: YaohuoDanweiParams): ResultList<List<YaohuoSelectDanweiBeanSZQ>>


    /**
     * 要货申请--供应商--商品列表
     */
    @POST("/work/zq/yhsq/ProductPageList")
    suspend fun zqGetNeedBuyGoodList(@Body params: YaohuoMingxiParamsSZQ): ResultList<List<YaohuoProductBeanSZQ>>

    /**
     * 要货申请--供应商--仓库
     */
    @POST("/work/zq/yhsq/SupplierCKList")
    suspend fun zqGetNeedBuyProviderCangkuList(@Body map: Map<String, String>): Result<List<YaohuoCangkuBeanSZQ>>

    /**
     * 要货申请--提交
     */
    @POST("/work/zq/yhsq/SubmitYHSQ3")
    suspend fun zqCommitNeedBuy(@Body map: YaohuoCommitParamsSZQ): Result<String>

    /**
     *要货申请列表
     */
    @POST("/api/GoodsRequestZQ/list")
    suspend fun zqGetNeedBuyApplyList(@Body map: YaohuoParamsSZQ): ResultList<List<YaohuoBeen>>

    /**
     *角标
     */
    @GET("/api/GoodsRequestZQ/counts")
    suspend fun zqGetNeedBuyTotal(): Result<YaohuoSelectedBean>

    /**
     * 销售类型
     */
    @POST("/work/zq/yhsq/XSLB")
    suspend fun zqGetNeedBuySellTypeList(): Result<List<SZQFastSellTypeBean>>

    //要货申请+end+--------------------------------------

    //要货申请详情---------------start

    /**
     * 要货申请--提交
     */
    @GET("/api/GoodsRequestZQ/commit")
    suspend fun zqApplyDetailCommit(@Query("order") order: String): Result<String>

    /**
     * 要货申请--取消
     */
    @GET("/api/GoodsRequestZQ/cancel")
    suspend fun zqApplyDetailCancel(@Query("order") order: String, @Query("reason") reason: String?): Result<String>

    /**
     * 要货申请--详情
     * 单据头
     */
    @GET("/api/GoodsRequestZQ/detail")
    suspend fun zqGetNeedBuyOrderDetail(@Query("order") order: String): Result<YaohuoDetailBeanSZQ>

    /**
     * 要货申请--详情
     * 商品列表
     */
    @GET("/api/GoodsRequestZQ/products")
    suspend fun zqGetNeedBuyDetailGoodList(@Query("order") order: String): Result<List<YaohuoMingxiBeanSZQ>>

    //要货申请详情---------------end

    //快速采购start+++++++++++++++++++++++++++

    /**
     * 快速采购列表
     */
    @POST("/work/zq/kscg/ProductPageList")
    suspend fun zqGetFastBuyList(@Body params: FastBuyParams): ResultList<List<SZQFastBuyBean>>

    /**
     * 快速采购，销售类型列表
     */
    @POST("/work/zq/kscg/XSLB")
    suspend fun zqGetFastBuySellTypeList(): Result<List<SZQFastSellTypeBean>>

    /**
     * 快速采购-供应商列表
     */
    @POST("/work/zq/kscg/SupplierPageList")
    suspend fun zqGetFastProviderList(@Body params: SelectCaigouProviderParams): ResultList<List<SZQFastSelectProviderBean>>

    /**
     * 快速采购-采购单位
     */
    @POST("/work/zq/kscg/GHDWPageList")
    suspend fun zqGetFastBuyUnitList(@Body params: SelectCustomerParams): ResultList<List<SZQFastSelectUnitBean>>

    /**
     * 快速采购-供应商仓库
     */
    @POST("/work/zq/kscg/SupplierCKList")
    suspend fun zqGetFastProviderCangkuList(@Body map: Map<String, String>): Result<List<SZQCangkuBean>>

    /**
     * 快速采购-提交
     */
    @POST("/work/zq/kscg/SubmitKSCG")
    suspend fun zqCommitFastBuy(@Body params: FastCommitParams): Result<String>

    //进货单---------------start
    /**
     * 进货单-供应商列表
     */
    @GET("/api/ShoppingcartZQ/Gys")
    suspend fun zqGetIncomeProviderList(): Result<List<IncomeSelectProviderBean>>

    /**
     * 进货单-采购单位列表
     */
    @GET("/api/ShoppingcartZQ/Cgs")
    suspend fun zqGetIncomeUnitList(
        @Query("gys") gys: String,
        @Query("name") name: String,
        @Query("seller") seller: String
    ): Result<List<IncomeSelectUnitBean>>

    /**
     * 进货单-销售类型列表
     */
    @GET("/api/ShoppingcartZQ/sale_types")
    suspend fun zqGetSellTypeList(
        @Query("gys") gys: String,
        @Query("cgs") cgs: String,
        @Query("seller") seller: String
    ): Result<List<IncomeSelectSellTypeBean>>

    /**
     * 进货单-商品列表
     */
    @POST("/api/ShoppingcartZQ/get_products")
    suspend fun zqGetIncomeList(@Body params: IncomeListParams): Result<List<SZQIncomeBean>>

    /**
     * 进货单-设置
     */
    @GET("/api/ShoppingcartZQ/get_setting")
    suspend fun zqGetSettingIncome(@Query("seller") seller: String): Result<SZQIncomeSettingBean>

    /**
     * 进货单-删除单个
     */
    @GET("/api/ShoppingcartZQ/delete")
    suspend fun zqDeleteOne(@Query("id") id: String): Result<String>

    /**
     * 进货单-清空
     */
    @GET("/api/ShoppingcartZQ/delete_all")
    suspend fun zqDeleteAll(): Result<String>

    /**
     * 进货单-提交生成订单
     */
    @POST("/api/ShoppingcartZQ/create_order")
    suspend fun zqCommitIncome(@Body params: SZQIncomeCommitParams): Result<String>
    //进货单---------------end

    //订单列表---------------start
    /**
     * 采购订单的角标
     */
    @GET("/api/OrderZQ/counts")
    suspend fun zqGetBuyOrderTotal(): Result<CaigouTopCountBean>

    /**
     * 采购订单列表
     */
    @POST("/api/OrderZQ/list_with_key")
    suspend fun zqGetBuyOrderList(@Body params: BuyOrderParams): ResultList<List<SZQBuyOrderBean>>

    /**
     * 采购订单详情
     */
    @GET("/api/OrderZQ/detail")
    suspend fun zqGetBuyOrderDetail(@Query("order") order: String): Result<SZQOrderDetailBean>

    /**
     * 采购订单详情-商品列表
     */
    @GET("/api/OrderZQ/products")
    suspend fun zqGetOrderDetailGoodList(@Query("order") order: String): Result<List<YaohuoMingxiBeanSZQ>>

    /**
     * 采购订单取消
     */
    @GET("/api/OrderZQ/cancel")
    suspend fun zqBuyOrderCancel(@Query("order") order: String, @Query("reason") reason: String?): Result<String>

    /**
     * 订单支付信息
     */
    @GET("/api/PayZQ/get_fullinfo")
    suspend fun zqGetOrderPayInfo(@Query("order") order: String): Result<PayInfoBean>

    /**
     * 去支付
     */
    @POST("/api/PayZQ/payt_234")
    suspend fun zqGotoPay(@Body params: PayParams): Result<PaySuccessBean>

    /**
     * 电汇-上传支付凭证
     */
    @POST("/api/PayZQ/payt_0_base64")
    suspend fun zqUploadPayInfo(@Body params: SZQDianhuiPayParams): Result<PaySuccessBean>

    /**
     * 电汇-支付结果信息
     */
    @GET("/api/PayZQ/fetch_info")
    suspend fun zqGetFetchInfo(@Query("order") order: String): Result<SZQPayDianhuiSuccessBean>
    //订单列表---------------end

    //渠道单据审批---------------start
    /**
     * 渠道单据审批列表
     */
    @POST("/AuditOrder/ListWithKey/list_with_key")
    suspend fun zqGetShenpiList(@Body params: SZQShenpiParams): ResultList<List<SZQShenpiBean>>

    /**
     * 渠道单据审批角标
     */
    @GET("/AuditOrder/Counts/counts")
    suspend fun zqGetShenpiListCount(): Result<SZQShenpiCountBean>

    /**
     * 渠道单据审批详情
     */
    @GET("/AuditOrder/Detail/detail")
    suspend fun zqGetShenpiDetail(@Query("order") order: String): Result<SZQShenpiDetailBean>

    /**
     * 渠道单据审批通过
     */
    @POST("/AuditOrder/Audit1/audit1")
    suspend fun zqGetShenpiPass(@Body params: SZQShenpiStateParams): Result<String>

    /**
     * 渠道单据审批取消
     */
    @GET("/AuditOrder/Cancel/cancel")
    suspend fun zqGetShenpiCancel(@Query("order") order: String): Result<String>
    //渠道单据审批---------------end


    /**
     * 切换账号，获取登录名列表
     */
    @POST("/User/UserRealList/UserRealList")
    suspend fun getChangeAccountList(): Result<List<ChangeAccountBean>>

    /**
     * 切换账号操作
     */
    @POST("/User/SwitchUser/SwitchUser")
    suspend fun changeAccount(@Body params: Map<String, String>): Result<UserBean>

    /**
     * 切换真人认证
     */
    @POST("/User/SwitchState/switch_state")
    suspend fun changeFaceCheck(@Body params: Map<String, String>): Result<String>

    /**
     * 切换人脸认证
     */
    @POST("/User/AuthFace/auth_face")
    suspend fun faceCheckRealName(@Body params: Map<String, String>): Result<String>

    /**
     * 切换账号人脸认证结果
     */
    @POST("/User/FaceLogin/face_login")
    suspend fun faceLoginResult(@Body params: Map<String, String>): Result<String>

    /**
     * 基础资料信息
     */
    @POST("/User/UserBaseInfo/UserBaseInfo")
    suspend fun getBaseInfo(@Body map: Map<String, String>): Result<BaseInfoBean>

    /**
     * 资质过期消息列表
     */
    @POST("/User/ZiZhiExpirePageList")
    suspend fun getMessageList(@Body map: MessageParams): ResultList<List<MessageBean>>

    /**
     * oa信息
     */
    @POST("https://oa.company.example/admin/html/login")
    suspend fun getOaMessage(@Body map: Map<String, String>): BenyuanResult<OAMessageBean>

    // 获取事业部
    @POST("/cy/syb")
    suspend fun getShiyebu(): Result<List<ChanyeShiyebuBean>>

    // 产权单位
    @POST("/cy/cygs")
    suspend fun getChanquanDanwei(): Result<List<ChanyeShiyebuBean>>

    // 库存汇总
    @POST("/cy/kchz")
    suspend fun getKucunHuizongList(@Body params: KucunHuizongParams): ResultList<List<KucunHuizongBean>>

    // 库存明细
    @POST("/cy/kcmx")
    suspend fun getKucunMingxiList(@Body params: KucunMingxiParams): ResultList<List<KucunMingxiBean>>

    // 获取库存类型
    @POST("/cy/kclx")
    suspend fun getKucunLeixing(): Result<List<ChanyeShiyebuBean>>

    // 产权单位列表
    @POST("/cy/cydw")
    suspend fun getChanquanDanweiList(@Body params: ChanquanDanweiParams): ResultList<List<ChanquanDanweiBean>>

    // 发货对账汇总
    @POST("/cy/fhdzhz")
    suspend fun getDuizhangHuizongList(@Body params: FahuoDuizhangParams): ResultList<List<FahuoDuizhangBean>>

    // 同行单列表
    @POST("/cy/shtxd")
    suspend fun getTongxingdanList(@Body params: TongxingParams): ResultList<List<TongxingBean>>

    // 同行单状态
    @POST("/cy/shtxdzt")
    suspend fun getSuihuotongxingZhuangtai(): Result<List<ChanyeShiyebuBean>>

    // 冲退票列表
    @POST("/cy/ctp")
    suspend fun getChongtuipiaoList(@Body params: ChongtuiParams): ResultList<List<ChongtuiBean>>

    // 冲退票状态
    @POST("/cy/ctpzt")
    suspend fun getChongtuipiaoZhuangtai(): Result<List<ChanyeShiyebuBean>>

    // 部门商品
    @POST("/cy/bmsp")
    suspend fun getBumenShangpinList(@Body params: BumenShangpinParams): ResultList<List<BumenShangpinBean>>

    /**
     * 检测报告
     */
    @GET("/jcy/qualityimg")
    suspend fun getQualityImg(@Query("path") url: String): Result<ImageEntity>

    /**
     * 分布
     */
    @GET("/sjfx/mjkh/fb")
    suspend fun getSelectFenbu(@Query("id") id: String): Result<List<FenbuBean>>

    /**
     * 角色
     */
    @GET("/sjfx/mjkh/role")
    suspend fun getSelectRole(@Query("id") id: String): Result<List<FenbuBean>>

    /**
     * 省
     */
    @GET("/sjfx/mjkh/sf")
    suspend fun getProvinceList(): Result<List<ProvinceBean>>

    /**
     * 市
     */
    @GET("/sjfx/mjkh/cs")
    suspend fun getCityList(@Query("PorvinceID") provinceId: String): Result<List<ProvinceBean>>

    /**
     * 区
     */
    @GET("/sjfx/mjkh/qx")
    suspend fun getAreaList(@Query("CityID") cityId: String): Result<List<ProvinceBean>>

    /**
     * 事业部
     */
    @GET("/sjfx/mjkh/bm")
    suspend fun getSelectShiyebu(): Result<List<FenbuBean>>

    /**
     * 渠道买家绑定列表
     */
    @POST("/sjfx/mjkh/list")
    suspend fun getQudaoMaijiaBangdingList(@Body params: MaijiaBangdingParams): ResultList<List<MaijiaBangdingBean>>

    /**
     * 渠道买家商品统计
     */
    @POST("/api/ProductStatistics/query")
    suspend fun getQudaoMaijiaGoodsList(@Body params: MaijiaGoodsParams): ResultList<List<MaijiaGoodsBean>>

    /**
     * 渠道销售订单统计
     */
    @POST("/api/OrderStatistics/query")
    suspend fun getQudaoXiaoshouOrderList(@Body params: XiaoshouOrderParams): ResultList<List<XiaoshouBean>>

    /**
     * 渠道销售订单详情
     */
    @GET("/api/OrderStatistics/detail")
    suspend fun getQudaoXiaoshouInfoList(@Query("order") orderId: String): Result<XiaoshouInfoBean>

    /**
     * 渠道销售订单商品明细
     */
    @GET("/api/OrderStatistics/products")
    suspend fun getQudaoXiaoshouGoodsDetailList(@Query("order") orderId: String): Result<List<XiaoshouGoodsBean>>

    /**
     * 库存汇总
     */
    @POST("/sjfx/kchz/list")
    suspend fun getHuizongList(@Body params: HuizongParams): ResultList<List<HuizongBean>>

    /**
     * 物流查询
     */
    @POST("/jcy/logistics")
    suspend fun searchWuliuList(@Body params: Map<String, String>): Result<List<KuaidiBean>>

    /**
     * 质检单列表
     */
    @POST("/jcy/quality")
    suspend fun getZhijiandanList(@Body params: Map<String, String>): Result<List<ZhijiandanBean>>

    /**
     * 发票查看
     */
    @POST("/jcy/invoice")
    suspend fun getFapiaoList(@Body params: Map<String, String>): Result<List<FapiaoBean>>

    /**
     * 下级单据列表页面角标
     */
    @POST("/work/fzq/xjdd/OrderPageListNum")
    suspend fun getXiajiDanjuCount(): Result<XiajiDanjuCountBean>

    /**
     * 下级单据详情
     */
    @GET("/work/fzq/xjdd/OrderDetailList")
    suspend fun getXiajiDanjuDetail(@Query("order") orderId: String): Result<XiajiDanjuDetailBean>

    /**
     * 下级单据列表
     */
    @POST("/work/fzq/xjdd/OrderPageList")
    suspend fun getXiajiDanjuList(@Body params: XiajiDanjuListParams): ResultList<List<XiajiDanjuBean>>

    /**
     * 质检单-供应商列表
     */
    @POST("/jcy/supplier")
    suspend fun getZhijiandanProviderList(): Result<List<ZhijiandanSelectProviderBean>>

    /**
     * 获取渠道供应商
     */
    @POST("/work/fzq/gys/SupplierList1")
    suspend fun fzqWorkProviderList(): Result<List<FZQWorkProviderBean>>

    /**
     * Pairs with fzqWorkProviderList above: the same SupplierList1 path, under /work/zq instead of
     * /work/fzq, decoded as SZQWorkProviderBean. Most endpoints here follow this pairing. zq
     * methods use /kh/zq, /work/zq or the ZQ-suffixed controllers under /api, and fzq methods use
     * the fzq or unsuffixed counterparts. Exceptions: fzqGetProvinceList, fzqGetCityList and
     * fzqGetAreaList share the /kh/zq address paths, and zq document review sits under /AuditOrder
     * while fzq review sits under /work/fzq/spdd.
     */
    @POST("/work/zq/gys/SupplierList1")
    suspend fun zqWorkProviderList(): Result<List<SZQWorkProviderBean>>

    /**
     * 质检单详情
     */
    @POST("/jcy/qualitydetail")
    suspend fun getZhijiandanDetail(@Body params: Map<String, String>): Result<ZhijiandanDetailBean>

    // 医药公司
    @GET("/sjfx/kchz/yygs")
    suspend fun getSelectYiyaogongsi(): Result<List<FenbuBean>>

    /**
     * 有效期
     */
    @GET("/sjfx/kchz/yxq")
    suspend fun getYouxiaoqiList(): Result<List<FenbuBean>>

    //登出
    @POST("/User/LogoutUser/LogoutUser")
    suspend fun zhuxiao(): Result<String>


    //fzq客户++++++++++++++++++++++++++++++++++++++start
    /**
     * 所有客户列表
     */
    @POST("/kh/fzq/KHPageList")
    suspend fun fzqBindCustomerList(@Body params: CustomParams): ResultList<List<CustomerBean>>

    /**
     * 客户详情页面
     */
    @POST("/kh/fzq/KHDetail")
    suspend fun fzqGetCustomerBaseInfo(@Body map: Map<String, String>): Result<FZQCustomerBaseBean>

    /**
     * 修改客户状态
     */
    @POST("/kh/fzq/UpdateFlag")
    suspend fun fzqUpdateCustomerBindState(@Body map: Map<String, String>): Result<String>

    /**
     * 客户资质列表
     */
    @POST("/kh/fzq/KHZiZhi")
    suspend fun fzqGetNaturalList(@Body map: Map<String, String>): Result<List<NaturalBean>>

    /**
     * 客户商品图表 (1.0.0/1.2.8 chart tab). ServerUrl.getGoodChart is empty in the first commit, so
     * Retrofit rejects the call before any request is sent.
     */
    @GET(ServerUrl.getGoodChart)
    suspend fun getGoodChart(@Query("pageIndex") page: Int, @Query("pageRows") size: Int): Result<List<GoodChartBean>>

    /**
     * 关联客户
     */
    @POST("/kh/fzq/KHAddBind")
    suspend fun fzqLinkCustomer(@Body map: Map<String, String>): Result<String>

    /**
     * 解绑客户
     */
    @POST("/kh/fzq/UnBind")
    suspend fun fzqUnbindCustomer(@Body map: Map<String, String>): Result<String>

    /**
     * 可关联的客户列表
     */
    @POST("/kh/fzq/KHNoBindPageList")
    suspend fun fzqUnbindCustomerList(@Body params: FZQSelectCustomerParams): ResultList<List<SelectCustomerBean>>

    /**
     * 新增客户
     */
    @POST("/kh/fzq/KHAdd")
    suspend fun fzqAddCustomer(@Body params: FZQAddCustomerParams): Result<String>

    /**
     * 新增客户-获取可选供应商
     */
    @POST("/kh/fzq/SupplierList")
    suspend fun fzqProviderList(): Result<List<FZQSelectProviderBean>>

    /**
     * 获取客户的地址列表
     */
    @POST("/kh/fzq/KHAddress")
    suspend fun fzqGetAddressList(@Body map: Map<String, String>): Result<List<AddressBean>>

    /**
     * 编辑客户地址设置默认地址
     */
    @POST("/kh/fzq/KHAddressSetDefault")
    suspend fun fzqSetDefaultAddress(@Body map: Map<String, String>): Result<String>

    /**
     * 客户获取地址详情
     */
    @POST("/kh/fzq/KHAddressDetail")
    suspend fun fzqGetAddressDetail(@Body map: Map<String, String>): Result<AddressBean>

    /**
     * 客户-省列表
     */
    @GET("/kh/zq/AddressPorvinceList")
    suspend fun fzqGetProvinceList(): Result<List<ProvinceBean>>

    /**
     * 客户-市列表
     */
    @GET("/kh/zq/AddressCityList")
    suspend fun fzqGetCityList(@Query("PorvinceID") provinceId: String): Result<List<ProvinceBean>>

    /**
     * 客户-区列表
     */
    @GET("/kh/zq/AddressAreaList")
    suspend fun fzqGetAreaList(@Query("CityID") cityId: String): Result<List<ProvinceBean>>

    /**
     * 客户-编辑地址
     */
    @POST("/kh/fzq/KHAddressSave")
    suspend fun fzqEditAddress(@Body params: EditAddressParams): Result<String>

    /**
     * 客户-提交新增地址
     */
    @POST("/kh/fzq/KHAddressAdd")
    suspend fun fzqCreateAddress(@Body params: AddAddressParams): Result<String>
    //fzq客户++++++++++++++++++++++++++++++++++end

    //fzq商品与库存++++++++++++++++++++++++++++++start
    /**
     * 库存中可出售的所有商品
     */
    @POST("/work/fzq/sp/CGProductPageList")
    suspend fun fzqGetCanSellGoodList(@Body params: GetGoodParams): ResultList<List<UpGoodBean>>

    /**
     * 已售商品
     */
    @POST("/work/fzq/sp/XSProductPageList")
    suspend fun fzqGetSellOutGoodList(@Body params: GetGoodParams): ResultList<List<DownGoodBean>>

    /**
     * 可出售的商家库存
     */
    @POST("/work/fzq/kc/ChannelSQCGProductStock")
    suspend fun fzqGetCanSellStockList(@Body params: GetStockParams): ResultList<List<StockBean>>

    /**
     * 可出售的商家库存的商品详情
     */
    @POST("/work/fzq/kc/ChannelSQCGProductStockDetail")
    suspend fun fzqGetStockDetailList(@Body params: GetStockDetailListParams): ResultList<ArrayList<StockBean.ChildItem>>
    //fzq商品与库存++++++++++++++++++++++++++++end

    //fzq渠道单据审批---------------start
    /**
     * 渠道单据审批列表
     */
    @POST("/work/fzq/spdd/ApprovalOrderPageList")
    suspend fun fzqGetShenpiList(@Body params: FZQShenpiParams): ResultList<List<FZQShenpiBean>>

    /**
     * 渠道单据审批详情
     */
    @GET("/work/fzq/spdd/ApprovalOrderDetailList")
    suspend fun fzqGetShenpiDetail(@Query("order") order: String): Result<FZQShenpiDetailBean>

    /**
     * 渠道单据审批状态修改
     */
    @POST("/work/fzq/spdd/ApprovalOrder")
    suspend fun fzqGetChangeState(@Body params: FZQShenpiStateParams): Result<String>

    /**
     * 批量审核
     */
    @JvmSuppressWildcards
    @POST
    suspend fun fzqShenpiQudaoDanjuMultiShenhe(@Url url: String, @Body params: Map<String, Any>): Result<String>
    //fzq渠道单据审批---------------end

    //fzq销售单+++++++++++++++++++++++++++++++++start
    /**
     * 销售订单数量
     */
    @GET("/api/OrderSell/counts")
    suspend fun fzqGetXiaoshouCount(): Result<XiaoshouOrderTopCountBean>

    /**
     * 销售单列表
     */
    @POST("/api/OrderSell/list")
    suspend fun fzqGetXiaoshouShenpiList(@Body params: XiaoshouShenpiParams): ResultList<List<XiaoshouOrderListBean>>

    /**
     * 销售单--批号列表
     */
    @POST("/api/OrderSell/product_batch")
    suspend fun fzqXiaoshouSelectPHList(@Body params: FZQXiaoshouSelectPHParams): Result<List<FZQXiaoshouSelectPHBean>>

    /**
     * 销售单操作
     */
    @JvmSuppressWildcards
    @POST
    suspend fun fzqXiaoshouMultiOperate(@Url url: String, @Body params: Map<String, Any>): Result<String>

    /**
     * 销售单单次审核
     */
    @JvmSuppressWildcards
    @POST("/api/OrderSell/audit")
    suspend fun fzqXiaoshouSingleShenhe(@Body params: Map<String, Any>): Result<String>

    /**
     * 销售单单次取消
     */
    @JvmSuppressWildcards
    @POST("/api/OrderSell/cancel")
    suspend fun fzqXiaoshouSingleCancel(@Body params: Map<String, Any>): Result<String>

    /**
     * 销售单单次收款
     */
    @JvmSuppressWildcards
    @POST("/api/OrderSell/receive")
    suspend fun fzqXiaoshouShoukuan(@Body params: Map<String, Any>): Result<String>

    /**
     * 销售单详情 1 单据信息
     */
    @GET("/api/OrderSell/detail_without_products")
    suspend fun fzqGetXiaoshouDetailInfo(@Query("order") order: String): Result<FZQXiaoshouDetailInfoBean>

    /**
     * 销售单详情 2 商品信息
     */
    @GET("/api/OrderSell/products")
    suspend fun fzqGetXiaoshouDetailProductList(@Query("order") order: String): Result<List<FZQXiaoshouDetailProductBean>>
    //fzq销售单+++++++++++++++++++++++++++++++++end

    //fzq要货审批+start+-----------------------------------
    /**
     * 要货审批--角标
     */
    @GET("/api/GoodsRequestSell/counts")
    suspend fun fzqGetNeedBuyApplyCount(): Result<YaohuoTopCountBean>

    /**
     * 要货审批列表
     */
    @POST("/api/GoodsRequestSell/list")
    suspend fun fzqGetNeedBuyApplyShenpiList(@Body params: YaohuoShenpiParams): ResultList<List<YaohuoShenpiListBean>>

    /**
     * 要货审批--批量操作
     */
    @JvmSuppressWildcards
    @POST
    suspend fun fzqNeedBuyShenpiMultiOperate(@Url url: String, @Body params: Map<String, Any>): Result<String>

    /**
     * 要货审批--单次审核
     */
    @JvmSuppressWildcards
    @POST("/api/GoodsRequestSell/audit")
    suspend fun fzqNeedBuyShenpiSingleShenhe(@Body params: Map<String, Any>): Result<String>

    /**
     * 要货审批--单次取消
     */
    @JvmSuppressWildcards
    @POST("/api/GoodsRequestSell/cancel")
    suspend fun fzqNeedBuyShenpiSingleCancel(@Body params: Map<String, Any>): Result<String>

    /**
     * 要货审批--批号列表
     */
    @POST("/api/GoodsRequestSell/product_batch")
    suspend fun fzqSelectPHList(@Body params: FZQSelectPihaoParams): Result<List<FZQSelectPihaoBean>>

    /**
     * 要货审批详情--单据信息
     */
    @GET("/api/GoodsRequestSell/detail_without_products")
    suspend fun fzqGetShenpiDetailInfo(@Query("order") order: String): Result<FZQYaohuoDetailInfoBean>

    /**
     * 要货审批详情--商品信息
     */
    @GET("/api/GoodsRequestSell/products")
    suspend fun fzqGetShenpiDetailProductList(@Query("order") order: String): Result<List<FZQYaohuoDetailProductBean>>
    //fzq要货审批+end+--------------------------------------

    //fzq要货申请+start+-----------------------------------
    /**
     * 要货申请--供应商
     */
    @POST("/work/fzq/yhsq/SupplierPageList")
    suspend fun fzqGetNeedBuyProviderList(@Body params: YaohuoSelectGysParams): ResultList<List<YaohuoSelectGysBeanFZQ>>

    /**
     * 要货申请--采购单位
     */
    @POST("/work/fzq/yhsq/GHDWPageList")
    suspend fun fzqGetNeedBuyUnitList(@Body params: YaohuoDanweiParams): ResultList<List<YaohuoSelectDanweiBeanFZQ>>

    /**
     * 要货申请--供应商--商品列表
     */
    @POST("/work/fzq/yhsq/ProductPageList")
    suspend fun fzqGetNeedBuyGoodList(@Body params: YaohuoMingxiParamsFZQ): ResultList<List<YaohuoProductBeanFZQ>>

    /**
     * 要货申请--供应商--仓库
     */
    @POST("/work/fzq/yhsq/SupplierCKList")
    suspend fun fzqGetNeedBuyProviderCangkuList(@Body map: Map<String, String>): Result<List<YaohuoCangkuBeanFZQ>>

    /**
     * 要货申请--提交
     */
    @POST("/work/fzq/yhsq/SubmitYHSQ3")
    suspend fun fzqCommitNeedBuy(@Body map: YaohuoCommitParamsFZQ): Result<String>

    /**
     *要货申请列表
     */
    @POST("/api/GoodsRequest/list")
    suspend fun fzqGetNeedBuyApplyList(@Body map: YaohuoParamsFZQ): ResultList<List<YaohuoBeen>>

    /**
     *角标
     */
    @GET("/api/GoodsRequest/counts")
    suspend fun fzqGetNeedBuyTotal(): Result<YaohuoSelectedBean>

    /**
     * 要货申请详情--提交
     */
    @GET("/api/GoodsRequest/commit")
    suspend fun fzqApplyDetailCommit(@Query("order") order: String): Result<String>

    /**
     * 要货申请详情--取消
     */
    @GET("/api/GoodsRequest/cancel")
    suspend fun fzqApplyDetailCancel(@Query("order") order: String, @Query("reason") reason: String?): Result<String>

    /**
     * 要货申请详情--单据头
     */
    @GET("/api/GoodsRequest/detail")
    suspend fun fzqGetNeedBuyOrderDetail(@Query("order") order: String): Result<YaohuoDetailBeanFZQ>

    /**
     * 要货申请详情--商品列表
     */
    @GET("/api/GoodsRequest/products")
    suspend fun fzqGetNeedBuyDetailGoodList(@Query("order") order: String): Result<List<YaohuoMingxiBeanFZQ>>
    //fzq要货申请+end+--------------------------------------

    //fzq快速采购start+++++++++++++++++++++++++++
    /**
     * 快速采购列表
     */
    @POST("/work/fzq/kscg/ProductPageList")
    suspend fun fzqGetFastBuyList(@Body params: FastBuyParams): ResultList<List<FZQFastBuyBean>>

    /**
     * 快速采购-供应商列表
     */
    @POST("/work/fzq/kscg/SupplierPageList")
    suspend fun fzqGetFastProviderList(@Body params: SelectCaigouProviderParams): ResultList<List<FZQFastSelectProviderBean>>

    /**
     * 快速采购-采购单位
     */
    @POST("/work/fzq/kscg/GHDWPageList")
    suspend fun fzqGetFastBuyUnitList(@Body params: SelectCustomerParams): ResultList<List<FZQFastSelectUnitBean>>

    /**
     * 快速采购-供应商仓库
     */
    @POST("/work/fzq/kscg/SupplierCKList")
    suspend fun fzqGetFastProviderCangkuList(@Body map: Map<String, String>): Result<List<FZQCangkuBean>>

    /**
     * 快速采购-提交
     */
    @POST("/work/fzq/kscg/SubmitKSCG")
    suspend fun fzqCommitFastBuy(@Body params: FastCommitParams): Result<String>
    //fzq快速采购end+++++++++++++++++++++++++++

    //fzq进货单---------------start
    /**
     * 进货单-供应商列表
     */
    @GET("/api/Shoppingcart/Gys")
    suspend fun fzqGetIncomeProviderList(): Result<List<IncomeSelectProviderBean>>

    /**
     * 进货单-采购单位列表
     */
    @GET("/api/Shoppingcart/Cgs")
    suspend fun fzqGetIncomeUnitList(@Query("gys") gys: String, @Query("name") name: String): Result<List<IncomeSelectUnitBean>>

    /**
     * 进货单-商品列表
     */
    @GET("/api/Shoppingcart/get_products")
    suspend fun fzqGetIncomeList(@Query("gys") gys: String, @Query("cgs") cgs: String): Result<List<FZQIncomeBean>>

    /**
     * 进货单-设置
     */
    @GET("/api/Shoppingcart/get_settting")
    suspend fun fzqGetSettingIncome(
        @Query("seller") seller: String,
        @Query("gys") gys: String,
        @Query("cgs") cgs: String
    ): Result<FZQIncomeSettingBean>

    /**
     * 进货单-删除单个
     */
    @GET("/api/Shoppingcart/delete")
    suspend fun fzqDeleteOne(@Query("id") id: String): Result<String>

    /**
     * 进货单-清空
     */
    @GET("/api/Shoppingcart/delete_all")
    suspend fun fzqDeleteAll(): Result<String>

    /**
     * 进货单-提交生成订单
     */
    @POST("/api/Shoppingcart/create_order")
    suspend fun fzqCommitIncome(@Body params: FZQIncomeCommitParams): Result<String>
    //fzq进货单---------------end

    //fzq订单列表---------------start
    /**
     * 采购订单的角标
     */
    @GET("/api/Order/counts")
    suspend fun fzqGetBuyOrderTotal(): Result<CaigouTopCountBean>

    /**
     * 采购订单列表
     */
    @POST("/api/Order/list")
    suspend fun fzqGetBuyOrderList(@Body params: BuyOrderParams): ResultList<List<FZQBuyOrderBean>>

    /**
     * 采购订单详情
     */
    @GET("/api/Order/detail")
    suspend fun fzqGetBuyOrderDetail(@Query("order") order: String): Result<FZQOrderDetailBean>

    /**
     * 采购订单详情-商品列表
     */
    @GET("/api/Order/products")
    suspend fun fzqGetOrderDetailGoodList(@Query("order") order: String): Result<List<YaohuoMingxiBeanFZQ>>

    /**
     * 采购订单取消
     */
    @GET("/api/Order/cancel")
    suspend fun fzqBuyOrderCancel(@Query("order") order: String, @Query("reason") reason: String?): Result<String>

    /**
     * 订单支付信息
     */
    @GET("/api/Pay/get_fullinfo")
    suspend fun fzqGetOrderPayInfo(@Query("order") order: String): Result<PayInfoBean>

    /**
     * 去支付
     */
    @POST("/api/Pay/payt_234")
    suspend fun fzqGotoPay(@Body params: PayParams): Result<PaySuccessBean>

    /**
     * 电汇-上传支付凭证
     */
    @POST("/api/Pay/payt_0_base64")
    suspend fun fzqUploadPayInfo(@Body params: FZQDianhuiPayParams): Result<PaySuccessBean>

    /**
     * 电汇-支付结果信息
     */
    @GET("/api/Pay/fetch_info")
    suspend fun fzqGetFetchInfo(@Query("order") order: String): Result<FZQPayDianhuiSuccessBean>
    //fzq订单列表---------------end

}
