/*
 * Holds the backend host, the OA host and the relative endpoint paths as compile-time string
 * constants, most of them in zq/fzq pairs. Api's annotations spell out their own literal paths; of
 * these constants, only getGoodChart is used in an annotation there. BASE_URL and BASE_OA_URL are
 * read by the api initializer and its interceptor. Editing a path here therefore does not change
 * the request sent by the Api method of the same name.
 */
package com.torvitor.zsyt.http

object ServerUrl {

    /**
     * Default base for every relative Api path, used when the zsyt.base.url system property is
     * unset at first access of api; login then posts to this host plus /User/Login/Login. It has
     * no path segment, so Retrofit accepts it without a trailing slash.
     */
    const val BASE_URL: String = "https://api.app.example:8504"

    /**
     * Prefix that the api interceptor compares with each full request URL. Api.getOaMessage's
     * absolute URL is this value plus /admin/html/login, so with the default base only that call
     * is rerouted when zsyt.oa.url is set. The comparison is textual, so changing this string
     * without changing getOaMessage's literal stops the reroute.
     */
    const val BASE_OA_URL: String = "https://oa.company.example"

    /**
     * Same path as Api.login. The remaining constants mirror Api literals in the same way unless
     * noted.
     */
    const val login: String = "/User/Login/Login"

    const val changeAccount: String = "/User/SwitchUser/SwitchUser"

    const val loginLinks: String = "/User/SiteInfo/SiteInfo"

    const val getVerifyCode: String = "/User/SendForgotMobileCode/SendForgotMobileCode"

    const val resetPassword: String = "/User/UpdatePassword/UpdatePassword"

    const val forgetResetPassword: String = "/User/UserUpdateForgotPassword/UserUpdateForgotPassword"

    const val getProvinceList: String = "/sjfx/mjkh/sf"

    const val getCityList: String = "/sjfx/mjkh/cs"

    const val getAreaList: String = "/sjfx/mjkh/qx"

    const val getSelectRole: String = "/sjfx/mjkh/role"

    const val getQudaoMaijiaBangdingList: String = "/sjfx/mjkh/list"

    const val getSelectShiyebu: String = "/sjfx/mjkh/bm"

    const val getSelectFenbu: String = "/sjfx/mjkh/fb"

    const val getSelectYiyaogongsi: String = "/sjfx/kchz/yygs"

    const val getHuizongList: String = "/sjfx/kchz/list"

    const val getYouxiaoqiList: String = "/sjfx/kchz/yxq"

    const val getQualityImg: String = "/jcy/qualityimg"

    const val getFapiaoList: String = "/jcy/invoice"

    const val getZhijiandanList: String = "/jcy/quality"

    const val getZhijiandanProviderList: String = "/jcy/supplier"

    const val getZhijiandanDetail: String = "/jcy/qualitydetail"

    const val searchWuliuList: String = "/jcy/logistics"

    const val baseConfig: String = "/User/WebSetConfig/WebSetConfig"

    const val getBaseInfo: String = "/User/UserBaseInfo/UserBaseInfo"

    /**
     * Path of Api.getWorkItems, which sends it as a GET with the yhlx query appended, as in
     * /User/UserMenuList6?yhlx=<value>.
     */
    const val getBaseMemus: String = "/User/UserMenuList6"

    const val getLastData: String = "/api/DataUpdateRecord/detail"

    const val getShiyebu: String = "/cy/syb"

    const val getChongtuipiaoList: String = "/cy/ctp"

    const val getChongtuipiaoZhuangtai: String = "/cy/ctpzt"

    const val getSuihuotongxingZhuangtai: String = "/cy/shtxdzt"

    const val getDuizhangHuizongList: String = "/cy/fhdzhz"

    /**
     * Path of Api.getBumenShangpinList, whose name differs from this constant's.
     */
    const val getBumenPinzhongList: String = "/cy/bmsp"

    const val getChanquanDanwei: String = "/cy/cygs"

    const val getKucunLeixing: String = "/cy/kclx"

    const val getChanquanDanweiList: String = "/cy/cydw"

    const val getTongxingdanList: String = "/cy/shtxd"

    /**
     * Separate from getHuizongList (/sjfx/kchz/list). Api.getKucunHuizongList and
     * Api.getHuizongList post to these two paths with different parameter and bean types.
     */
    const val getKucunHuizongList: String = "/cy/kchz"

    const val getKucunMingxiList: String = "/cy/kcmx"

    const val getChannelBindingCompanyList: String = "/work/approval/ApprovalChannelBindKHPageList"

