package com.melvodor.framework;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int bottom_in = 2130771980;

    public static final int bottom_out = 2130771981;

    public static final int load_main = 2130772007;

    public static final int top_in = 2130772039;

    public static final int top_out = 2130772040;

    private anim() {
    }
  }

  public static final class attr {
    public static final int arcHeight = 2130772045;

    public static final int endColor = 2130772344;

    public static final int helper = 2130772439;

    public static final int lineHeight = 2130772608;

    public static final int rigBackground = 2130773219;

    public static final int rightImg = 2130773220;

    public static final int rightText = 2130773221;

    public static final int startColor = 2130773302;

    public static final int title = 2130773436;

    public static final int titleMode = 2130773446;

    private attr() {
    }
  }

  public static final class color {
    public static final int aliceblue = 2131099676;

    public static final int antiquewhite = 2131099679;

    public static final int aqua = 2131099680;

    public static final int aquamarine = 2131099681;

    public static final int azure = 2131099682;

    public static final int beige = 2131099688;

    public static final int bisque = 2131099691;

    public static final int black = 2131099692;

    public static final int blanchedalmond = 2131099693;

    public static final int blue = 2131099694;

    public static final int blueviolet = 2131099695;

    public static final int brown = 2131099702;

    public static final int burlywood = 2131099714;

    public static final int cadetblue = 2131099717;

    public static final int chartreuse = 2131099722;

    public static final int chocolate = 2131099724;

    public static final int coral = 2131099726;

    public static final int cornflowerblue = 2131099727;

    public static final int cornsilk = 2131099728;

    public static final int crimson = 2131099729;

    public static final int cyan = 2131099730;

    public static final int darkblue = 2131099731;

    public static final int darkcyan = 2131099732;

    public static final int darkgoldenrod = 2131099733;

    public static final int darkgray = 2131099734;

    public static final int darkgreen = 2131099735;

    public static final int darkgrey = 2131099736;

    public static final int darkkhaki = 2131099737;

    public static final int darkmagenta = 2131099738;

    public static final int darkolivegreen = 2131099739;

    public static final int darkorange = 2131099740;

    public static final int darkorchid = 2131099741;

    public static final int darkred = 2131099742;

    public static final int darksalmon = 2131099743;

    public static final int darkseagreen = 2131099744;

    public static final int darkslateblue = 2131099745;

    public static final int darkslategray = 2131099746;

    public static final int darkslategrey = 2131099747;

    public static final int darkturquoise = 2131099748;

    public static final int darkviolet = 2131099749;

    public static final int deeppink = 2131099750;

    public static final int deepskyblue = 2131099751;

    public static final int dimgray = 2131099794;

    public static final int dimgrey = 2131099795;

    public static final int dodgerblue = 2131099797;

    public static final int firebrick = 2131099808;

    public static final int floralwhite = 2131099809;

    public static final int forestgreen = 2131099812;

    public static final int fuchsia = 2131099813;

    public static final int gainsboro = 2131099814;

    public static final int ghostwhite = 2131099815;

    public static final int gold = 2131099816;

    public static final int goldenrod = 2131099817;

    public static final int gray = 2131099818;

    public static final int green = 2131099819;

    public static final int greenyellow = 2131099820;

    public static final int grey = 2131099821;

    public static final int honeydew = 2131099828;

    public static final int hotpink = 2131099829;

    public static final int indianred = 2131099830;

    public static final int indigo = 2131099831;

    public static final int ivory = 2131099836;

    public static final int khaki = 2131099837;

    public static final int lavender = 2131099838;

    public static final int lavenderblush = 2131099839;

    public static final int lawngreen = 2131099840;

    public static final int lemonchiffon = 2131099841;

    public static final int lightblue = 2131099843;

    public static final int lightcoral = 2131099844;

    public static final int lightcyan = 2131099845;

    public static final int lightgoldenrodyellow = 2131099846;

    public static final int lightgray = 2131099847;

    public static final int lightgreen = 2131099848;

    public static final int lightgrey = 2131099849;

    public static final int lightpink = 2131099850;

    public static final int lightsalmon = 2131099851;

    public static final int lightseagreen = 2131099852;

    public static final int lightskyblue = 2131099853;

    public static final int lightslategray = 2131099854;

    public static final int lightslategrey = 2131099855;

    public static final int lightsteelblue = 2131099856;

    public static final int lightyellow = 2131099857;

    public static final int lime = 2131099858;

    public static final int limegreen = 2131099859;

    public static final int line = 2131099860;

    public static final int linen = 2131099861;

    public static final int magenta = 2131099862;

    public static final int main = 2131099863;

    public static final int main_bg = 2131099864;

    public static final int main_normal = 2131099865;

    public static final int maroon = 2131099866;

    public static final int mediumaquamarine = 2131099901;

    public static final int mediumblue = 2131099902;

    public static final int mediumorchid = 2131099903;

    public static final int mediumpurple = 2131099904;

    public static final int mediumseagreen = 2131099905;

    public static final int mediumslateblue = 2131099906;

    public static final int mediumspringgreen = 2131099907;

    public static final int mediumturquoise = 2131099908;

    public static final int mediumvioletred = 2131099909;

    public static final int midnightblue = 2131099910;

    public static final int mintcream = 2131099911;

    public static final int mistyrose = 2131099912;

    public static final int moccasin = 2131099913;

    public static final int navajowhite = 2131099965;

    public static final int navy = 2131099966;

    public static final int oldlace = 2131099970;

    public static final int olive = 2131099971;

    public static final int olivedrab = 2131099972;

    public static final int orange = 2131099973;

    public static final int orangered = 2131099974;

    public static final int orchid = 2131099975;

    public static final int palegoldenrod = 2131099976;

    public static final int palegreen = 2131099977;

    public static final int paleturquoise = 2131099978;

    public static final int palevioletred = 2131099979;

    public static final int papayawhip = 2131099980;

    public static final int peachpuff = 2131099981;

    public static final int peru = 2131099982;

    public static final int pink = 2131099983;

    public static final int plum = 2131099984;

    public static final int powderblue = 2131099985;

    public static final int purple = 2131100037;

    public static final int purple_200 = 2131100038;

    public static final int purple_500 = 2131100039;

    public static final int purple_700 = 2131100040;

    public static final int red = 2131100085;

    public static final int rosybrown = 2131100088;

    public static final int royalblue = 2131100089;

    public static final int saddlebrown = 2131100090;

    public static final int salmon = 2131100091;

    public static final int sandybrown = 2131100092;

    public static final int seagreen = 2131100093;

    public static final int seashell = 2131100094;

    public static final int sienna = 2131100099;

    public static final int silver = 2131100100;

    public static final int skyblue = 2131100101;

    public static final int slateblue = 2131100102;

    public static final int slategray = 2131100103;

    public static final int slategrey = 2131100104;

    public static final int snow = 2131100105;

    public static final int springgreen = 2131100106;

    public static final int steelblue = 2131100107;

    public static final int tan = 2131100114;

    public static final int teal = 2131100122;

    public static final int teal_200 = 2131100123;

    public static final int teal_700 = 2131100124;

    public static final int text_1 = 2131100127;

    public static final int text_2 = 2131100128;

    public static final int thistle = 2131100129;

    public static final int tomato = 2131100130;

    public static final int turquoise = 2131100134;

    public static final int violet = 2131100144;

    public static final int wheat = 2131100145;

    public static final int white = 2131100146;

    public static final int whitesmoke = 2131100147;

    public static final int yellow = 2131100148;

    private color() {
    }
  }

  public static final class dimen {
    public static final int def_height = 2131165294;

    public static final int dp_10 = 2131165345;

    public static final int dp_4 = 2131165346;

    public static final int dp_40 = 2131165347;

    public static final int sp_14 = 2131165664;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int bg_button = 2131230831;

    public static final int bg_button_copy = 2131230832;

    public static final int bg_button_menu = 2131230833;

    public static final int bg_button_ok = 2131230834;

    public static final int bg_count = 2131230836;

    public static final int bg_index = 2131230842;

    public static final int bg_index_tag_center = 2131230843;

    public static final int bg_index_tag_left = 2131230844;

    public static final int bg_index_tag_right = 2131230845;

    public static final int bg_main_button = 2131230857;

    public static final int bg_screen = 2131230867;

    public static final int bg_terminal = 2131230869;

    public static final int brvah_sample_footer_loading = 2131230881;

    public static final int brvah_sample_footer_loading_progress = 2131230882;

    public static final int ic_arrow_right = 2131230982;

    public static final int ic_back_white = 2131230985;

    public static final int ic_down = 2131230998;

    public static final int ic_error = 2131231001;

    public static final int ic_img_add = 2131231005;

    public static final int ic_success = 2131231024;

    public static final int ic_warning = 2131231031;

    public static final int ic_wtf = 2131231034;

    private drawable() {
    }
  }

  public static final class id {
    public static final int BaseQuickAdapter_databinding_support = 2131361795;

    public static final int BaseQuickAdapter_dragging_support = 2131361796;

    public static final int BaseQuickAdapter_swiping_support = 2131361797;

    public static final int BaseQuickAdapter_viewholder_support = 2131361798;

    public static final int LinearSnapHelper = 2131361802;

    public static final int PagerSnapHelper = 2131361806;

    public static final int action_debug = 2131361862;

    public static final int action_save = 2131361870;

    public static final int bgaqrcode_camera_preview = 2131361925;

    public static final int cl_title_root = 2131362033;

    public static final int ic_down = 2131362255;

    public static final int image1 = 2131362265;

    public static final int iv_left = 2131362379;

    public static final int iv_right = 2131362383;

    public static final int load_more_load_complete_view = 2131362516;

    public static final int load_more_load_end_view = 2131362517;

    public static final int load_more_load_fail_view = 2131362518;

    public static final int load_more_loading_view = 2131362519;

    public static final int loading_progress = 2131362521;

    public static final int loading_text = 2131362522;

    public static final int padding_view = 2131362623;

    public static final int root_view = 2131362748;

    public static final int sl_item_pos = 2131362799;

    public static final int statusbarutil_fake_status_bar_view = 2131362829;

    public static final int statusbarutil_translucent_view = 2131362830;

    public static final int tv_center = 2131362961;

    public static final int tv_empty = 2131363002;

    public static final int tv_prompt = 2131363102;

    public static final int tv_right = 2131363120;

    private id() {
    }
  }

  public static final class layout {
    public static final int brvah_quick_view_load_more = 2131558508;

    public static final int view_empty = 2131558737;

    public static final int view_title = 2131558742;

    private layout() {
    }
  }

  public static final class menu {
    public static final int recovery_menu = 2131623936;

    public static final int recovery_menu_sub = 2131623937;

    private menu() {
    }
  }

  public static final class string {
    public static final int brvah_load_complete = 2131886116;

    public static final int brvah_load_end = 2131886117;

    public static final int brvah_load_failed = 2131886118;

    public static final int brvah_loading = 2131886119;

    private string() {
    }
  }

  public static final class style {
    public static final int AppBottomSheetStyle = 2131951626;

    public static final int CustomDialog = 2131951857;

    public static final int DialogActivity = 2131951859;

    public static final int Splash = 2131952033;

    public static final int Theme_Base = 2131952158;

    public static final int Theme_Framework = 2131952165;

    public static final int Theme_Framework_NoFull = 2131952166;

    public static final int TransBottomSheetDialogStyle = 2131952268;

    public static final int corner16 = 2131952477;

    public static final int corner8 = 2131952478;

    public static final int corner_bottom_16 = 2131952479;

    public static final int corner_top_16 = 2131952480;

    public static final int filletStyle = 2131952485;

    public static final int roundShapeStyle = 2131952487;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] GalleryRecyclerView = new int[] {
      2130772439
    };

    public static final int GalleryRecyclerView_helper = 0;

    public static final int[] TitleView = new int[] {
      2130772608, 2130773219, 2130773220, 2130773221, 2130773436, 2130773446
    };

    public static final int TitleView_lineHeight = 0;

    public static final int TitleView_rigBackground = 1;

    public static final int TitleView_rightImg = 2;

    public static final int TitleView_rightText = 3;

    public static final int TitleView_title = 4;

    public static final int TitleView_titleMode = 5;

    public static final int[] arc = new int[] {
      2130772045, 2130772344, 2130773302
    };

    public static final int arc_arcHeight = 0;

    public static final int arc_endColor = 1;

    public static final int arc_startColor = 2;

    private styleable() {
    }
  }

  public static final class xml {
    public static final int network_security_config = 2132082691;

    private xml() {
    }
  }
}
