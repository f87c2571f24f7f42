/*
 * Maps Android layout resource ids and view tags to the matching ViewDataBinding classes of this
 * module, answering the lookups that the androidx data-binding runtime makes through
 * DataBinderMapper. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a small local number.
 * The switch in getDataBinder picks the case for that number, and the root view's tag must then
 * equal that layout's "layout/<name>_0" string before the binding is built. getLayoutId goes the
 * other way, from such a tag back to the resource id through the InnerLayoutIdLookup map, and
 * convertBrIdToString names binding variable ids from InnerBrLookup. All tables are static, filled
 * once by static initializers and only read afterwards.
 */
package com.torvitor.zsyt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.databinding.ActivityAboutUsBindingImpl;
import com.torvitor.zsyt.databinding.ActivityAddAddressBindingImpl;
import com.torvitor.zsyt.databinding.ActivityAddCustomerBindingImpl;
import com.torvitor.zsyt.databinding.ActivityAppIntroBindingImpl;
import com.torvitor.zsyt.databinding.ActivityBindingCompanyBindingImpl;
import com.torvitor.zsyt.databinding.ActivityBumenPinzhongBindingImpl;
import com.torvitor.zsyt.databinding.ActivityCaigouDingdanBindingImpl;
import com.torvitor.zsyt.databinding.ActivityChanquanDanweiBindingImpl;
import com.torvitor.zsyt.databinding.ActivityCommonImageBindingImpl;
import com.torvitor.zsyt.databinding.ActivityCommonImageSingleBindingImpl;
import com.torvitor.zsyt.databinding.ActivityCreateAddressBindingImpl;
import com.torvitor.zsyt.databinding.ActivityCreateFapiaoAddressBindingImpl;
import com.torvitor.zsyt.databinding.ActivityCustomerBindingImpl;
import com.torvitor.zsyt.databinding.ActivityFahuoduizhangBindingImpl;
import com.torvitor.zsyt.databinding.ActivityFapiaoBindingImpl;
import com.torvitor.zsyt.databinding.ActivityFastBuyBindingImpl;
import com.torvitor.zsyt.databinding.ActivityForgetPwdBindingImpl;
import com.torvitor.zsyt.databinding.ActivityGalleryBindingImpl;
import com.torvitor.zsyt.databinding.ActivityGoodsBindingImpl;
import com.torvitor.zsyt.databinding.ActivityGoodsDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityIncomeCartBindingImpl;
import com.torvitor.zsyt.databinding.ActivityKuaidiBindingImpl;
import com.torvitor.zsyt.databinding.ActivityKucunHuizongBindingImpl;
import com.torvitor.zsyt.databinding.ActivityKucunMingxiBindingImpl;
import com.torvitor.zsyt.databinding.ActivityLoginBindingImpl;
import com.torvitor.zsyt.databinding.ActivityLogoffBindingImpl;
import com.torvitor.zsyt.databinding.ActivityMainBindingImpl;
import com.torvitor.zsyt.databinding.ActivityMessageBindingImpl;
import com.torvitor.zsyt.databinding.ActivityNeedBuyDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityNeedBuyProductListBindingImpl;
import com.torvitor.zsyt.databinding.ActivityNeedBuySelectPhBindingImpl;
import com.torvitor.zsyt.databinding.ActivityNoticeBindingImpl;
import com.torvitor.zsyt.databinding.ActivityOrderBindingImpl;
import com.torvitor.zsyt.databinding.ActivityOrderDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityOrderDetailListBindingImpl;
import com.torvitor.zsyt.databinding.ActivityPayInfoBindingImpl;
import com.torvitor.zsyt.databinding.ActivityProviderBindingImpl;
import com.torvitor.zsyt.databinding.ActivityQudaoBangdingBindingImpl;
import com.torvitor.zsyt.databinding.ActivityQudaoXiaoshouBindingImpl;
import com.torvitor.zsyt.databinding.ActivityQudaoXiaoshouDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityRealNameBindingImpl;
import com.torvitor.zsyt.databinding.ActivityRealNamePreviewBindingImpl;
import com.torvitor.zsyt.databinding.ActivityResetPwdBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySearchBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySearchListBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySelectCustomerBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySelectFenbuBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySelectProviderBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySelectReceptBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySelectSellTypeBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySelectShiyebuBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySettingBindingImpl;
import com.torvitor.zsyt.databinding.ActivityShenpiBindingImpl;
import com.torvitor.zsyt.databinding.ActivityShenpiDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySplashBindingImpl;
import com.torvitor.zsyt.databinding.ActivityStockHuizongBindingImpl;
import com.torvitor.zsyt.databinding.ActivityStocksBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySuccessPayBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySuihuochongtuipiaoBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySuihuotongxingdanBindingImpl;
import com.torvitor.zsyt.databinding.ActivityTotalCountBindingImpl;
import com.torvitor.zsyt.databinding.ActivityWebviewBindingImpl;
import com.torvitor.zsyt.databinding.ActivityXiajidanjuBindingImpl;
import com.torvitor.zsyt.databinding.ActivityXiajidanjuDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityXiajidanjuSearchBindingImpl;
import com.torvitor.zsyt.databinding.ActivityXiaoshouOrderBindingImpl;
import com.torvitor.zsyt.databinding.ActivityXiaoshouOrderDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityXiaoshouOrderDetailEditBindingImpl;
import com.torvitor.zsyt.databinding.ActivityXiaoshouSelectPhBindingImpl;
import com.torvitor.zsyt.databinding.ActivityYaohuoApplyShenpiBindingImpl;
import com.torvitor.zsyt.databinding.ActivityYaohuoCreateBindingImpl;
import com.torvitor.zsyt.databinding.ActivityYaohuoListBindingImpl;
import com.torvitor.zsyt.databinding.ActivityYaohuoShenpiDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityZhijiandanBindingImpl;
import com.torvitor.zsyt.databinding.ActivityZhijiandanDetailBindingImpl;
import com.torvitor.zsyt.databinding.BaiduCollectSuccessBindingImpl;
import com.torvitor.zsyt.databinding.BaiduHomeBindingImpl;
import com.torvitor.zsyt.databinding.DialogTest1BindingImpl;
import com.torvitor.zsyt.databinding.FragmentAddressManageBindingImpl;
import com.torvitor.zsyt.databinding.FragmentBaseInfoBindingImpl;
import com.torvitor.zsyt.databinding.FragmentCommonImageBindingImpl;
import com.torvitor.zsyt.databinding.FragmentComposeBindingImpl;
import com.torvitor.zsyt.databinding.FragmentCustomerBindingImpl;
import com.torvitor.zsyt.databinding.FragmentDaishenpiBindingImpl;
import com.torvitor.zsyt.databinding.FragmentDataBindingImpl;
import com.torvitor.zsyt.databinding.FragmentFreshListBindingBindingImpl;
import com.torvitor.zsyt.databinding.FragmentGoodsChartBindingImpl;
import com.torvitor.zsyt.databinding.FragmentMeBindingImpl;
import com.torvitor.zsyt.databinding.FragmentNaturalBindingImpl;
import com.torvitor.zsyt.databinding.FragmentNeedBuyDaishenpiBindingImpl;
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoBindingImpl;
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailInfoEditBindingImpl;
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailListBindingImpl;
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailListEditBindingImpl;
import com.torvitor.zsyt.databinding.FragmentQudaoXiaoshouDetailInfoBindingImpl;
import com.torvitor.zsyt.databinding.FragmentShenpiCompanyAllBindingImpl;
import com.torvitor.zsyt.databinding.FragmentStocksBindingImpl;
import com.torvitor.zsyt.databinding.FragmentUpBuyBindingImpl;
import com.torvitor.zsyt.databinding.FragmentWorkBindingImpl;
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoBindingImpl;
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoEditBindingImpl;
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailListBindingImpl;
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailListEditBindingImpl;
import com.torvitor.zsyt.databinding.UiZqActivityShenpiDetailBindingImpl;
import com.torvitor.zsyt.databinding.ZqActivityGoodsDetailBindingImpl;
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyDetailBindingImpl;
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyApplyBindingImpl;
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyProductListBindingImpl;
import com.torvitor.zsyt.databinding.ZqActivityOrderDetailBindingImpl;
import com.torvitor.zsyt.databinding.ActivityDianhuiPayBindingImpl;
import com.torvitor.zsyt.databinding.ActivitySelectFapiaoBindingImpl;
import com.torvitor.zsyt.databinding.ZqActivityShenpiBindingImpl;
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouOrderBindingImpl;
import com.torvitor.zsyt.databinding.ActivityQudaoMaijiaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. Every table is static, so all instances share the same
 * lookups and each override only reads them. Adding a layout takes four matching edits: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and an entry in
 * InnerLayoutIdLookup. Without the put or the case, getDataBinder returns null for that layout.
 * Without the map entry, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as a layout this class does not handle. A layout numbered 0 could
   * never be bound. Each value must also differ from every other, since they serve as switch case
   * labels and two equal labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * These numbers are private to this class and only serve as switch keys. So 2 here bears no
   * relation to the value of R.layout.activity_add_address, a resource id assigned by the Android
   * build. INTERNAL_LAYOUT_ID_LOOKUP is the only link between the two.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 3;

  private static final int LAYOUT_ACTIVITYAPPINTRO = 4;

  /**
   * The BINDING in this name is part of the layout name activity_binding_company. Its class,
   * ActivityBindingCompanyBindingImpl, is that layout name in camel case with BindingImpl
   * appended, the pattern every case in getDataBinder follows.
   */
  private static final int LAYOUT_ACTIVITYBINDINGCOMPANY = 5;

  private static final int LAYOUT_ACTIVITYBUMENPINZHONG = 6;

  private static final int LAYOUT_ACTIVITYCAIGOUDINGDAN = 7;

  private static final int LAYOUT_ACTIVITYCHANQUANDANWEI = 8;

  private static final int LAYOUT_ACTIVITYCOMMONIMAGE = 9;

  /**
   * Values 9 and 10 belong to layouts whose names differ only by the _single suffix. getDataBinder
   * compares their tags, "layout/activity_common_image_0" and
   * "layout/activity_common_image_single_0", whole with equals. So neither can be taken for the
   * other, even though one name is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYCOMMONIMAGESINGLE = 10;

  /**
   * Declaration order and value order part here: 104 follows 10 and comes before 11. Nothing
   * depends on that order, because the SparseIntArray and the switch both match by value alone.
   * What must hold is that 104 belongs to this one layout only.
   */
  private static final int LAYOUT_ACTIVITYCREATEADDRESS = 104;

  /**
   * 105 is the second of the values above 103 placed inside the alphabetical run of 1 to 103. When
   * choosing a number for a new layout, the highest value in use is 114, declared last, not 103.
   */
  private static final int LAYOUT_ACTIVITYCREATEFAPIAOADDRESS = 105;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 11;

  private static final int LAYOUT_ACTIVITYFAHUODUIZHANG = 12;

  private static final int LAYOUT_ACTIVITYFAPIAO = 13;

  private static final int LAYOUT_ACTIVITYFASTBUY = 14;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 15;

  private static final int LAYOUT_ACTIVITYGALLERY = 16;

  private static final int LAYOUT_ACTIVITYGOODS = 17;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 18;

  private static final int LAYOUT_ACTIVITYINCOMECART = 19;

  private static final int LAYOUT_ACTIVITYKUAIDI = 20;

  private static final int LAYOUT_ACTIVITYKUCUNHUIZONG = 21;

  private static final int LAYOUT_ACTIVITYKUCUNMINGXI = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGOFF = 24;

  /**
   * Like every layout here, activity_main is bound only when its root tag is
   * "layout/activity_main_0". The local number 25 never leaves this class, so it could take
   * another value as long as that value stays unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYNEEDBUYDETAIL = 27;

  private static final int LAYOUT_ACTIVITYNEEDBUYPRODUCTLIST = 28;

  private static final int LAYOUT_ACTIVITYNEEDBUYSELECTPH = 29;

  private static final int LAYOUT_ACTIVITYNOTICE = 30;

  private static final int LAYOUT_ACTIVITYORDER = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYORDERDETAILLIST = 33;

  private static final int LAYOUT_ACTIVITYPAYINFO = 34;

  private static final int LAYOUT_ACTIVITYPROVIDER = 35;

  private static final int LAYOUT_ACTIVITYQUDAOBANGDING = 36;

  private static final int LAYOUT_ACTIVITYQUDAOXIAOSHOU = 37;

  private static final int LAYOUT_ACTIVITYQUDAOXIAOSHOUDETAIL = 38;

  private static final int LAYOUT_ACTIVITYREALNAME = 39;

  private static final int LAYOUT_ACTIVITYREALNAMEPREVIEW = 40;

  private static final int LAYOUT_ACTIVITYRESETPWD = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 43;

  private static final int LAYOUT_ACTIVITYSELECTCUSTOMER = 44;

  private static final int LAYOUT_ACTIVITYSELECTFENBU = 45;

  private static final int LAYOUT_ACTIVITYSELECTPROVIDER = 46;

  private static final int LAYOUT_ACTIVITYSELECTRECEPT = 47;

  private static final int LAYOUT_ACTIVITYSELECTSELLTYPE = 48;

  private static final int LAYOUT_ACTIVITYSELECTSHIYEBU = 49;

  /**
   * 106 sits between LAYOUT_ACTIVITYSELECTSHIYEBU (49) and LAYOUT_ACTIVITYSHENPI (50), following
   * the alphabetical order of layout names rather than numeric order. The same position is kept in
   * the static block, in the switch and in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 106;

  private static final int LAYOUT_ACTIVITYSHENPI = 50;

  private static final int LAYOUT_ACTIVITYSHENPIDETAIL = 51;

  private static final int LAYOUT_ACTIVITYSPLASH = 52;

  private static final int LAYOUT_ACTIVITYSTOCKHUIZONG = 53;

  /**
   * activity_stocks (54) and fragment_stocks (93) are distinct layouts with distinct resource ids,
   * local numbers, tags and binding classes. Sharing a base name has no effect on lookups, which
   * use the full resource id and the full tag.
   */
  private static final int LAYOUT_ACTIVITYSTOCKS = 54;

  private static final int LAYOUT_ACTIVITYSUCCESSPAY = 55;

  private static final int LAYOUT_ACTIVITYSUIHUOCHONGTUIPIAO = 56;

  private static final int LAYOUT_ACTIVITYSUIHUOTONGXINGDAN = 57;

  private static final int LAYOUT_ACTIVITYTOTALCOUNT = 58;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 59;

  private static final int LAYOUT_ACTIVITYXIAJIDANJU = 60;

  private static final int LAYOUT_ACTIVITYXIAJIDANJUDETAIL = 61;

  private static final int LAYOUT_ACTIVITYXIAJIDANJUSEARCH = 62;

  private static final int LAYOUT_ACTIVITYXIAOSHOUORDER = 63;

  private static final int LAYOUT_ACTIVITYXIAOSHOUORDERDETAIL = 64;

  private static final int LAYOUT_ACTIVITYXIAOSHOUORDERDETAILEDIT = 65;

  private static final int LAYOUT_ACTIVITYXIAOSHOUSELECTPH = 66;

  private static final int LAYOUT_ACTIVITYYAOHUOAPPLYSHENPI = 67;

  private static final int LAYOUT_ACTIVITYYAOHUOCREATE = 68;

  private static final int LAYOUT_ACTIVITYYAOHUOLIST = 69;

  private static final int LAYOUT_ACTIVITYYAOHUOSHENPIDETAIL = 70;

  private static final int LAYOUT_ACTIVITYZHIJIANDAN = 71;

  private static final int LAYOUT_ACTIVITYZHIJIANDANDETAIL = 72;

  private static final int LAYOUT_BAIDUCOLLECTSUCCESS = 73;

  private static final int LAYOUT_BAIDUHOME = 74;

  /**
   * The layout name dialog_test_1 ends in a digit, so its tag reads "layout/dialog_test_1_0". The
   * final _0 is the suffix every tag in this class carries, and the _1 before it is part of the
   * name.
   */
  private static final int LAYOUT_DIALOGTEST1 = 75;

  private static final int LAYOUT_FRAGMENTADDRESSMANAGE = 76;

  private static final int LAYOUT_FRAGMENTBASEINFO = 77;

  private static final int LAYOUT_FRAGMENTCOMMONIMAGE = 78;

  private static final int LAYOUT_FRAGMENTCOMPOSE = 79;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 80;

  private static final int LAYOUT_FRAGMENTDAISHENPI = 81;

  private static final int LAYOUT_FRAGMENTDATA = 82;

  /**
   * The layout name fragment_fresh_list_binding already ends in binding. Appending BindingImpl to
   * it gives FragmentFreshListBindingBindingImpl, with the word twice.
   */
  private static final int LAYOUT_FRAGMENTFRESHLISTBINDING = 83;

  /**
   * 107 sits between LAYOUT_FRAGMENTFRESHLISTBINDING (83) and LAYOUT_FRAGMENTME (84), again
   * keeping alphabetical position while taking a number above 103.
   */
  private static final int LAYOUT_FRAGMENTGOODSCHART = 107;

  private static final int LAYOUT_FRAGMENTME = 84;

  private static final int LAYOUT_FRAGMENTNATURAL = 85;

  private static final int LAYOUT_FRAGMENTNEEDBUYDAISHENPI = 86;

  private static final int LAYOUT_FRAGMENTNEEDBUYDETAILINFO = 87;

  private static final int LAYOUT_FRAGMENTNEEDBUYDETAILINFOEDIT = 88;

  private static final int LAYOUT_FRAGMENTNEEDBUYDETAILLIST = 89;

  /**
   * The _edit layouts, numbered 88 and 90, are separate from their plain counterparts 87 and 89. A
   * view inflated from fragment_need_buy_detail_list carries a different tag from one inflated
   * from fragment_need_buy_detail_list_edit, so only its own class can bind it.
   */
  private static final int LAYOUT_FRAGMENTNEEDBUYDETAILLISTEDIT = 90;

  private static final int LAYOUT_FRAGMENTQUDAOXIAOSHOUDETAILINFO = 91;

  private static final int LAYOUT_FRAGMENTSHENPICOMPANYALL = 92;

  private static final int LAYOUT_FRAGMENTSTOCKS = 93;

  private static final int LAYOUT_FRAGMENTUPBUY = 94;

  private static final int LAYOUT_FRAGMENTWORK = 95;

  private static final int LAYOUT_FRAGMENTXIAOSHOUDETAILINFO = 96;

  private static final int LAYOUT_FRAGMENTXIAOSHOUDETAILINFOEDIT = 97;

  private static final int LAYOUT_FRAGMENTXIAOSHOUDETAILLIST = 98;

  private static final int LAYOUT_FRAGMENTXIAOSHOUDETAILLISTEDIT = 99;

  /**
   * ui_zq_activity_shenpi_detail (100) and zq_activity_shenpi (111) are unrelated entries as far
   * as this class is concerned. Each has its own tag string and its own case.
   */
  private static final int LAYOUT_UIZQACTIVITYSHENPIDETAIL = 100;

  private static final int LAYOUT_ZQACTIVITYGOODSDETAIL = 101;

  private static final int LAYOUT_ZQACTIVITYNEEDBUYDETAIL = 102;

  /**
   * 108 sits between LAYOUT_ZQACTIVITYNEEDBUYDETAIL (102) and LAYOUT_ZQACTIVITYORDERDETAIL (103).
   * It is the last of the values above 103 placed out of numeric order.
   */
  private static final int LAYOUT_ZQACTIVITYNEEDBUYPRODUCTLIST = 108;

  private static final int LAYOUT_ZQACTIVITYORDERDETAIL = 103;

  /**
   * From here to the end the values rise from 109 to 114 in declaration order. These six layouts
   * appear in that same order, after all others, in the static block, in the switch and in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDIANHUIPAY = 109;

  private static final int LAYOUT_ACTIVITYSELECTFAPIAO = 110;
  private static final int LAYOUT_ZQACTIVITYSHENPI = 111;

  private static final int LAYOUT_ZQACTIVITYXIAOSHOUORDER = 112;

  private static final int LAYOUT_ACTIVITYQUDAOMAIJIA = 113;

  /**
   * 114 is the highest local number, and each value from 1 to 114 is used exactly once. So the
   * next layout added would take 115, and every number the switch can receive lies within 1 to
   * 114.
   */
  private static final int LAYOUT_ZQACTIVITYNEEDBUYAPPLY = 114;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. As a SparseIntArray it
   * keeps its keys sorted and finds them by binary search. get(int) answers 0 for a key it lacks,
   * the sentinel getDataBinder tests for. The argument 103 is only an initial capacity; the static
   * block puts 114 entries and the array grows to hold them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Runs once when the class is initialized, which completes before any method of the class can
    // run, so getDataBinder always sees the full table. If two puts used the same resource key,
    // the later would replace the earlier and one local number would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_intro, LAYOUT_ACTIVITYAPPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_company, LAYOUT_ACTIVITYBINDINGCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bumen_pinzhong, LAYOUT_ACTIVITYBUMENPINZHONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caigou_dingdan, LAYOUT_ACTIVITYCAIGOUDINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chanquan_danwei, LAYOUT_ACTIVITYCHANQUANDANWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_image, LAYOUT_ACTIVITYCOMMONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_image_single, LAYOUT_ACTIVITYCOMMONIMAGESINGLE);
    // This put sits in alphabetical place although its value is 104. Because SparseIntArray sorts
    // keys on insertion, the order of these puts has no effect on what get later returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_address, LAYOUT_ACTIVITYCREATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_fapiao_address, LAYOUT_ACTIVITYCREATEFAPIAOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fahuoduizhang, LAYOUT_ACTIVITYFAHUODUIZHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fapiao, LAYOUT_ACTIVITYFAPIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_buy, LAYOUT_ACTIVITYFASTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_cart, LAYOUT_ACTIVITYINCOMECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kuaidi, LAYOUT_ACTIVITYKUAIDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kucun_huizong, LAYOUT_ACTIVITYKUCUNHUIZONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kucun_mingxi, LAYOUT_ACTIVITYKUCUNMINGXI);
    // After this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_login) returns 23, which
    // selects the LAYOUT_ACTIVITYLOGIN case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_buy_detail, LAYOUT_ACTIVITYNEEDBUYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_buy_product_list, LAYOUT_ACTIVITYNEEDBUYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_buy_select_ph, LAYOUT_ACTIVITYNEEDBUYSELECTPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_list, LAYOUT_ACTIVITYORDERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_info, LAYOUT_ACTIVITYPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider, LAYOUT_ACTIVITYPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qudao_bangding, LAYOUT_ACTIVITYQUDAOBANGDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qudao_xiaoshou, LAYOUT_ACTIVITYQUDAOXIAOSHOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qudao_xiaoshou_detail, LAYOUT_ACTIVITYQUDAOXIAOSHOUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_preview, LAYOUT_ACTIVITYREALNAMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_customer, LAYOUT_ACTIVITYSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_fenbu, LAYOUT_ACTIVITYSELECTFENBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_provider, LAYOUT_ACTIVITYSELECTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_recept, LAYOUT_ACTIVITYSELECTRECEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sell_type, LAYOUT_ACTIVITYSELECTSELLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_shiyebu, LAYOUT_ACTIVITYSELECTSHIYEBU);
    // activity_setting maps to 106, the value placed between 49 and 50 among the constants. It is
    // put here in the same alphabetical position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shenpi, LAYOUT_ACTIVITYSHENPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shenpi_detail, LAYOUT_ACTIVITYSHENPIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_huizong, LAYOUT_ACTIVITYSTOCKHUIZONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stocks, LAYOUT_ACTIVITYSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_pay, LAYOUT_ACTIVITYSUCCESSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suihuochongtuipiao, LAYOUT_ACTIVITYSUIHUOCHONGTUIPIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suihuotongxingdan, LAYOUT_ACTIVITYSUIHUOTONGXINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_count, LAYOUT_ACTIVITYTOTALCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiajidanju, LAYOUT_ACTIVITYXIAJIDANJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiajidanju_detail, LAYOUT_ACTIVITYXIAJIDANJUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiajidanju_search, LAYOUT_ACTIVITYXIAJIDANJUSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiaoshou_order, LAYOUT_ACTIVITYXIAOSHOUORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiaoshou_order_detail, LAYOUT_ACTIVITYXIAOSHOUORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiaoshou_order_detail_edit, LAYOUT_ACTIVITYXIAOSHOUORDERDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiaoshou_select_ph, LAYOUT_ACTIVITYXIAOSHOUSELECTPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yaohuo_apply_shenpi, LAYOUT_ACTIVITYYAOHUOAPPLYSHENPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yaohuo_create, LAYOUT_ACTIVITYYAOHUOCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yaohuo_list, LAYOUT_ACTIVITYYAOHUOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yaohuo_shenpi_detail, LAYOUT_ACTIVITYYAOHUOSHENPIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhijiandan, LAYOUT_ACTIVITYZHIJIANDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhijiandan_detail, LAYOUT_ACTIVITYZHIJIANDANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_collect_success, LAYOUT_BAIDUCOLLECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_home, LAYOUT_BAIDUHOME);
    // The resource field is named dialog_test_1, the same text that appears between "layout/" and
    // the "_0" suffix in its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_1, LAYOUT_DIALOGTEST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_manage, LAYOUT_FRAGMENTADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_info, LAYOUT_FRAGMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_image, LAYOUT_FRAGMENTCOMMONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compose, LAYOUT_FRAGMENTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daishenpi, LAYOUT_FRAGMENTDAISHENPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fresh_list_binding, LAYOUT_FRAGMENTFRESHLISTBINDING);
    // fragment_goods_chart maps to 107, one of the values above 103 kept in alphabetical place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_chart, LAYOUT_FRAGMENTGOODSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_natural, LAYOUT_FRAGMENTNATURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_buy_daishenpi, LAYOUT_FRAGMENTNEEDBUYDAISHENPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_buy_detail_info, LAYOUT_FRAGMENTNEEDBUYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_buy_detail_info_edit, LAYOUT_FRAGMENTNEEDBUYDETAILINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_buy_detail_list, LAYOUT_FRAGMENTNEEDBUYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_buy_detail_list_edit, LAYOUT_FRAGMENTNEEDBUYDETAILLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qudao_xiaoshou_detail_info, LAYOUT_FRAGMENTQUDAOXIAOSHOUDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shenpi_company_all, LAYOUT_FRAGMENTSHENPICOMPANYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stocks, LAYOUT_FRAGMENTSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_buy, LAYOUT_FRAGMENTUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiaoshou_detail_info, LAYOUT_FRAGMENTXIAOSHOUDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiaoshou_detail_info_edit, LAYOUT_FRAGMENTXIAOSHOUDETAILINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiaoshou_detail_list, LAYOUT_FRAGMENTXIAOSHOUDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiaoshou_detail_list_edit, LAYOUT_FRAGMENTXIAOSHOUDETAILLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_zq_activity_shenpi_detail, LAYOUT_UIZQACTIVITYSHENPIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zq_activity_goods_detail, LAYOUT_ZQACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zq_activity_need_buy_detail, LAYOUT_ZQACTIVITYNEEDBUYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zq_activity_need_buy_product_list, LAYOUT_ZQACTIVITYNEEDBUYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zq_activity_order_detail, LAYOUT_ZQACTIVITYORDERDETAIL);
    // The last six puts, for local numbers 109 to 114, come after the zq_ entries instead of in
    // alphabetical place. Since the array sorts by key, this position changes nothing about
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dianhui_pay, LAYOUT_ACTIVITYDIANHUIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_fapiao, LAYOUT_ACTIVITYSELECTFAPIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zq_activity_shenpi, LAYOUT_ZQACTIVITYSHENPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zq_activity_xiaoshou_order, LAYOUT_ZQACTIVITYXIAOSHOUORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qudao_maijia, LAYOUT_ACTIVITYQUDAOMAIJIA);
    // After this put the table holds 114 entries, one for each LAYOUT_ constant, so no constant is
    // left without a resource id mapped to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zq_activity_need_buy_apply, LAYOUT_ZQACTIVITYNEEDBUYAPPLY);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not one of this class's layouts. The resource id is first turned into a local number; only
   * then is the view's tag read and checked against the one string that layout's case expects. A
   * known layout with a missing tag, or with a tag for a different layout, throws instead of
   * returning null. Example: layoutId R.layout.activity_fapiao gives 13, and a view tagged
   * "layout/activity_fapiao_0" yields a new ActivityFapiaoBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id never put into the static block, such as a layout from another module, yields
    // 0 here instead of throwing, because SparseIntArray.get falls back to 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive values are this class's layouts. For 0 the whole block is skipped and null is
    // returned at the end without touching the view, so an untagged view is not an error when the
    // layout is not one of these.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared, inside the chosen case, against that layout's
      // fixed string. It is what confirms that the view really was inflated from the layout whose
      // id was passed in.
      final Object tag = view.getTag();
      // A known layout id paired with an untagged view cannot be matched to any binding class.
      // This throws a RuntimeException rather than returning null, which would look the same as a
      // layout this class does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below returns a new binding when the tag matches and throws otherwise, so no
      // case falls through to the next. Case order follows declaration order, not numeric order. A
      // switch on int constants matches by value, so 104 appearing after 10 makes no difference.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal stands on the left of equals, so a tag of any type can be passed. A String
          // with the right text matches. Another String, or a tag that is not a String at all,
          // compares unequal and leads to the throw below, with no cast needed.
          if ("layout/activity_about_us_0".equals(tag)) {
            // Every call constructs a new binding object, and this class caches nothing. Two calls
            // for the same view return two distinct instances, so keeping one binding per view is
            // up to the caller.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag actually received. A view
          // inflated from another layout, or tagged by hand, shows its own tag in the error.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Local number 2. From here on every case repeats the pattern of case 1 with its own tag
        // literal and binding class, and differs in nothing else.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOMER: {
          if ("layout/activity_add_customer_0".equals(tag)) {
            return new ActivityAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPINTRO: {
          if ("layout/activity_app_intro_0".equals(tag)) {
            return new ActivityAppIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGCOMPANY: {
          if ("layout/activity_binding_company_0".equals(tag)) {
            return new ActivityBindingCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUMENPINZHONG: {
          if ("layout/activity_bumen_pinzhong_0".equals(tag)) {
            return new ActivityBumenPinzhongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bumen_pinzhong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAIGOUDINGDAN: {
          if ("layout/activity_caigou_dingdan_0".equals(tag)) {
            return new ActivityCaigouDingdanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_caigou_dingdan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANQUANDANWEI: {
          if ("layout/activity_chanquan_danwei_0".equals(tag)) {
            return new ActivityChanquanDanweiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chanquan_danwei is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONIMAGE: {
          if ("layout/activity_common_image_0".equals(tag)) {
            return new ActivityCommonImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONIMAGESINGLE: {
          if ("layout/activity_common_image_single_0".equals(tag)) {
            return new ActivityCommonImageSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_image_single is invalid. Received: " + tag);
        }
        // Local number 104. The tag "layout/activity_create_address_0" differs from
        // "layout/activity_add_address_0" in case 2, so neither address layout can be bound
        // through the other's case.
        case  LAYOUT_ACTIVITYCREATEADDRESS: {
          if ("layout/activity_create_address_0".equals(tag)) {
            return new ActivityCreateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFAPIAOADDRESS: {
          if ("layout/activity_create_fapiao_address_0".equals(tag)) {
            return new ActivityCreateFapiaoAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_fapiao_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAHUODUIZHANG: {
          if ("layout/activity_fahuoduizhang_0".equals(tag)) {
            return new ActivityFahuoduizhangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fahuoduizhang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAPIAO: {
          if ("layout/activity_fapiao_0".equals(tag)) {
            return new ActivityFapiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fapiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTBUY: {
          if ("layout/activity_fast_buy_0".equals(tag)) {
            return new ActivityFastBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODS: {
          if ("layout/activity_goods_0".equals(tag)) {
            return new ActivityGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMECART: {
          if ("layout/activity_income_cart_0".equals(tag)) {
            return new ActivityIncomeCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKUAIDI: {
          if ("layout/activity_kuaidi_0".equals(tag)) {
            return new ActivityKuaidiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kuaidi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKUCUNHUIZONG: {
          if ("layout/activity_kucun_huizong_0".equals(tag)) {
            return new ActivityKucunHuizongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kucun_huizong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKUCUNMINGXI: {
          if ("layout/activity_kucun_mingxi_0".equals(tag)) {
            return new ActivityKucunMingxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kucun_mingxi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        // Case 25, traced: getDataBinder(component, view, R.layout.activity_main) finds 25 in the
        // lookup and enters this case. It returns ActivityMainBindingImpl only if the tag is
        // exactly "layout/activity_main_0"; a tag of "layout/activity_main_1" would reach the
        // throw.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEEDBUYDETAIL: {
          if ("layout/activity_need_buy_detail_0".equals(tag)) {
            return new ActivityNeedBuyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_need_buy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEEDBUYPRODUCTLIST: {
          if ("layout/activity_need_buy_product_list_0".equals(tag)) {
            return new ActivityNeedBuyProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_need_buy_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEEDBUYSELECTPH: {
          if ("layout/activity_need_buy_select_ph_0".equals(tag)) {
            return new ActivityNeedBuySelectPhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_need_buy_select_ph is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILLIST: {
          if ("layout/activity_order_detail_list_0".equals(tag)) {
            return new ActivityOrderDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYINFO: {
          if ("layout/activity_pay_info_0".equals(tag)) {
            return new ActivityPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDER: {
          if ("layout/activity_provider_0".equals(tag)) {
            return new ActivityProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUDAOBANGDING: {
          if ("layout/activity_qudao_bangding_0".equals(tag)) {
            return new ActivityQudaoBangdingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qudao_bangding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUDAOXIAOSHOU: {
          if ("layout/activity_qudao_xiaoshou_0".equals(tag)) {
            return new ActivityQudaoXiaoshouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qudao_xiaoshou is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUDAOXIAOSHOUDETAIL: {
          if ("layout/activity_qudao_xiaoshou_detail_0".equals(tag)) {
            return new ActivityQudaoXiaoshouDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qudao_xiaoshou_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEPREVIEW: {
          if ("layout/activity_real_name_preview_0".equals(tag)) {
            return new ActivityRealNamePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLIST: {
          if ("layout/activity_search_list_0".equals(tag)) {
            return new ActivitySearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCUSTOMER: {
          if ("layout/activity_select_customer_0".equals(tag)) {
            return new ActivitySelectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFENBU: {
          if ("layout/activity_select_fenbu_0".equals(tag)) {
            return new ActivitySelectFenbuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_fenbu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPROVIDER: {
          if ("layout/activity_select_provider_0".equals(tag)) {
            return new ActivitySelectProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTRECEPT: {
          if ("layout/activity_select_recept_0".equals(tag)) {
            return new ActivitySelectReceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_recept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSELLTYPE: {
          if ("layout/activity_select_sell_type_0".equals(tag)) {
            return new ActivitySelectSellTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sell_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSHIYEBU: {
          if ("layout/activity_select_shiyebu_0".equals(tag)) {
            return new ActivitySelectShiyebuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_shiyebu is invalid. Received: " + tag);
        }
        // Case 106, placed between cases 49 and 50 to match the position of LAYOUT_ACTIVITYSETTING
        // among the constants.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHENPI: {
          if ("layout/activity_shenpi_0".equals(tag)) {
            return new ActivityShenpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shenpi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHENPIDETAIL: {
          if ("layout/activity_shenpi_detail_0".equals(tag)) {
            return new ActivityShenpiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shenpi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHUIZONG: {
          if ("layout/activity_stock_huizong_0".equals(tag)) {
            return new ActivityStockHuizongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_huizong is invalid. Received: " + tag);
        }
        // Case 54 checks "layout/activity_stocks_0", while "layout/fragment_stocks_0" is checked
        // in case 93 further down.
        case  LAYOUT_ACTIVITYSTOCKS: {
          if ("layout/activity_stocks_0".equals(tag)) {
            return new ActivityStocksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stocks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSPAY: {
          if ("layout/activity_success_pay_0".equals(tag)) {
            return new ActivitySuccessPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUIHUOCHONGTUIPIAO: {
          if ("layout/activity_suihuochongtuipiao_0".equals(tag)) {
            return new ActivitySuihuochongtuipiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suihuochongtuipiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUIHUOTONGXINGDAN: {
          if ("layout/activity_suihuotongxingdan_0".equals(tag)) {
            return new ActivitySuihuotongxingdanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suihuotongxingdan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTALCOUNT: {
          if ("layout/activity_total_count_0".equals(tag)) {
            return new ActivityTotalCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_total_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAJIDANJU: {
          if ("layout/activity_xiajidanju_0".equals(tag)) {
            return new ActivityXiajidanjuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiajidanju is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAJIDANJUDETAIL: {
          if ("layout/activity_xiajidanju_detail_0".equals(tag)) {
            return new ActivityXiajidanjuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiajidanju_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAJIDANJUSEARCH: {
          if ("layout/activity_xiajidanju_search_0".equals(tag)) {
            return new ActivityXiajidanjuSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiajidanju_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAOSHOUORDER: {
          if ("layout/activity_xiaoshou_order_0".equals(tag)) {
            return new ActivityXiaoshouOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaoshou_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAOSHOUORDERDETAIL: {
          if ("layout/activity_xiaoshou_order_detail_0".equals(tag)) {
            return new ActivityXiaoshouOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaoshou_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAOSHOUORDERDETAILEDIT: {
          if ("layout/activity_xiaoshou_order_detail_edit_0".equals(tag)) {
            return new ActivityXiaoshouOrderDetailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaoshou_order_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIAOSHOUSELECTPH: {
          if ("layout/activity_xiaoshou_select_ph_0".equals(tag)) {
            return new ActivityXiaoshouSelectPhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiaoshou_select_ph is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAOHUOAPPLYSHENPI: {
          if ("layout/activity_yaohuo_apply_shenpi_0".equals(tag)) {
            return new ActivityYaohuoApplyShenpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaohuo_apply_shenpi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAOHUOCREATE: {
          if ("layout/activity_yaohuo_create_0".equals(tag)) {
            return new ActivityYaohuoCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaohuo_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAOHUOLIST: {
          if ("layout/activity_yaohuo_list_0".equals(tag)) {
            return new ActivityYaohuoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaohuo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAOHUOSHENPIDETAIL: {
          if ("layout/activity_yaohuo_shenpi_detail_0".equals(tag)) {
            return new ActivityYaohuoShenpiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaohuo_shenpi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHIJIANDAN: {
          if ("layout/activity_zhijiandan_0".equals(tag)) {
            return new ActivityZhijiandanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhijiandan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHIJIANDANDETAIL: {
          if ("layout/activity_zhijiandan_detail_0".equals(tag)) {
            return new ActivityZhijiandanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhijiandan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUCOLLECTSUCCESS: {
          if ("layout/baidu_collect_success_0".equals(tag)) {
            return new BaiduCollectSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_collect_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUHOME: {
          if ("layout/baidu_home_0".equals(tag)) {
            return new BaiduHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_home is invalid. Received: " + tag);
        }
        // Case 75. The expected tag ends in "_1_0": the layout's own _1 followed by the _0 suffix
        // shared by every tag.
        case  LAYOUT_DIALOGTEST1: {
          if ("layout/dialog_test_1_0".equals(tag)) {
            return new DialogTest1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSMANAGE: {
          if ("layout/fragment_address_manage_0".equals(tag)) {
            return new FragmentAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEINFO: {
          if ("layout/fragment_base_info_0".equals(tag)) {
            return new FragmentBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONIMAGE: {
          if ("layout/fragment_common_image_0".equals(tag)) {
            return new FragmentCommonImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSE: {
          if ("layout/fragment_compose_0".equals(tag)) {
            return new FragmentComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAISHENPI: {
          if ("layout/fragment_daishenpi_0".equals(tag)) {
            return new FragmentDaishenpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daishenpi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATA: {
          if ("layout/fragment_data_0".equals(tag)) {
            return new FragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        }
        // Case 83. The class name carries Binding twice because the layout name itself ends in
        // _binding before BindingImpl is appended.
        case  LAYOUT_FRAGMENTFRESHLISTBINDING: {
          if ("layout/fragment_fresh_list_binding_0".equals(tag)) {
            return new FragmentFreshListBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fresh_list_binding is invalid. Received: " + tag);
        }
        // Case 107, kept in alphabetical place between cases 83 and 84.
        case  LAYOUT_FRAGMENTGOODSCHART: {
          if ("layout/fragment_goods_chart_0".equals(tag)) {
            return new FragmentGoodsChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATURAL: {
          if ("layout/fragment_natural_0".equals(tag)) {
            return new FragmentNaturalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_natural is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEEDBUYDAISHENPI: {
          if ("layout/fragment_need_buy_daishenpi_0".equals(tag)) {
            return new FragmentNeedBuyDaishenpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_buy_daishenpi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEEDBUYDETAILINFO: {
          if ("layout/fragment_need_buy_detail_info_0".equals(tag)) {
            return new FragmentNeedBuyDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_buy_detail_info is invalid. Received: " + tag);
        }
        // Case 88, the _edit variant. Its tag differs from the one in case 87 only by _edit, and
        // equals compares the whole string, so each view is bound only by its own class.
        case  LAYOUT_FRAGMENTNEEDBUYDETAILINFOEDIT: {
          if ("layout/fragment_need_buy_detail_info_edit_0".equals(tag)) {
            return new FragmentNeedBuyDetailInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_buy_detail_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEEDBUYDETAILLIST: {
          if ("layout/fragment_need_buy_detail_list_0".equals(tag)) {
            return new FragmentNeedBuyDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_buy_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEEDBUYDETAILLISTEDIT: {
          if ("layout/fragment_need_buy_detail_list_edit_0".equals(tag)) {
            return new FragmentNeedBuyDetailListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_buy_detail_list_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUDAOXIAOSHOUDETAILINFO: {
          if ("layout/fragment_qudao_xiaoshou_detail_info_0".equals(tag)) {
            return new FragmentQudaoXiaoshouDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qudao_xiaoshou_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENPICOMPANYALL: {
          if ("layout/fragment_shenpi_company_all_0".equals(tag)) {
            return new FragmentShenpiCompanyAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shenpi_company_all is invalid. Received: " + tag);
        }
        // Case 93, the fragment counterpart of case 54: same base name, different tag and binding
        // class.
        case  LAYOUT_FRAGMENTSTOCKS: {
          if ("layout/fragment_stocks_0".equals(tag)) {
            return new FragmentStocksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stocks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPBUY: {
          if ("layout/fragment_up_buy_0".equals(tag)) {
            return new FragmentUpBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_up_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIAOSHOUDETAILINFO: {
          if ("layout/fragment_xiaoshou_detail_info_0".equals(tag)) {
            return new FragmentXiaoshouDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiaoshou_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIAOSHOUDETAILINFOEDIT: {
          if ("layout/fragment_xiaoshou_detail_info_edit_0".equals(tag)) {
            return new FragmentXiaoshouDetailInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiaoshou_detail_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIAOSHOUDETAILLIST: {
          if ("layout/fragment_xiaoshou_detail_list_0".equals(tag)) {
            return new FragmentXiaoshouDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiaoshou_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIAOSHOUDETAILLISTEDIT: {
          if ("layout/fragment_xiaoshou_detail_list_edit_0".equals(tag)) {
            return new FragmentXiaoshouDetailListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiaoshou_detail_list_edit is invalid. Received: " + tag);
        }
        // Case 100. The expected tag begins with "layout/ui_zq_", so a view inflated from
        // zq_activity_shenpi (case 111) does not match here.
        case  LAYOUT_UIZQACTIVITYSHENPIDETAIL: {
          if ("layout/ui_zq_activity_shenpi_detail_0".equals(tag)) {
            return new UiZqActivityShenpiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_zq_activity_shenpi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ZQACTIVITYGOODSDETAIL: {
          if ("layout/zq_activity_goods_detail_0".equals(tag)) {
            return new ZqActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zq_activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ZQACTIVITYNEEDBUYDETAIL: {
          if ("layout/zq_activity_need_buy_detail_0".equals(tag)) {
            return new ZqActivityNeedBuyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zq_activity_need_buy_detail is invalid. Received: " + tag);
        }
        // Case 108, placed between cases 102 and 103 as it is among the constants.
        case  LAYOUT_ZQACTIVITYNEEDBUYPRODUCTLIST: {
          if ("layout/zq_activity_need_buy_product_list_0".equals(tag)) {
            return new ZqActivityNeedBuyProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zq_activity_need_buy_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ZQACTIVITYORDERDETAIL: {
          if ("layout/zq_activity_order_detail_0".equals(tag)) {
            return new ZqActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zq_activity_order_detail is invalid. Received: " + tag);
        }
        // Cases 109 to 114 follow in rising order, after all other cases. Their tags are checked
        // exactly like the ones above.
        case  LAYOUT_ACTIVITYDIANHUIPAY: {
          if ("layout/activity_dianhui_pay_0".equals(tag)) {
            return new ActivityDianhuiPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dianhui_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFAPIAO: {
          if ("layout/activity_select_fapiao_0".equals(tag)) {
            return new ActivitySelectFapiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_fapiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ZQACTIVITYSHENPI: {
          if ("layout/zq_activity_shenpi_0".equals(tag)) {
            return new ZqActivityShenpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zq_activity_shenpi is invalid. Received: " + tag);
        }
        case  LAYOUT_ZQACTIVITYXIAOSHOUORDER: {
          if ("layout/zq_activity_xiaoshou_order_0".equals(tag)) {
            return new ZqActivityXiaoshouOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zq_activity_xiaoshou_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUDAOMAIJIA: {
          if ("layout/activity_qudao_maijia_0".equals(tag)) {
            return new ActivityQudaoMaijiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qudao_maijia is invalid. Received: " + tag);
        }
        // Case 114, the highest local number and the last case. Any positive number reaching the
        // switch matches one of the 114 cases.
        case  LAYOUT_ZQACTIVITYNEEDBUYAPPLY: {
          if ("layout/zq_activity_need_buy_apply_0".equals(tag)) {
            return new ZqActivityNeedBuyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zq_activity_need_buy_apply is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId gave 0 in the lookup. Returning null rather than throwing leaves the
    // layout to other mappers, such as those returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout whose root yields several views; it checks only the first view's tag. No
   * layout in this class has a case here, so every call that does not throw returns null. The one
   * exception is a known layout id whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below is read only when the
    // array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of this class's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout with a tagged first view nothing
      // further happens and null is returned, since none of this class's layouts is bound from
      // several root views.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged view is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag into an R.layout resource id, not a
   * local number. For example, "layout/activity_fapiao_0" gives R.layout.activity_fapiao, which
   * getDataBinder then maps to 13. A tag not in the map, including one for another module's
   * layout, gives 0, the value meaning no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return for null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers loading of the map. HashMap itself would accept a null key, but none is stored, so
    // the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. So the map is
    // built on the first call with a non-null tag, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back from HashMap.get as null and is turned into 0, while a stored
    // Integer is unboxed. Testing for null first avoids the NullPointerException that unboxing
    // null would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 gives "_all", 1 gives "viewModel", and any other
   * id gives null, since SparseArray.get returns null for a missing key. The result is returned as
   * is, null included.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The argument is used directly as a SparseArray key, so a negative or very large id is not an
    // error and simply yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances, so a caller may keep or change the
    // returned list without affecting later calls. The capacity 2 matches the two adds that
    // follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper comes first and the com.melvodor.framework mapper second. Together they
    // cover layouts and ids not handled by this class, which returns null or 0 for anything
    // outside its own tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melvodor.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. A nested class is initialized on first use of its
   * static field, not when the outer class loads, so sKeys is filled on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 matches the two entries stored; ids 0 and 1 are the only ones this class
     * can name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Like InnerBrLookup, it is loaded on
   * first use of sKeys rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, from the "layout/" prefix to the "_0" suffix, and values are
     * R.layout ids. HashMap.get matches keys with equals, so a tag off by one character, such as
     * one missing its _0, finds nothing. The capacity 103 is an initial size; the 114 entries
     * stored make the map resize as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key must match, character for character, the literal tested in the matching case of
      // getDataBinder. If they drifted apart, getLayoutId could resolve a tag that getDataBinder
      // then rejects with IllegalArgumentException. Or getDataBinder could accept a tag for which
      // getLayoutId returns 0.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      sKeys.put("layout/activity_app_intro_0", R.layout.activity_app_intro);
      sKeys.put("layout/activity_binding_company_0", R.layout.activity_binding_company);
      sKeys.put("layout/activity_bumen_pinzhong_0", R.layout.activity_bumen_pinzhong);
      sKeys.put("layout/activity_caigou_dingdan_0", R.layout.activity_caigou_dingdan);
      sKeys.put("layout/activity_chanquan_danwei_0", R.layout.activity_chanquan_danwei);
      sKeys.put("layout/activity_common_image_0", R.layout.activity_common_image);
      sKeys.put("layout/activity_common_image_single_0", R.layout.activity_common_image_single);
      // activity_create_address sits in alphabetical place here too, matching its position in the
      // static block above and in the switch.
      sKeys.put("layout/activity_create_address_0", R.layout.activity_create_address);
      sKeys.put("layout/activity_create_fapiao_address_0", R.layout.activity_create_fapiao_address);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_fahuoduizhang_0", R.layout.activity_fahuoduizhang);
      sKeys.put("layout/activity_fapiao_0", R.layout.activity_fapiao);
      sKeys.put("layout/activity_fast_buy_0", R.layout.activity_fast_buy);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_goods_0", R.layout.activity_goods);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_income_cart_0", R.layout.activity_income_cart);
      sKeys.put("layout/activity_kuaidi_0", R.layout.activity_kuaidi);
      sKeys.put("layout/activity_kucun_huizong_0", R.layout.activity_kucun_huizong);
      sKeys.put("layout/activity_kucun_mingxi_0", R.layout.activity_kucun_mingxi);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logoff_0", R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_need_buy_detail_0", R.layout.activity_need_buy_detail);
      sKeys.put("layout/activity_need_buy_product_list_0", R.layout.activity_need_buy_product_list);
      sKeys.put("layout/activity_need_buy_select_ph_0", R.layout.activity_need_buy_select_ph);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      // getLayoutId("layout/activity_order_0") returns R.layout.activity_order from this entry,
      // and getDataBinder with that id reaches case 31.
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_list_0", R.layout.activity_order_detail_list);
      sKeys.put("layout/activity_pay_info_0", R.layout.activity_pay_info);
      sKeys.put("layout/activity_provider_0", R.layout.activity_provider);
      sKeys.put("layout/activity_qudao_bangding_0", R.layout.activity_qudao_bangding);
      sKeys.put("layout/activity_qudao_xiaoshou_0", R.layout.activity_qudao_xiaoshou);
      sKeys.put("layout/activity_qudao_xiaoshou_detail_0", R.layout.activity_qudao_xiaoshou_detail);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_real_name_preview_0", R.layout.activity_real_name_preview);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      sKeys.put("layout/activity_select_customer_0", R.layout.activity_select_customer);
      sKeys.put("layout/activity_select_fenbu_0", R.layout.activity_select_fenbu);
      sKeys.put("layout/activity_select_provider_0", R.layout.activity_select_provider);
      sKeys.put("layout/activity_select_recept_0", R.layout.activity_select_recept);
      sKeys.put("layout/activity_select_sell_type_0", R.layout.activity_select_sell_type);
      sKeys.put("layout/activity_select_shiyebu_0", R.layout.activity_select_shiyebu);
      // activity_setting, local number 106, stays between activity_select_shiyebu and
      // activity_shenpi as it does elsewhere.
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shenpi_0", R.layout.activity_shenpi);
      sKeys.put("layout/activity_shenpi_detail_0", R.layout.activity_shenpi_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stock_huizong_0", R.layout.activity_stock_huizong);
      sKeys.put("layout/activity_stocks_0", R.layout.activity_stocks);
      sKeys.put("layout/activity_success_pay_0", R.layout.activity_success_pay);
      sKeys.put("layout/activity_suihuochongtuipiao_0", R.layout.activity_suihuochongtuipiao);
      sKeys.put("layout/activity_suihuotongxingdan_0", R.layout.activity_suihuotongxingdan);
      sKeys.put("layout/activity_total_count_0", R.layout.activity_total_count);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_xiajidanju_0", R.layout.activity_xiajidanju);
      sKeys.put("layout/activity_xiajidanju_detail_0", R.layout.activity_xiajidanju_detail);
      sKeys.put("layout/activity_xiajidanju_search_0", R.layout.activity_xiajidanju_search);
      sKeys.put("layout/activity_xiaoshou_order_0", R.layout.activity_xiaoshou_order);
      sKeys.put("layout/activity_xiaoshou_order_detail_0", R.layout.activity_xiaoshou_order_detail);
      sKeys.put("layout/activity_xiaoshou_order_detail_edit_0", R.layout.activity_xiaoshou_order_detail_edit);
      sKeys.put("layout/activity_xiaoshou_select_ph_0", R.layout.activity_xiaoshou_select_ph);
      sKeys.put("layout/activity_yaohuo_apply_shenpi_0", R.layout.activity_yaohuo_apply_shenpi);
      sKeys.put("layout/activity_yaohuo_create_0", R.layout.activity_yaohuo_create);
      sKeys.put("layout/activity_yaohuo_list_0", R.layout.activity_yaohuo_list);
      sKeys.put("layout/activity_yaohuo_shenpi_detail_0", R.layout.activity_yaohuo_shenpi_detail);
      sKeys.put("layout/activity_zhijiandan_0", R.layout.activity_zhijiandan);
      sKeys.put("layout/activity_zhijiandan_detail_0", R.layout.activity_zhijiandan_detail);
      sKeys.put("layout/baidu_collect_success_0", R.layout.baidu_collect_success);
      sKeys.put("layout/baidu_home_0", R.layout.baidu_home);
      // The key ends in "_1_0", the layout's own _1 followed by the shared _0 suffix, exactly as
      // the string in case 75.
      sKeys.put("layout/dialog_test_1_0", R.layout.dialog_test_1);
      sKeys.put("layout/fragment_address_manage_0", R.layout.fragment_address_manage);
      sKeys.put("layout/fragment_base_info_0", R.layout.fragment_base_info);
      sKeys.put("layout/fragment_common_image_0", R.layout.fragment_common_image);
      sKeys.put("layout/fragment_compose_0", R.layout.fragment_compose);
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_daishenpi_0", R.layout.fragment_daishenpi);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      // The key keeps the layout name with its trailing _binding, matching case 83.
      sKeys.put("layout/fragment_fresh_list_binding_0", R.layout.fragment_fresh_list_binding);
      sKeys.put("layout/fragment_goods_chart_0", R.layout.fragment_goods_chart);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_natural_0", R.layout.fragment_natural);
      sKeys.put("layout/fragment_need_buy_daishenpi_0", R.layout.fragment_need_buy_daishenpi);
      sKeys.put("layout/fragment_need_buy_detail_info_0", R.layout.fragment_need_buy_detail_info);
      sKeys.put("layout/fragment_need_buy_detail_info_edit_0", R.layout.fragment_need_buy_detail_info_edit);
      sKeys.put("layout/fragment_need_buy_detail_list_0", R.layout.fragment_need_buy_detail_list);
      sKeys.put("layout/fragment_need_buy_detail_list_edit_0", R.layout.fragment_need_buy_detail_list_edit);
      sKeys.put("layout/fragment_qudao_xiaoshou_detail_info_0", R.layout.fragment_qudao_xiaoshou_detail_info);
      sKeys.put("layout/fragment_shenpi_company_all_0", R.layout.fragment_shenpi_company_all);
      sKeys.put("layout/fragment_stocks_0", R.layout.fragment_stocks);
      sKeys.put("layout/fragment_up_buy_0", R.layout.fragment_up_buy);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/fragment_xiaoshou_detail_info_0", R.layout.fragment_xiaoshou_detail_info);
      sKeys.put("layout/fragment_xiaoshou_detail_info_edit_0", R.layout.fragment_xiaoshou_detail_info_edit);
      sKeys.put("layout/fragment_xiaoshou_detail_list_0", R.layout.fragment_xiaoshou_detail_list);
      sKeys.put("layout/fragment_xiaoshou_detail_list_edit_0", R.layout.fragment_xiaoshou_detail_list_edit);
      // Distinct from the key for zq_activity_shenpi further down; both keys are stored and
      // neither overwrites the other.
      sKeys.put("layout/ui_zq_activity_shenpi_detail_0", R.layout.ui_zq_activity_shenpi_detail);
      sKeys.put("layout/zq_activity_goods_detail_0", R.layout.zq_activity_goods_detail);
      sKeys.put("layout/zq_activity_need_buy_detail_0", R.layout.zq_activity_need_buy_detail);
      sKeys.put("layout/zq_activity_need_buy_product_list_0", R.layout.zq_activity_need_buy_product_list);
      sKeys.put("layout/zq_activity_order_detail_0", R.layout.zq_activity_order_detail);
      // The six entries from here on follow local numbers 109 to 114, in the same order as the
      // last six cases of the switch.
      sKeys.put("layout/activity_dianhui_pay_0", R.layout.activity_dianhui_pay);
      sKeys.put("layout/activity_select_fapiao_0", R.layout.activity_select_fapiao);
      sKeys.put("layout/zq_activity_shenpi_0", R.layout.zq_activity_shenpi);
      sKeys.put("layout/zq_activity_xiaoshou_order_0", R.layout.zq_activity_xiaoshou_order);
      sKeys.put("layout/activity_qudao_maijia_0", R.layout.activity_qudao_maijia);
      // Last entry. The map then holds 114 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP, one
      // per layout this class binds.
      sKeys.put("layout/zq_activity_need_buy_apply_0", R.layout.zq_activity_need_buy_apply);
    }
  }
}