    const val getShenpiCompanyTabCount: String = "/work/approval/ApprovalChannelBindKHCount"

    const val shenpiCompanyProviderList: String = "/work/approval/ApprovalChannelBindKHGYSList"

    const val shenpiList: String = "/work/approval/ApprovalChannelBindKH"

    const val getChangeAccountList: String = "/User/UserRealList/UserRealList"

    const val getPayPicture: String = "/User/PaymentQRCode/PaymentQRCode"

    const val getQudaoXiaoshouOrderList: String = "/api/OrderStatistics/query"

    const val getQudaoXiaoshouInfoList: String = "/api/OrderStatistics/detail"

    const val getQudaoXiaoshouGoodsDetailList: String = "/api/OrderStatistics/products"

    const val getQudaoMaijiaGoodsList: String = "/api/ProductStatistics/query"

    const val getGoodChart: String = ""

    const val getMessageList: String = "/User/ZiZhiExpirePageList"

    const val realNameGetCode: String = "/User/SendMobileCode/SendMobileCode"

    const val commitRealName: String = "/User/RealName1/RealName1"

    const val getAccountList: String = "/User/UserRealNameUserList/UserRealNameUserList"

    const val zhuxiao: String = "/User/LogoutUser/LogoutUser"

    /**
     * Path of Api.changeFaceCheck, not of faceCheckRealName below.
     */
    const val faceCheck: String = "/User/SwitchState/switch_state"

    const val faceCheckRealName: String = "/User/AuthFace/auth_face"

    const val faceLoginResult: String = "/User/FaceLogin/face_login"

    const val getXiajiDanjuList: String = "/work/fzq/xjdd/OrderPageList"

    const val getXiajiDanjuDetail: String = "/work/fzq/xjdd/OrderDetailList"

    const val getXiajiDanjuCount: String = "/work/fzq/xjdd/OrderPageListNum"

    /**
     * zq document review uses the /AuditOrder controllers, each path ending in a lower-case action
     * segment. The fzq side uses /work/fzq/spdd instead.
     */
    const val zqGetShenpiListCount: String = "/AuditOrder/Counts/counts"

    const val zqGetCanSellStockList: String = "/work/zq/kc/ChannelSQCGProductStock"

    const val fzqGetCanSellStockList: String = "/work/fzq/kc/ChannelSQCGProductStock"

    const val zqGetShenpiList: String = "/AuditOrder/ListWithKey/list_with_key"

    const val fzqGetShenpiList: String = "/work/fzq/spdd/ApprovalOrderPageList"

    const val zqGetShenpiCancel: String = "/AuditOrder/Cancel/cancel"

    const val zqGetShenpiPass: String = "/AuditOrder/Audit1/audit1"

    const val zqGetStockDetailList: String = "/work/zq/kc/ChannelSQCGProductStockDetail"

    const val fzqGetStockDetailList: String = "/work/fzq/kc/ChannelSQCGProductStockDetail"

    const val zqWorkProviderList: String = "/work/zq/gys/SupplierList1"

    const val fzqWorkProviderList: String = "/work/fzq/gys/SupplierList1"

    const val zqProviderList: String = "/kh/zq/SupplierList1"

    /**
     * Ends in SupplierList without the 1, matching Api.fzqProviderList, while zqProviderList and
     * both /work gys provider paths end in SupplierList1.
     */
    const val fzqProviderList: String = "/kh/fzq/SupplierList"

    const val zqBindCustomerList: String = "/kh/zq/KHPageList"

    const val zqUnbindCustomerList: String = "/kh/zq/KHNoBindPageList"

    const val zqUpdateCustomerBindState: String = "/kh/zq/UpdateFlag"

    const val zqUnbindCustomer: String = "/kh/zq/UnBind"

    const val zqGetSellOutGoodList: String = "/work/zq/sp/XSProductPageList"

    const val fzqGetSellOutGoodList: String = "/work/fzq/sp/XSProductPageList"

    /**
     * Path of Api.zqGetCanSellGoodList; the name here differs.
     */
    const val zqGetUpBuyGoodList: String = "/work/zq/sp/CGProductPageList"

    const val fzqGetUpBuyGoodList: String = "/work/fzq/sp/CGProductPageList"

    const val zqGetAreaList: String = "/kh/zq/AddressAreaList"

    /**
     * Same /kh/zq path as zqGetAreaList, as are fzqGetProvinceList and fzqGetCityList, matching
     * Api's fzq address-list methods. Both sides therefore read one region list, while the other
     * fzq address calls use /kh/fzq.
     */
    const val fzqGetAreaList: String = "/kh/zq/AddressAreaList"

