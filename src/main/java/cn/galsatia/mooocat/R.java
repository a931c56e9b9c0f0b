package cn.galsatia.mooocat;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_popup_enter = 2130771980;
        public static final int anim_popup_exit = 2130771981;
        public static final int popup_left_in = 2130772002;
        public static final int popup_left_out = 2130772003;
        public static final int popup_right_in = 2130772004;
        public static final int popup_right_out = 2130772005;
        public static final int popup_top_in = 2130772006;
        public static final int popup_top_out = 2130772007;

        private anim() {
        }
    }

    public static final class attr {
        public static final int background_image = 2130903113;
        public static final int background_resources = 2130903114;
        public static final int centreColor = 2130903172;
        public static final int checked = 2130903175;
        public static final int dashOrientation = 2130903303;
        public static final int dashWidth = 2130903304;
        public static final int image_dpi = 2130903462;
        public static final int img_height = 2130903463;
        public static final int img_src = 2130903464;
        public static final int img_width = 2130903465;
        public static final int lineColor = 2130903587;
        public static final int lineHeight = 2130903588;
        public static final int lineWidth = 2130903590;
        public static final int max = 2130903637;
        public static final int normal_src = 2130903692;
        public static final int normal_text_color = 2130903693;
        public static final int numberProgressBarStyle = 2130903695;
        public static final int progress = 2130903742;
        public static final int progress_current = 2130903745;
        public static final int progress_max = 2130903746;
        public static final int progress_reached_bar_height = 2130903747;
        public static final int progress_reached_color = 2130903748;
        public static final int progress_text_color = 2130903749;
        public static final int progress_text_offset = 2130903750;
        public static final int progress_text_size = 2130903751;
        public static final int progress_text_visibility = 2130903752;
        public static final int progress_unreached_bar_height = 2130903753;
        public static final int progress_unreached_color = 2130903754;
        public static final int resources_dpi = 2130903767;
        public static final int ringColor = 2130903769;
        public static final int ringProgressColor = 2130903770;
        public static final int ringWidth = 2130903771;
        public static final int selected__src = 2130903785;
        public static final int selected_text = 2130903786;
        public static final int selected_text_color = 2130903787;
        public static final int selected_view_checked = 2130903788;
        public static final int selector_src = 2130903791;
        public static final int startAngle = 2130903825;
        public static final int style = 2130903842;
        public static final int text = 2130903889;
        public static final int textColor = 2130903913;
        public static final int textIsDisplayable = 2130903919;
        public static final int textSize = 2130903921;
        public static final int text_color = 2130903923;
        public static final int text_direction = 2130903924;
        public static final int text_margin = 2130903925;
        public static final int text_size = 2130903926;
        public static final int trv_color = 2130903987;
        public static final int trv_direction = 2130903988;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorAccent = 2131034159;
        public static final int colorHong = 2131034160;
        public static final int colorHui = 2131034161;
        public static final int colorPrimary = 2131034162;
        public static final int colorPrimaryDark = 2131034163;
        public static final int color_bar = 2131034164;
        public static final int color_gray = 2131034165;
        public static final int colour_00b88c = 2131034166;
        public static final int colour_0cd0a1 = 2131034167;
        public static final int colour_151515 = 2131034168;
        public static final int colour_191919 = 2131034169;
        public static final int colour_292929 = 2131034170;
        public static final int colour_2c2929 = 2131034171;
        public static final int colour_332c4f = 2131034172;
        public static final int colour_3c3d3d = 2131034173;
        public static final int colour_3e3f4c = 2131034174;
        public static final int colour_454545 = 2131034175;
        public static final int colour_505050 = 2131034176;
        public static final int colour_606060 = 2131034177;
        public static final int colour_646363 = 2131034178;
        public static final int colour_7386b1 = 2131034179;
        public static final int colour_929292 = 2131034180;
        public static final int colour_9AA0A6 = 2131034181;
        public static final int colour_9e9e9e = 2131034182;
        public static final int colour_adacac = 2131034183;
        public static final int colour_afaeae = 2131034184;
        public static final int colour_b752ff = 2131034185;
        public static final int colour_c5c5be = 2131034186;
        public static final int colour_cac7d8 = 2131034187;
        public static final int colour_d79eff = 2131034188;
        public static final int colour_e6e6e6 = 2131034189;
        public static final int colour_fcfcfc = 2131034190;
        public static final int colour_fe6f32 = 2131034191;
        public static final int colour_fe824e = 2131034192;
        public static final int colour_ff8126 = 2131034193;
        public static final int colour_ffae74 = 2131034194;
        public static final int colour_ffd57b = 2131034195;
        public static final int colour_ffe2d0 = 2131034196;
        public static final int colour_fff1eb = 2131034197;
        public static final int colour_fff1f0 = 2131034198;
        public static final int colour_fff8f8 = 2131034199;
        public static final int colour_white = 2131034200;
        public static final int connect_gray = 2131034201;
        public static final int eraser_color = 2131034244;
        public static final int green = 2131034249;
        public static final int lightBlue = 2131034252;
        public static final int lightGrey = 2131034253;
        public static final int lightgreen = 2131034254;
        public static final int orange = 2131034343;
        public static final int primaryBlue = 2131034344;
        public static final int primaryDarkBlack = 2131034345;
        public static final int primaryDarkGray = 2131034346;
        public static final int primaryGray = 2131034347;
        public static final int primaryLightBlack = 2131034348;
        public static final int primaryLightGray = 2131034349;
        public static final int primaryLightGray2 = 2131034350;
        public static final int primaryLightPurple = 2131034351;
        public static final int primaryLightYellow = 2131034352;
        public static final int primaryOrange = 2131034353;
        public static final int primaryPurple = 2131034354;
        public static final int primaryWhite = 2131034355;
        public static final int primaryYellow = 2131034356;
        public static final int purple_200 = 2131034365;
        public static final int purple_500 = 2131034366;
        public static final int purple_700 = 2131034367;
        public static final int red = 2131034369;
        public static final int rescan_color = 2131034370;
        public static final int sky_blue = 2131034377;
        public static final int teal_200 = 2131034384;
        public static final int teal_700 = 2131034385;
        public static final int transparent = 2131034390;
        public static final int update_dialog_cancel = 2131034391;
        public static final int update_dialog_submit = 2131034392;
        public static final int white = 2131034393;
        public static final int yellow = 2131034394;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_10 = 2131099792;
        public static final int dp_100 = 2131099793;
        public static final int dp_12 = 2131099794;
        public static final int dp_120 = 2131099795;
        public static final int dp_13 = 2131099796;
        public static final int dp_14 = 2131099797;
        public static final int dp_15 = 2131099798;
        public static final int dp_150 = 2131099799;
        public static final int dp_16 = 2131099800;
        public static final int dp_17 = 2131099801;
        public static final int dp_183 = 2131099802;
        public static final int dp_2 = 2131099803;
        public static final int dp_20 = 2131099804;
        public static final int dp_200 = 2131099805;
        public static final int dp_22 = 2131099806;
        public static final int dp_24 = 2131099807;
        public static final int dp_240 = 2131099808;
        public static final int dp_25 = 2131099809;
        public static final int dp_260 = 2131099810;
        public static final int dp_28 = 2131099811;
        public static final int dp_280 = 2131099812;
        public static final int dp_30 = 2131099813;
        public static final int dp_300 = 2131099814;
        public static final int dp_32 = 2131099815;
        public static final int dp_35 = 2131099816;
        public static final int dp_4 = 2131099817;
        public static final int dp_40 = 2131099818;
        public static final int dp_42 = 2131099819;
        public static final int dp_44 = 2131099820;
        public static final int dp_48 = 2131099821;
        public static final int dp_50 = 2131099822;
        public static final int dp_6 = 2131099823;
        public static final int dp_60 = 2131099824;
        public static final int dp_70 = 2131099825;
        public static final int dp_8 = 2131099826;
        public static final int dp_80 = 2131099827;
        public static final int font_weight_black = 2131099831;
        public static final int font_weight_bold = 2131099832;
        public static final int font_weight_demi_bold = 2131099833;
        public static final int font_weight_demi_light = 2131099834;
        public static final int font_weight_extra_black = 2131099835;
        public static final int font_weight_extra_bold = 2131099836;
        public static final int font_weight_extra_light = 2131099837;
        public static final int font_weight_light = 2131099838;
        public static final int font_weight_medium = 2131099839;
        public static final int font_weight_regular = 2131099840;
        public static final int font_weight_thin = 2131099841;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_dialog = 2131165272;
        public static final int bg_layout = 2131165273;
        public static final int bg_layout2 = 2131165274;
        public static final int bg_text_icon = 2131165275;
        public static final int bg_using_item_1 = 2131165276;
        public static final int bg_using_item_2 = 2131165277;
        public static final int bg_using_item_3 = 2131165278;
        public static final int btn_disabled_middle = 2131165283;
        public static final int btn_middle_selector = 2131165284;
        public static final int btn_normal_middle = 2131165285;
        public static final int connect_btn_bg = 2131165290;
        public static final int connect_item_btn_bg = 2131165291;
        public static final int dialog_dashed_line = 2131165297;
        public static final int et_dialog = 2131165298;
        public static final int ic_launcher_background = 2131165301;
        public static final int ic_launcher_foreground = 2131165302;
        public static final int item_curriclum_type1 = 2131165307;
        public static final int item_curriclum_type2 = 2131165308;
        public static final int item_curriclum_type3 = 2131165309;
        public static final int item_curriclum_type4 = 2131165310;
        public static final int login_btn_bg = 2131165311;
        public static final int login_edit_bg = 2131165312;
        public static final int pop_bg = 2131165346;
        public static final int recycler_orange_bg = 2131165347;
        public static final int selected_tv_bg = 2131165348;
        public static final int selector_connect_pen_bg = 2131165349;
        public static final int selector_study_btn_bg = 2131165350;
        public static final int selector_tv_bg = 2131165351;
        public static final int selector_user_btn_bg = 2131165352;
        public static final int text_bg_rad8 = 2131165354;
        public static final int text_details_layout_bg1 = 2131165355;
        public static final int text_details_layout_bg2 = 2131165356;
        public static final int text_details_layout_bg3 = 2131165357;
        public static final int title_bottom_white_bg = 2131165358;
        public static final int title_free_orange_bg = 2131165359;
        public static final int title_main_orange_bg = 2131165360;
        public static final int title_top_orange_bg = 2131165361;
        public static final int transparent_mainlist_layout_bg1 = 2131165364;
        public static final int transparent_mainlist_layout_bg2 = 2131165365;
        public static final int transparent_mainlist_layout_bg3 = 2131165366;
        public static final int transparent_mainlist_layout_btn_bg1 = 2131165367;
        public static final int transparent_mainlist_layout_btn_bg2 = 2131165368;
        public static final int transparent_mainlist_layout_btn_bg3 = 2131165369;
        public static final int transparent_mainlist_layout_top_bg1 = 2131165370;
        public static final int transparent_mainlist_layout_top_bg2 = 2131165371;
        public static final int transparent_mainlist_layout_top_bg3 = 2131165372;
        public static final int transparent_mainlist_top_tv_bg = 2131165373;
        public static final int tvbg_dialog = 2131165374;
        public static final int viewradius = 2131165375;
        public static final int viewradius_2 = 2131165376;
        public static final int wheel_val = 2131165377;
        public static final int white_btn_bg = 2131165378;
        public static final int whitebg = 2131165379;

        private drawable() {
        }
    }

    public static final class font {
        public static final int circlefont = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int FILL = 2131296260;
        public static final int LineViewLayout = 2131296262;
        public static final int STROKE = 2131296269;
        public static final int bottom = 2131296346;
        public static final int btn_button = 2131296348;
        public static final int btn_my_know = 2131296349;
        public static final int btn_my_know_otherLayout = 2131296350;
        public static final int btn_negative = 2131296351;
        public static final int btn_neutral = 2131296352;
        public static final int btn_positive = 2131296353;
        public static final int btn_positive_top_view = 2131296354;
        public static final int btn_time_select_cancel = 2131296355;
        public static final int btn_time_select_empty = 2131296356;
        public static final int btn_time_select_submit = 2131296357;
        public static final int center_line = 2131296364;
        public static final int close_img = 2131296381;
        public static final int connect_success_img = 2131296386;
        public static final int connect_success_tv = 2131296387;
        public static final int constraintLayout = 2131296388;
        public static final int constraintLayout2 = 2131296389;
        public static final int day = 2131296402;
        public static final int dialog_service_hint_img = 2131296415;
        public static final int editText = 2131296432;
        public static final int editText2 = 2131296433;
        public static final int frameLayout = 2131296457;
        public static final int frameLayout_head_container = 2131296458;
        public static final int grade_age = 2131296463;
        public static final int guideline10 = 2131296470;
        public static final int guideline11 = 2131296471;
        public static final int guideline12 = 2131296472;
        public static final int guideline13 = 2131296473;
        public static final int guideline14 = 2131296474;
        public static final int guideline15 = 2131296475;
        public static final int guideline16 = 2131296476;
        public static final int guideline17 = 2131296477;
        public static final int guideline18 = 2131296478;
        public static final int guideline19 = 2131296479;
        public static final int guideline2 = 2131296480;
        public static final int guideline20 = 2131296481;
        public static final int guideline21 = 2131296482;
        public static final int guideline23 = 2131296483;
        public static final int guideline24 = 2131296484;
        public static final int guideline25 = 2131296485;
        public static final int guideline26 = 2131296486;
        public static final int guideline3 = 2131296487;
        public static final int guideline4 = 2131296488;
        public static final int guideline6 = 2131296489;
        public static final int guideline7 = 2131296490;
        public static final int guideline8 = 2131296491;
        public static final int guideline9 = 2131296492;
        public static final int hour = 2131296498;
        public static final int imageView = 2131296505;
        public static final int imageView2 = 2131296506;
        public static final int imageView3 = 2131296507;
        public static final int imageView4 = 2131296508;
        public static final int imageView5 = 2131296509;
        public static final int imageView6 = 2131296510;
        public static final int imageView7 = 2131296511;
        public static final int imageView8 = 2131296512;
        public static final int img = 2131296513;
        public static final int imgview = 2131296514;
        public static final int include = 2131296518;
        public static final int include2 = 2131296519;
        public static final int include3 = 2131296520;
        public static final int include4 = 2131296521;
        public static final int include5 = 2131296522;
        public static final int include6 = 2131296523;
        public static final int include7 = 2131296524;
        public static final int include_dialog_btn_layout = 2131296525;
        public static final int include_title = 2131296526;
        public static final int invisible = 2131296528;
        public static final int item_connect_ble_bt = 2131296531;
        public static final int label_1 = 2131296535;
        public static final int label_2 = 2131296536;
        public static final int left = 2131296539;
        public static final int left_tv = 2131296541;
        public static final int leftlayout = 2131296542;
        public static final int linearLayout = 2131296546;
        public static final int linearLayout2 = 2131296547;
        public static final int linearLayout3 = 2131296548;
        public static final int login_btn = 2131296551;
        public static final int login_tip_tv = 2131296552;
        public static final int main_include = 2131296553;
        public static final int main_recycler = 2131296554;
        public static final int minute = 2131296579;
        public static final int month = 2131296580;
        public static final int note_img = 2131296621;
        public static final int null_recycler = 2131296626;
        public static final int pen_name_et = 2131296643;
        public static final int penview = 2131296644;
        public static final int personal_wx_name = 2131296646;
        public static final int practise_record_tv_continuation = 2131296650;
        public static final int practise_record_tv_day = 2131296651;
        public static final int radarChart = 2131296654;
        public static final int record_all_recycler = 2131296657;
        public static final int record_ont_text_left_recycler = 2131296658;
        public static final int record_ont_text_relativeLayout = 2131296659;
        public static final int record_ont_text_right_recycler = 2131296660;
        public static final int recycler = 2131296662;
        public static final int recyclerView = 2131296663;
        public static final int relativeLayout = 2131296664;
        public static final int relativeLayout2 = 2131296665;
        public static final int right = 2131296667;
        public static final int right_tv = 2131296671;
        public static final int score_criticize = 2131296680;
        public static final int score_draw_view1 = 2131296681;
        public static final int score_draw_view2 = 2131296682;
        public static final int score_number = 2131296683;
        public static final int score_praise = 2131296684;
        public static final int scrollView = 2131296689;
        public static final int scrollViewParent = 2131296690;
        public static final int template_drawView1 = 2131296755;
        public static final int template_drawView2 = 2131296756;
        public static final int template_title = 2131296757;
        public static final int textView = 2131296769;
        public static final int textView10 = 2131296770;
        public static final int textView11 = 2131296771;
        public static final int textView12 = 2131296772;
        public static final int textView13 = 2131296773;
        public static final int textView14 = 2131296774;
        public static final int textView15 = 2131296775;
        public static final int textView16 = 2131296776;
        public static final int textView17 = 2131296777;
        public static final int textView18 = 2131296778;
        public static final int textView19 = 2131296779;
        public static final int textView2 = 2131296780;
        public static final int textView20 = 2131296781;
        public static final int textView21 = 2131296782;
        public static final int textView22 = 2131296783;
        public static final int textView23 = 2131296784;
        public static final int textView24 = 2131296785;
        public static final int textView25 = 2131296786;
        public static final int textView26 = 2131296787;
        public static final int textView27 = 2131296788;
        public static final int textView28 = 2131296789;
        public static final int textView29 = 2131296790;
        public static final int textView3 = 2131296791;
        public static final int textView30 = 2131296792;
        public static final int textView31 = 2131296793;
        public static final int textView32 = 2131296794;
        public static final int textView33 = 2131296795;
        public static final int textView34 = 2131296796;
        public static final int textView4 = 2131296797;
        public static final int textView5 = 2131296798;
        public static final int textView6 = 2131296799;
        public static final int textView7 = 2131296800;
        public static final int textView8 = 2131296801;
        public static final int textView9 = 2131296802;
        public static final int text_book_layout = 2131296804;
        public static final int text_book_recyclerView = 2131296805;
        public static final int text_content = 2131296806;
        public static final int text_curriculum_item_layout = 2131296807;
        public static final int text_curriculum_left_recycler = 2131296808;
        public static final int text_curriculum_right_recycler = 2131296809;
        public static final int text_title = 2131296813;
        public static final int textview_time_title = 2131296820;
        public static final int time_select_date = 2131296822;
        public static final int title_btn_connect = 2131296825;
        public static final int title_btn_study = 2131296826;
        public static final int title_btn_user = 2131296827;
        public static final int title_center = 2131296828;
        public static final int title_center_btn = 2131296829;
        public static final int title_left_img = 2131296830;
        public static final int title_left_tv = 2131296831;
        public static final int title_relativeLayout = 2131296832;
        public static final int title_right_img = 2131296833;
        public static final int top = 2131296836;
        public static final int top_address = 2131296838;
        public static final int top_name = 2131296839;
        public static final int top_to_bottom = 2131296840;
        public static final int tvUserType = 2131296850;
        public static final int tv_message = 2131296851;
        public static final int tv_msg = 2131296852;
        public static final int tv_title = 2131296853;
        public static final int userPenName = 2131296859;
        public static final int userPenNameClick = 2131296860;
        public static final int using_layout = 2131296861;
        public static final int using_recyclerView = 2131296862;
        public static final int using_recyclerView2 = 2131296863;
        public static final int video_title_right = 2131296864;
        public static final int view = 2131296865;
        public static final int view10 = 2131296866;
        public static final int view2 = 2131296867;
        public static final int view3 = 2131296868;
        public static final int view4 = 2131296869;
        public static final int view6 = 2131296870;
        public static final int view7 = 2131296871;
        public static final int view8 = 2131296872;
        public static final int view9 = 2131296873;
        public static final int visible = 2131296878;
        public static final int webView = 2131296880;
        public static final int wxBindTv = 2131296886;
        public static final int wx_login = 2131296887;
        public static final int year = 2131296888;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chang_phone = 2131492892;
        public static final int activity_free_practise = 2131492893;
        public static final int activity_login = 2131492894;
        public static final int activity_main = 2131492895;
        public static final int activity_note_details = 2131492896;
        public static final int activity_personal = 2131492897;
        public static final int activity_practise_record = 2131492898;
        public static final int activity_privacy_policy = 2131492899;
        public static final int activity_record_practise = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int activity_text_book = 2131492902;
        public static final int activity_text_details = 2131492903;
        public static final int activity_textcurriculum = 2131492904;
        public static final int activity_using_help = 2131492905;
        public static final int activity_video = 2131492906;
        public static final int activity_wxlogin = 2131492907;
        public static final int dialog_chang_pen_name = 2131492924;
        public static final int dialog_common = 2131492925;
        public static final int dialog_connect_ble = 2131492926;
        public static final int dialog_connect_ble_success = 2131492927;
        public static final int dialog_dispose_modulo = 2131492928;
        public static final int dialog_event_result = 2131492929;
        public static final int dialog_load = 2131492930;
        public static final int dialog_score = 2131492931;
        public static final int dialog_service_agreement_hint = 2131492932;
        public static final int dialog_set_template = 2131492933;
        public static final int dialog_sex = 2131492934;
        public static final int include_dialog_btn = 2131492935;
        public static final int include_title = 2131492936;
        public static final int item_connect_ble = 2131492937;
        public static final int item_more_popup = 2131492938;
        public static final int item_record_all = 2131492939;
        public static final int item_text_book = 2131492940;
        public static final int item_text_book_studio = 2131492941;
        public static final int item_text_book_techer = 2131492942;
        public static final int item_text_book_text = 2131492943;
        public static final int item_text_curriculum_left = 2131492944;
        public static final int item_text_curriculum_right = 2131492945;
        public static final int item_text_record_right = 2131492946;
        public static final int item_text_record_right2 = 2131492947;
        public static final int item_using_help_grid = 2131492948;
        public static final int item_using_help_horizontal = 2131492949;
        public static final int time_select_layout = 2131493027;
        public static final int window_toptobottom = 2131493028;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int arrow_down = 2131558400;
        public static final int arrow_up = 2131558401;
        public static final int big_errer_icon = 2131558402;
        public static final int cat = 2131558403;
        public static final int close = 2131558404;
        public static final int explanatory_video = 2131558405;
        public static final int free_1 = 2131558406;
        public static final int ic_launcher = 2131558407;
        public static final int icon_circle_info = 2131558408;
        public static final int icon_errer = 2131558409;
        public static final int login_logo = 2131558410;
        public static final int main_list_icon1 = 2131558411;
        public static final int main_list_icon2 = 2131558412;
        public static final int main_list_icon3 = 2131558413;
        public static final int main_list_icon4 = 2131558414;
        public static final int main_list_icon5 = 2131558415;
        public static final int main_list_icon6 = 2131558416;
        public static final int myreturn = 2131558417;
        public static final int record_all_left_icon = 2131558418;
        public static final int record_all_right_icon = 2131558419;
        public static final int score_tvbg = 2131558420;
        public static final int statistics = 2131558421;
        public static final int submitted_rounded = 2131558422;
        public static final int submitted_rounded_teacher = 2131558423;
        public static final int success_message = 2131558424;
        public static final int text_box = 2131558425;
        public static final int text_details_1 = 2131558426;
        public static final int text_details_2 = 2131558427;
        public static final int text_details_3 = 2131558428;
        public static final int trainee_orange = 2131558429;
        public static final int voice = 2131558430;
        public static final int wechat = 2131558431;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int P_10 = 2131689472;
        public static final int P_100 = 2131689473;
        public static final int P_20 = 2131689474;
        public static final int P_30 = 2131689475;
        public static final int P_40 = 2131689476;
        public static final int P_50 = 2131689477;
        public static final int P_60 = 2131689478;
        public static final int P_70 = 2131689479;
        public static final int P_80 = 2131689480;
        public static final int P_90 = 2131689481;
        public static final int P_X = 2131689482;
        public static final int P_Y = 2131689483;
        public static final int all_practice = 2131689511;
        public static final int app_name = 2131689512;
        public static final int average_score = 2131689514;
        public static final int birthday = 2131689515;
        public static final int cancel = 2131689518;
        public static final int cancel_storage = 2131689519;
        public static final int chang_pen_name = 2131689520;
        public static final int chang_phone = 2131689521;
        public static final int chang_phone_logout = 2131689522;
        public static final int chang_phone_number = 2131689523;
        public static final int check_update = 2131689527;
        public static final int clean_up = 2131689529;
        public static final int confirm = 2131689531;
        public static final int confirm_logOff = 2131689532;
        public static final int connecting_pen = 2131689533;
        public static final int connecting_pen_tea = 2131689534;
        public static final int continuous_record = 2131689535;
        public static final int curriculum_left_list_data = 2131689536;
        public static final int device_address = 2131689537;
        public static final int device_name = 2131689538;
        public static final int device_pen_battery = 2131689539;
        public static final int device_pen_memory = 2131689540;
        public static final int disconnect = 2131689541;
        public static final int edit = 2131689542;
        public static final int free = 2131689547;
        public static final int free_title_tip = 2131689548;
        public static final int get_code = 2131689549;
        public static final int goHomePage = 2131689550;
        public static final int import_code_tip = 2131689553;
        public static final int import_phone_tip = 2131689554;
        public static final int improve_information = 2131689555;
        public static final int learning_record = 2131689557;
        public static final int learning_record_tea = 2131689558;
        public static final int login = 2131689559;
        public static final int login_checkbox = 2131689560;
        public static final int login_show_tip = 2131689561;
        public static final int login_timeout = 2131689562;
        public static final int login_tip = 2131689563;
        public static final int logout = 2131689564;
        public static final int my_know = 2131689620;
        public static final int network_state = 2131689621;
        public static final int next = 2131689622;
        public static final int not_install_we_chat = 2131689623;
        public static final int ordinary_examine = 2131689624;
        public static final int ordinary_examine_records = 2131689625;
        public static final int ordinary_text_book = 2131689626;
        public static final int other_login = 2131689627;
        public static final int pen_connected = 2131689633;
        public static final int perfect_later = 2131689634;
        public static final int personal = 2131689635;
        public static final int phone = 2131689636;
        public static final int please_select = 2131689637;
        public static final int privacy_agree = 2131689638;
        public static final int privacy_exit = 2131689639;
        public static final int privacy_policy = 2131689640;
        public static final int privacy_tip = 2131689641;
        public static final int record = 2131689642;
        public static final int record_again = 2131689643;
        public static final int record_item_tv = 2131689644;
        public static final int record_title = 2131689645;
        public static final int recording_template = 2131689646;
        public static final int select_birthday = 2131689648;
        public static final int set_as_template = 2131689649;
        public static final int set_template = 2131689650;
        public static final int sex = 2131689651;
        public static final int student = 2131689653;
        public static final int student_records = 2131689654;
        public static final int submit = 2131689655;
        public static final int submit_work = 2131689656;
        public static final int switch_identity = 2131689657;
        public static final int switch_identity2 = 2131689658;
        public static final int teacher = 2131689659;
        public static final int teacher_ordinary_text_book = 2131689660;
        public static final int teacher_textbook_item_tv = 2131689661;
        public static final int template_word = 2131689662;
        public static final int temple_s = 2131689663;
        public static final int temple_t = 2131689664;
        public static final int text_book = 2131689665;
        public static final int text_recoid_item_score = 2131689666;
        public static final int think_again = 2131689667;
        public static final int tip = 2131689668;
        public static final int todo = 2131689669;
        public static final int todo_1 = 2131689670;
        public static final int total_record = 2131689671;
        public static final int total_record_number = 2131689672;
        public static final int unBindWxUser = 2131689673;
        public static final int unBindWxUser2 = 2131689674;
        public static final int user_agreement = 2131689675;
        public static final int user_attention = 2131689676;
        public static final int using_help = 2131689677;
        public static final int using_help_tea = 2131689678;
        public static final int verification_code = 2131689679;
        public static final int wx_birthday_top_tip = 2131689680;
        public static final int wx_curr_phone_top_tip = 2131689681;
        public static final int wx_login_top_tip = 2131689682;
        public static final int wx_new_phone_top_tip = 2131689683;

        private string() {
        }
    }

    public static final class style {
        public static final int EasyDialog = 2131755239;
        public static final int EasyDialogButton = 2131755240;
        public static final int MyCheckBox = 2131755252;
        public static final int Theme_AppCompat_Light_Dialog = 2131755421;
        public static final int Theme_Galsatia = 2131755482;
        public static final int dialog_normal = 2131755738;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DashView_dashOrientation = 0;
        public static final int DashView_dashWidth = 1;
        public static final int DashView_lineColor = 2;
        public static final int DashView_lineHeight = 3;
        public static final int DashView_lineWidth = 4;
        public static final int DrawView_background_resources = 0;
        public static final int DrawView_resources_dpi = 1;
        public static final int MyImageTextView_img_height = 0;
        public static final int MyImageTextView_img_src = 1;
        public static final int MyImageTextView_img_width = 2;
        public static final int MyImageTextView_text = 3;
        public static final int MyImageTextView_text_color = 4;
        public static final int MyImageTextView_text_direction = 5;
        public static final int MyImageTextView_text_margin = 6;
        public static final int MyImageTextView_text_size = 7;
        public static final int NumberProgressBar_progress_current = 0;
        public static final int NumberProgressBar_progress_max = 1;
        public static final int NumberProgressBar_progress_reached_bar_height = 2;
        public static final int NumberProgressBar_progress_reached_color = 3;
        public static final int NumberProgressBar_progress_text_color = 4;
        public static final int NumberProgressBar_progress_text_offset = 5;
        public static final int NumberProgressBar_progress_text_size = 6;
        public static final int NumberProgressBar_progress_text_visibility = 7;
        public static final int NumberProgressBar_progress_unreached_bar_height = 8;
        public static final int NumberProgressBar_progress_unreached_color = 9;
        public static final int PenView_background_image = 0;
        public static final int PenView_image_dpi = 1;
        public static final int RoundProgressBar_centreColor = 0;
        public static final int RoundProgressBar_max = 1;
        public static final int RoundProgressBar_progress = 2;
        public static final int RoundProgressBar_ringColor = 3;
        public static final int RoundProgressBar_ringProgressColor = 4;
        public static final int RoundProgressBar_ringWidth = 5;
        public static final int RoundProgressBar_startAngle = 6;
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 8;
        public static final int RoundProgressBar_textIsDisplayable = 9;
        public static final int RoundProgressBar_textSize = 10;
        public static final int SelectorImageView_checked = 0;
        public static final int SelectorImageView_selector_src = 1;
        public static final int SelectorView_normal_src = 0;
        public static final int SelectorView_normal_text_color = 1;
        public static final int SelectorView_selected__src = 2;
        public static final int SelectorView_selected_text = 3;
        public static final int SelectorView_selected_text_color = 4;
        public static final int SelectorView_selected_view_checked = 5;
        public static final int Themes_numberProgressBarStyle = 0;
        public static final int TriangleView_trv_color = 0;
        public static final int TriangleView_trv_direction = 1;
        public static final int[] DashView = {R.attr.dashOrientation, R.attr.dashWidth, R.attr.lineColor, R.attr.lineHeight, R.attr.lineWidth};
        public static final int[] DrawView = {R.attr.background_resources, R.attr.resources_dpi};
        public static final int[] MyImageTextView = {R.attr.img_height, R.attr.img_src, R.attr.img_width, R.attr.text, R.attr.text_color, R.attr.text_direction, R.attr.text_margin, R.attr.text_size};
        public static final int[] NumberProgressBar = {R.attr.progress_current, R.attr.progress_max, R.attr.progress_reached_bar_height, R.attr.progress_reached_color, R.attr.progress_text_color, R.attr.progress_text_offset, R.attr.progress_text_size, R.attr.progress_text_visibility, R.attr.progress_unreached_bar_height, R.attr.progress_unreached_color};
        public static final int[] PenView = {R.attr.background_image, R.attr.image_dpi};
        public static final int[] RoundProgressBar = {R.attr.centreColor, R.attr.max, R.attr.progress, R.attr.ringColor, R.attr.ringProgressColor, R.attr.ringWidth, R.attr.startAngle, R.attr.style, R.attr.textColor, R.attr.textIsDisplayable, R.attr.textSize};
        public static final int[] SelectorImageView = {R.attr.checked, R.attr.selector_src};
        public static final int[] SelectorView = {R.attr.normal_src, R.attr.normal_text_color, R.attr.selected__src, R.attr.selected_text, R.attr.selected_text_color, R.attr.selected_view_checked};
        public static final int[] Themes = {R.attr.numberProgressBarStyle};
        public static final int[] TriangleView = {R.attr.trv_color, R.attr.trv_direction};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int fast_network_security_config = 2131886082;

        private xml() {
        }
    }
}