    const val zqAddCustomer: String = "/kh/zq/KHAdd"

    const val fzqAddCustomer: String = "/kh/fzq/KHAdd"

    const val zqLinkCustomer: String = "/kh/zq/KHAddBind"

    const val fzqLinkCustomer: String = "/kh/fzq/KHAddBind"

    /**
     * Ends in list_with_key, while fzqGetBuyOrderList is the plain /api/Order/list. Api posts
     * BuyOrderParams to either one.
     */
    const val zqGetBuyOrderList: String = "/api/OrderZQ/list_with_key"

    const val fzqGetBuyOrderList: String = "/api/Order/list"

    const val fzqGetBuyOrderDetail: String = "/api/Order/detail"

    const val zqGetBuyOrderDetail: String = "/api/OrderZQ/detail"

    const val zqGetOrderDetailGoodList: String = "/api/OrderZQ/products"

    const val fzqGetOrderDetailGoodList: String = "/api/Order/products"

    const val zqGetBuyOrderTotal: String = "/api/OrderZQ/counts"

    const val fzqGetBuyOrderTotal: String = "/api/Order/counts"

    const val fzqGetChangeState: String = "/work/fzq/spdd/ApprovalOrder"

    const val zqGetNeedBuyTotal: String = "/api/GoodsRequestZQ/counts"

    const val fzqGetNeedBuyTotal: String = "/api/GoodsRequest/counts"

    const val szqXiaoshouShenpiMultiShenhe: String = "/AuditOrder/AuditMulti/audit_multi"

    const val szqXiaoshouShenpiMultiCancel: String = "/AuditOrder/CancelMulti/cancel_multi"

    const val zqNeedBuyShenpiSingleCancel: String = "/api/GoodsRequestZQSell/cancel"

    const val fzqNeedBuyShenpiSingleCancel: String = "/api/GoodsRequestSell/cancel"

    const val zqNeedBuyShenpiSingleShenhe: String = "/api/GoodsRequestZQSell/audit"

    const val fzqNeedBuyShenpiSingleShenhe: String = "/api/GoodsRequestSell/audit"

    const val zqNeedBuyShenpiMultiShenhe: String = "/api/GoodsRequestZQSell/audit_multi"

    const val fzqNeedBuyShenpiMultiShenhe: String = "/api/GoodsRequestSell/audit_multi"

    const val zqNeedBuyShenpiMultiCancel: String = "/api/GoodsRequestZQSell/cancel_multi"

    const val fzqNeedBuyShenpiMultiCancel: String = "/api/GoodsRequestSell/cancel_multi"

    const val fzqShenpiQudaoDanjuMultiShenhe: String = "/work/fzq/spdd/ApprovalOrder"

    const val zqGetNeedBuyApplyCount: String = "/api/GoodsRequestZQSell/counts"

    const val fzqGetNeedBuyApplyCount: String = "/api/GoodsRequestSell/counts"

    /**
     * Path of Api.zqGetXiaoshouCount; the constant's name adds Apply.
     */
    const val zqGetXiaoshouApplyCount: String = "/api/OrderSellZQ/counts"

    const val fzqGetXiaoshouApplyCount: String = "/api/OrderSell/counts"

    const val zqGetNeedBuyApplyList: String = "/api/GoodsRequestZQ/list"

    const val fzqGetNeedBuyApplyList: String = "/api/GoodsRequest/list"

    const val zqGetNeedBuyApplyShenpiList: String = "/api/GoodsRequestZQSell/list"

    const val fzqGetNeedBuyApplyShenpiList: String = "/api/GoodsRequestSell/list"

    const val zqGetNeedBuyDetailGoodList: String = "/api/GoodsRequestZQ/products"

    const val fzqGetNeedBuyDetailGoodList: String = "/api/GoodsRequest/products"

    const val zqGetNeedBuyOrderDetail: String = "/api/GoodsRequestZQ/detail"

    const val fzqGetNeedBuyOrderDetail: String = "/api/GoodsRequest/detail"

    const val zqGetXiaoshouApplyShenpiList: String = "/api/OrderSellZQ/list"

    const val fzqGetXiaoshouApplyShenpiList: String = "/api/OrderSell/list"

    const val zqGetXiaoshouDetailProductList: String = "/api/OrderSellZQ/products"

    const val fzqGetXiaoshouDetailProductList: String = "/api/OrderSell/products"

    const val zqGetXiaoshouDetailInfos: String = "/api/OrderSellZQ/detail_without_products"

    const val fzqGetXiaoshouDetailInfos: String = "/api/OrderSell/detail_without_products"

    const val zqGetShenpiDetail: String = "/AuditOrder/Detail/detail"

    const val fzqGetShenpiDetail: String = "/work/fzq/spdd/ApprovalOrderDetailList"

    const val zqGetShenpiDetailInfos: String = "/api/GoodsRequestZQSell/detail_without_products"

    const val fzqGetShenpiDetailInfos: String = "/api/GoodsRequestSell/detail_without_products"

    const val zqGetShenpiDetailProductList: String = "/api/GoodsRequestZQSell/products"

    const val fzqGetShenpiDetailProductList: String = "/api/GoodsRequestSell/products"

    const val zqGetNeedBuyUnitList: String = "/work/zq/yhsq/GHDWPageList"

    const val fzqGetNeedBuyUnitList: String = "/work/fzq/yhsq/GHDWPageList"

    const val zqGetNeedBuyGoodList: String = "/work/zq/yhsq/ProductPageList"

    const val fzqGetNeedBuyGoodList: String = "/work/fzq/yhsq/ProductPageList"

    const val zqGetNeedBuyProviderCangkuList: String = "/work/zq/yhsq/SupplierCKList"

    const val fzqGetNeedBuyProviderCangkuList: String = "/work/fzq/yhsq/SupplierCKList"

    const val zqGetNeedBuyProviderList: String = "/work/zq/yhsq/SupplierPageList"

    const val fzqGetNeedBuyProviderList: String = "/work/fzq/yhsq/SupplierPageList"

    const val zqCommitNeedBuy: String = "/work/zq/yhsq/SubmitYHSQ3"

    const val fzqCommitNeedBuy: String = "/work/fzq/yhsq/SubmitYHSQ3"

    const val zqGetNeedBuySellTypeList: String = "/work/zq/yhsq/XSLB"

    const val zqGetFastBuySellTypeList: String = "/work/zq/kscg/XSLB"

    const val zqGetFastBuyUnitList: String = "/work/zq/kscg/GHDWPageList"

    const val fzqGetFastBuyUnitList: String = "/work/fzq/kscg/GHDWPageList"

    const val zqGetFastBuyList: String = "/work/zq/kscg/ProductPageList"

    const val fzqGetFastBuyList: String = "/work/fzq/kscg/ProductPageList"

    const val zqCommitFastBuy: String = "/work/zq/kscg/SubmitKSCG"

    const val fzqCommitFastBuy: String = "/work/fzq/kscg/SubmitKSCG"

    const val zqGetFastProviderCangkuList: String = "/work/zq/kscg/SupplierCKList"

    const val fzqGetFastProviderCangkuList: String = "/work/fzq/kscg/SupplierCKList"

    const val zqGetFastProviderList: String = "/work/zq/kscg/SupplierPageList"

    const val fzqGetFastProviderList: String = "/work/fzq/kscg/SupplierPageList"

    const val zqGetAddressList: String = "/kh/zq/KHAddress"

    const val fzqGetAddressList: String = "/kh/fzq/KHAddress"

    const val zqGetAddressDetail: String = "/kh/zq/KHAddressDetail"

    const val fzqGetAddressDetail: String = "/kh/fzq/KHAddressDetail"

    const val zqGetProvinceList: String = "/kh/zq/AddressPorvinceList"

    const val fzqGetProvinceList: String = "/kh/zq/AddressPorvinceList"

    const val zqGetCityList: String = "/kh/zq/AddressCityList"

    const val fzqGetCityList: String = "/kh/zq/AddressCityList"

    const val zqCreateAddress: String = "/kh/zq/KHAddressAdd"

    const val fzqCreateAddress: String = "/kh/fzq/KHAddressAdd"

    const val zqEditAddress: String = "/kh/zq/KHAddressSave"

    const val fzqEditAddress: String = "/kh/fzq/KHAddressSave"

    const val zqSetDefaultAddress: String = "/kh/zq/KHAddressSetDefault"

    const val fzqSetDefaultAddress: String = "/kh/fzq/KHAddressSetDefault"

    const val zqGetIncomeList: String = "/api/ShoppingcartZQ/get_products"

    const val fzqGetIncomeList: String = "/api/Shoppingcart/get_products"

    const val zqDeleteOne: String = "/api/ShoppingcartZQ/delete"

    const val fzqDeleteOne: String = "/api/Shoppingcart/delete"

    const val zqDeleteAll: String = "/api/ShoppingcartZQ/delete_all"

    const val fzqDeleteAll: String = "/api/Shoppingcart/delete_all"

    const val zqGetIncomeProviderList: String = "/api/ShoppingcartZQ/Gys"

    const val fzqGetIncomeProviderList: String = "/api/Shoppingcart/Gys"

    const val zqGetSellTypeList: String = "/api/ShoppingcartZQ/sale_types"

    const val zqGetIncomeUnitList: String = "/api/ShoppingcartZQ/Cgs"

    const val fzqGetIncomeUnitList: String = "/api/Shoppingcart/Cgs"

    const val zqGetSettingIncome: String = "/api/ShoppingcartZQ/get_setting"

    /**
     * Spelled with three t's, matching Api.fzqGetSettingIncome's annotation, while
     * zqGetSettingIncome above ends in get_setting.
     */
    const val fzqGetSettingIncome: String = "/api/Shoppingcart/get_settting"

    const val zqCommitIncome: String = "/api/ShoppingcartZQ/create_order"

    const val fzqCommitIncome: String = "/api/Shoppingcart/create_order"

    const val zqGetFetchInfo: String = "/api/PayZQ/fetch_info"

    const val fzqGetFetchInfo: String = "/api/Pay/fetch_info"

    const val zqGetOrderPayInfo: String = "/api/PayZQ/get_fullinfo"

    const val fzqGetOrderPayInfo: String = "/api/Pay/get_fullinfo"

    const val zqUploadPayInfo: String = "/api/PayZQ/payt_0_base64"

    const val fzqUploadPayInfo: String = "/api/Pay/payt_0_base64"

    const val zqGotoPay: String = "/api/PayZQ/payt_234"

    const val fzqGotoPay: String = "/api/Pay/payt_234"

    const val zqGetCustomerBaseInfo: String = "/kh/zq/KHDetail"

    const val fzqGetCustomerBaseInfo: String = "/kh/fzq/KHDetail"

    const val zqGetNaturalList: String = "/kh/zq/KHZiZhi"

    const val fzqGetNaturalList: String = "/kh/fzq/KHZiZhi"

    const val zqApplyDetailCommit: String = "/api/GoodsRequestZQ/commit"

    const val fzqApplyDetailCommit: String = "/api/GoodsRequest/commit"

    const val zqBuyOrderCancel: String = "/api/OrderZQ/cancel"

    const val fzqBuyOrderCancel: String = "/api/Order/cancel"

    const val zqApplyDetailCancel: String = "/api/GoodsRequestZQ/cancel"

    const val fzqApplyDetailCancel: String = "/api/GoodsRequest/cancel"

    const val fzqSelectPHList: String = "/api/GoodsRequestSell/product_batch"

    const val zqSelectPHList: String = "/api/GoodsRequestZQSell/product_batch"

    const val zqXiaoshouShoukuan: String = "/api/OrderSellZQ/receive"

    const val fzqXiaoshouShoukuan: String = "/api/OrderSell/receive"

    const val zqXiaoshouMultiShoukuan: String = "/api/OrderSellZQ/receive_multi"

    const val fzqXiaoshouMultiShoukuan: String = "/api/OrderSell/receive_multi"

    const val zqXiaoshouSelectPHList: String = "/api/OrderSellZQ/product_batch"

    const val fzqXiaoshouSelectPHList: String = "/api/OrderSell/product_batch"

    const val fzqXiaoshouShenpiSingleShenhe: String = "/api/OrderSell/audit"

    const val zqXiaoshouShenpiSingleShenhe: String = "/api/OrderSellZQ/audit"

    const val fzqXiaoshouShenpiSingleCancel: String = "/api/OrderSell/cancel"

    const val zqXiaoshouShenpiSingleCancel: String = "/api/OrderSellZQ/cancel"

    const val fzqXiaoshouShenpiMultiCancel: String = "/api/OrderSell/cancel_multi"

    const val zqXiaoshouShenpiMultiCancel: String = "/api/OrderSellZQ/cancel_multi"

    const val fzqXiaoshouShenpiMultiShenhe: String = "/api/OrderSell/audit_multi"

    const val zqXiaoshouShenpiMultiShenhe: String = "/api/OrderSellZQ/audit_multi"

    const val fzqBindCustomerList: String = "/kh/fzq/KHPageList"

    const val fzqUnbindCustomerList: String = "/kh/fzq/KHNoBindPageList"

    const val fzqUnbindCustomer: String = "/kh/fzq/UnBind"

    /**
     * Api.fzqUpdateCustomerBindState sends a Map<String, String> body to this path, while its zq
     * twin accepts nullable values.
     */
    const val fzqUpdateCustomerBindState: String = "/kh/fzq/UpdateFlag"
}
