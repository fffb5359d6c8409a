package us.meldavel.lovestickers.couplelovestickers;

public final class R {

  private R() {}

  public static final class anim {

    private anim() {}

    public static final int anim_slide_out_right = 2130771980;

    public static final int bounce = 2130771981;

    public static final int fab_close_animation = 2130771998;

    public static final int fab_open_animation = 2130771999;

    public static final int frag_right2left = 2130772000;

    public static final int pop_animation = 2130772009;

    public static final int right_to_left = 2130772010;
  }

  public static final class color {

    private color() {}

    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

    public static final int abc_background_cache_hint_selector_material_light = 2131099649;

    public static final int abc_hint_foreground_material_dark = 2131099655;

    public static final int abc_hint_foreground_material_light = 2131099656;

    public static final int abc_primary_text_disable_only_material_dark = 2131099657;

    public static final int abc_primary_text_disable_only_material_light = 2131099658;

    public static final int abc_primary_text_material_dark = 2131099659;

    public static final int abc_primary_text_material_light = 2131099660;

    public static final int abc_search_url_text = 2131099661;

    public static final int abc_secondary_text_material_dark = 2131099665;

    public static final int abc_secondary_text_material_light = 2131099666;

    public static final int black = 2131099681;

    public static final int black54_disable = 2131099682;

    public static final int black87_disable = 2131099683;

    public static final int black_20 = 2131099684;

    public static final int black_30 = 2131099685;

    public static final int black_54 = 2131099686;

    public static final int black_87 = 2131099687;

    public static final int common_google_signin_btn_text_dark = 2131099720;

    public static final int common_google_signin_btn_text_light = 2131099725;

    public static final int common_google_signin_btn_tint = 2131099730;

    public static final int design_box_stroke_color = 2131099734;

    public static final int design_error = 2131099761;

    public static final int design_icon_tint = 2131099769;

    public static final int gnt_ad_green = 2131099781;

    public static final int gnt_black = 2131099782;

    public static final int gnt_blue = 2131099783;

    public static final int gnt_gray = 2131099784;

    public static final int gnt_green = 2131099785;

    public static final int gnt_outline = 2131099786;

    public static final int gnt_red = 2131099787;

    public static final int gnt_test_background_color = 2131099788;

    public static final int gnt_test_background_color_2 = 2131099789;

    public static final int gnt_white = 2131099790;

    public static final int ic_launcher_background = 2131099796;

    public static final int m3_appbar_overlay_color = 2131099797;

    public static final int m3_assist_chip_icon_tint_color = 2131099798;

    public static final int m3_assist_chip_stroke_color = 2131099799;

    public static final int m3_button_background_color_selector = 2131099800;

    public static final int m3_button_foreground_color_selector = 2131099801;

    public static final int m3_button_outline_color_selector = 2131099802;

    public static final int m3_button_ripple_color = 2131099803;

    public static final int m3_button_ripple_color_selector = 2131099804;

    public static final int m3_calendar_item_disabled_text = 2131099805;

    public static final int m3_calendar_item_stroke_color = 2131099806;

    public static final int m3_card_foreground_color = 2131099807;

    public static final int m3_card_ripple_color = 2131099808;

    public static final int m3_card_stroke_color = 2131099809;

    public static final int m3_checkbox_button_icon_tint = 2131099810;

    public static final int m3_checkbox_button_tint = 2131099811;

    public static final int m3_chip_assist_text_color = 2131099812;

    public static final int m3_chip_background_color = 2131099813;

    public static final int m3_chip_ripple_color = 2131099814;

    public static final int m3_chip_stroke_color = 2131099815;

    public static final int m3_chip_text_color = 2131099816;

    public static final int m3_dark_default_color_primary_text = 2131099817;

    public static final int m3_dark_default_color_secondary_text = 2131099818;

    public static final int m3_dark_highlighted_text = 2131099819;

    public static final int m3_dark_hint_foreground = 2131099820;

    public static final int m3_dark_primary_text_disable_only = 2131099821;

    public static final int m3_default_color_primary_text = 2131099822;

    public static final int m3_default_color_secondary_text = 2131099823;

    public static final int m3_efab_ripple_color_selector = 2131099834;

    public static final int m3_elevated_chip_background_color = 2131099835;

    public static final int m3_fab_efab_background_color_selector = 2131099836;

    public static final int m3_fab_efab_foreground_color_selector = 2131099837;

    public static final int m3_fab_ripple_color_selector = 2131099838;

    public static final int m3_filled_icon_button_container_color_selector = 2131099839;

    public static final int m3_highlighted_text = 2131099840;

    public static final int m3_hint_foreground = 2131099841;

    public static final int m3_icon_button_icon_color_selector = 2131099842;

    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131099843;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131099844;

    public static final int m3_navigation_bar_ripple_color_selector = 2131099845;

    public static final int m3_navigation_item_background_color = 2131099846;

    public static final int m3_navigation_item_icon_tint = 2131099847;

    public static final int m3_navigation_item_ripple_color = 2131099848;

    public static final int m3_navigation_item_text_color = 2131099849;

    public static final int m3_popupmenu_overlay_color = 2131099850;

    public static final int m3_primary_text_disable_only = 2131099851;

    public static final int m3_radiobutton_button_tint = 2131099852;

    public static final int m3_radiobutton_ripple_tint = 2131099853;

    public static final int m3_selection_control_ripple_color_selector = 2131099999;

    public static final int m3_simple_item_ripple_color = 2131100000;

    public static final int m3_slider_active_track_color = 2131100001;

    public static final int m3_slider_halo_color = 2131100002;

    public static final int m3_slider_inactive_track_color = 2131100003;

    public static final int m3_slider_thumb_color = 2131100004;

    public static final int m3_switch_thumb_tint = 2131100005;

    public static final int m3_switch_track_tint = 2131100006;

    public static final int m3_tabs_icon_color = 2131100103;

    public static final int m3_tabs_ripple_color = 2131100104;

    public static final int m3_text_button_background_color_selector = 2131100105;

    public static final int m3_text_button_foreground_color_selector = 2131100106;

    public static final int m3_text_button_ripple_color_selector = 2131100107;

    public static final int m3_textfield_filled_background_color = 2131100108;

    public static final int m3_textfield_indicator_text_color = 2131100109;

    public static final int m3_textfield_input_text_color = 2131100110;

    public static final int m3_textfield_label_color = 2131100111;

    public static final int m3_textfield_stroke_color = 2131100112;

    public static final int m3_timepicker_button_background_color = 2131100113;

    public static final int m3_timepicker_button_ripple_color = 2131100114;

    public static final int m3_timepicker_button_text_color = 2131100115;

    public static final int m3_timepicker_clock_text_color = 2131100116;

    public static final int m3_timepicker_display_background_color = 2131100117;

    public static final int m3_timepicker_display_ripple_color = 2131100118;

    public static final int m3_timepicker_display_stroke_color = 2131100119;

    public static final int m3_timepicker_display_text_color = 2131100120;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100121;

    public static final int m3_timepicker_secondary_text_button_text_color = 2131100122;

    public static final int m3_tonal_button_ripple_color_selector = 2131100123;

    public static final int material_cursor_color = 2131100127;

    public static final int material_divider_color = 2131100130;

    public static final int material_on_background_disabled = 2131100207;

    public static final int material_on_background_emphasis_high_type = 2131100208;

    public static final int material_on_background_emphasis_medium = 2131100209;

    public static final int material_on_primary_disabled = 2131100210;

    public static final int material_on_primary_emphasis_high_type = 2131100211;

    public static final int material_on_primary_emphasis_medium = 2131100212;

    public static final int material_on_surface_disabled = 2131100213;

    public static final int material_on_surface_emphasis_high_type = 2131100214;

    public static final int material_on_surface_emphasis_medium = 2131100215;

    public static final int material_on_surface_stroke = 2131100216;

    public static final int material_slider_active_tick_marks_color = 2131100217;

    public static final int material_slider_active_track_color = 2131100218;

    public static final int material_slider_halo_color = 2131100219;

    public static final int material_slider_inactive_tick_marks_color = 2131100220;

    public static final int material_slider_inactive_track_color = 2131100221;

    public static final int material_slider_thumb_color = 2131100222;

    public static final int material_timepicker_button_background = 2131100223;

    public static final int material_timepicker_button_stroke = 2131100224;

    public static final int material_timepicker_clock_text_color = 2131100225;

    public static final int material_timepicker_clockface = 2131100226;

    public static final int material_timepicker_modebutton_tint = 2131100227;

    public static final int mtrl_btn_bg_color_selector = 2131100228;

    public static final int mtrl_btn_ripple_color = 2131100229;

    public static final int mtrl_btn_stroke_color_selector = 2131100230;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100231;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100232;

    public static final int mtrl_btn_text_color_selector = 2131100234;

    public static final int mtrl_calendar_item_stroke_color = 2131100236;

    public static final int mtrl_calendar_selected_range = 2131100237;

    public static final int mtrl_card_view_foreground = 2131100238;

    public static final int mtrl_card_view_ripple = 2131100239;

    public static final int mtrl_chip_background_color = 2131100240;

    public static final int mtrl_chip_close_icon_tint = 2131100241;

    public static final int mtrl_chip_surface_color = 2131100242;

    public static final int mtrl_chip_text_color = 2131100243;

    public static final int mtrl_choice_chip_background_color = 2131100244;

    public static final int mtrl_choice_chip_ripple_color = 2131100245;

    public static final int mtrl_choice_chip_text_color = 2131100246;

    public static final int mtrl_error = 2131100247;

    public static final int mtrl_fab_bg_color_selector = 2131100248;

    public static final int mtrl_fab_icon_text_color_selector = 2131100249;

    public static final int mtrl_fab_ripple_color = 2131100250;

    public static final int mtrl_filled_background_color = 2131100251;

    public static final int mtrl_filled_icon_tint = 2131100252;

    public static final int mtrl_filled_stroke_color = 2131100253;

    public static final int mtrl_indicator_text_color = 2131100254;

    public static final int mtrl_navigation_bar_colored_item_tint = 2131100255;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100256;

    public static final int mtrl_navigation_bar_item_tint = 2131100257;

    public static final int mtrl_navigation_bar_ripple_color = 2131100258;

    public static final int mtrl_navigation_item_background_color = 2131100259;

    public static final int mtrl_navigation_item_icon_tint = 2131100260;

    public static final int mtrl_navigation_item_text_color = 2131100261;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100262;

    public static final int mtrl_on_surface_ripple_color = 2131100263;

    public static final int mtrl_outlined_icon_tint = 2131100264;

    public static final int mtrl_outlined_stroke_color = 2131100265;

    public static final int mtrl_popupmenu_overlay_color = 2131100266;

    public static final int mtrl_switch_thumb_icon_tint = 2131100268;

    public static final int mtrl_switch_thumb_tint = 2131100269;

    public static final int mtrl_switch_track_decoration_tint = 2131100270;

    public static final int mtrl_switch_track_tint = 2131100271;

    public static final int mtrl_tabs_colored_ripple_color = 2131100272;

    public static final int mtrl_tabs_icon_color_selector = 2131100273;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100274;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100275;

    public static final int mtrl_tabs_ripple_color = 2131100276;

    public static final int mtrl_text_btn_text_color_selector = 2131100277;

    public static final int purple_200 = 2131100294;

    public static final int purple_500 = 2131100295;

    public static final int purple_700 = 2131100296;

    public static final int selector_tab = 2131100303;

    public static final int switch_thumb_material_dark = 2131100307;

    public static final int switch_thumb_material_light = 2131100308;

    public static final int teal_200 = 2131100311;

    public static final int teal_700 = 2131100312;

    public static final int ted_image_picker_primary = 2131100313;

    public static final int ted_image_picker_primary_pressed = 2131100314;

    public static final int ted_image_picker_toolbar_background = 2131100315;

    public static final int tooltip_background_dark = 2131100316;

    public static final int tooltip_background_light = 2131100317;

    public static final int transWhite = 2131100318;

    public static final int txt_dark_gray = 2131100319;

    public static final int txt_medium_gray = 2131100320;

    public static final int txt_white_gray = 2131100321;

    public static final int white = 2131100322;

    public static final int your_color_selector = 2131100323;
  }

  public static final class drawable {

    private drawable() {}

    public static final int account_icon = 2131230834;

    public static final int add_icon = 2131230835;

    public static final int applogo = 2131230838;

    public static final int autom_icon = 2131230839;

    public static final int back_icon = 2131230842;

    public static final int baseline_share_24 = 2131230843;

    public static final int baseline_share_244 = 2131230844;

    public static final int baseline_star_244 = 2131230845;

    public static final int bg_bottom_sheet = 2131230846;

    public static final int bg_categoryitem = 2131230847;

    public static final int bg_categoryselect = 2131230848;

    public static final int bottom_navigation_selector = 2131230849;

    public static final int bt_editpro = 2131230850;

    public static final int bt_follow = 2131230851;

    public static final int bt_unselectable = 2131230852;

    public static final int btn_done_button = 2131230857;

    public static final int card_view_border = 2131230862;

    public static final int checkmark = 2131230863;

    public static final int close_icon = 2131230864;

    public static final int closeblack_icon = 2131230865;

    public static final int contribution_icon = 2131230904;

    public static final int crop_icon = 2131230905;

    public static final int design_fab_background = 2131230909;

    public static final int dotted_bg = 2131230914;

    public static final int dotted_bg_round = 2131230915;

    public static final int drawable_detail_gradient = 2131230916;

    public static final int edit_icon = 2131230917;

    public static final int emojiblack_icon = 2131230918;

    public static final int error = 2131230919;

    public static final int faqs_icon = 2131230959;

    public static final int fb_icon = 2131230960;

    public static final int fontselect_bg = 2131230961;

    public static final int fontunselect_bg = 2131230962;

    public static final int google_icon = 2131230963;

    public static final int gridview_icon = 2131230966;

    public static final int heart_iconn = 2131230967;

    public static final int ic_action_link = 2131230968;

    public static final int ic_action_linkk = 2131230969;

    public static final int ic_arrow_back_white_24dp = 2131230970;

    public static final int ic_baseline_add_24 = 2131230971;

    public static final int ic_baseline_add_box_24 = 2131230972;

    public static final int ic_baseline_addd_24 = 2131230973;

    public static final int ic_baseline_arrow_back_24 = 2131230974;

    public static final int ic_baseline_arrow_drop_down_24 = 2131230975;

    public static final int ic_baseline_close_24 = 2131230976;

    public static final int ic_baseline_delete_outline_24 = 2131230977;

    public static final int ic_baseline_download_24 = 2131230978;

    public static final int ic_baseline_edit_24 = 2131230979;

    public static final int ic_baseline_lock_24 = 2131230980;

    public static final int ic_baseline_menu = 2131230981;

    public static final int ic_baseline_more_vert_24 = 2131230982;

    public static final int ic_baseline_navigate_next_24 = 2131230983;

    public static final int ic_baseline_open_in_new_24 = 2131230984;

    public static final int ic_check = 2131230985;

    public static final int ic_clock_black_24dp = 2131230986;

    public static final int ic_keyboard_black_24dp = 2131230987;

    public static final int ic_launcher_background = 2131230988;

    public static final int ic_launcher_foreground = 2131230989;

    public static final int icon_fav = 2131230997;

    public static final int invite_icon = 2131230998;

    public static final int likedpack = 2131230999;

    public static final int listicon_png = 2131231000;

    public static final int listview_icon = 2131231001;

    public static final int lock_icon = 2131231002;

    public static final int logout_icon = 2131231003;

    public static final int manual_icon = 2131231012;

    public static final int menu_icon = 2131231023;

    public static final int more_vertical = 2131231024;

    public static final int navigation_empty_icon = 2131231062;

    public static final int next_icon = 2131231063;

    public static final int noti_icon = 2131231064;

    public static final int notification_avatar = 2131231066;

    public static final int opensr_icon = 2131231078;

    public static final int playstk_icon = 2131231079;

    public static final int png_background = 2131231080;

    public static final int privacy_icon = 2131231081;

    public static final int rateus = 2131231082;

    public static final int remove_icon = 2131231083;

    public static final int roundbg_button = 2131231084;

    public static final int search_bar = 2131231085;

    public static final int searchbar_icon = 2131231086;

    public static final int seekbar_thumb = 2131231087;

    public static final int seemore_bg = 2131231088;

    public static final int select_heart = 2131231089;

    public static final int select_home = 2131231090;

    public static final int select_notification = 2131231091;

    public static final int select_search = 2131231092;

    public static final int select_user = 2131231093;

    public static final int terms_icon = 2131231094;

    public static final int test = 2131231095;

    public static final int test2 = 2131231096;

    public static final int test_level_drawable = 2131231097;

    public static final int text_icon = 2131231098;

    public static final int tg = 2131231099;

    public static final int timetext_bg = 2131231100;

    public static final int tooltip_frame_dark = 2131231101;

    public static final int tooltip_frame_light = 2131231102;

    public static final int tpg = 2131231103;

    public static final int unselect_heart = 2131231104;

    public static final int unselect_home = 2131231105;

    public static final int unselect_notification = 2131231106;

    public static final int unselect_search = 2131231107;

    public static final int unselect_user = 2131231108;

    public static final int user_icon = 2131231109;

    public static final int verify_icon = 2131231110;

    public static final int whatsapp_icon = 2131231111;

    public static final int whatsappmain_icon = 2131231112;
  }

  public static final class font {

    private font() {}

    public static final int aclonica = 2131296256;

    public static final int alegreya_sans_medium = 2131296257;

    public static final int balsamiq_sans = 2131296258;

    public static final int chelsea_market = 2131296259;

    public static final int classic = 2131296260;

    public static final int coiny = 2131296261;

    public static final int croissant_one = 2131296262;

    public static final int freehand = 2131296263;

    public static final int fugaz_one = 2131296264;

    public static final int italic = 2131296265;

    public static final int jelly = 2131296266;

    public static final int lilita = 2131296267;

    public static final int lilita_one = 2131296268;

    public static final int luckiest_guy = 2131296269;

    public static final int normal = 2131296270;

    public static final int poppins_medium = 2131296271;

    public static final int retro = 2131296272;

    public static final int subway = 2131296273;

    public static final int thick = 2131296274;
  }

  public static final class id {

    private id() {}

    public static final int CropOverlayView = 2131361797;

    public static final int CropProgressBar = 2131361798;

    public static final int ImageView_image = 2131361800;

    public static final int LLayoutMain = 2131361801;

    public static final int Llay_Followers = 2131361802;

    public static final int Llay_FolloweruDetail = 2131361803;

    public static final int NativeAdLay = 2131361807;

    public static final int Swipe = 2131361814;

    public static final int SwitchPrivateProfile = 2131361815;

    public static final int TabStatic = 2131361818;

    public static final int action_addToWhatsappFragment_to_singleStickerFragment = 2131361864;

    public static final int action_editProfileFragment_to_editDataFragment = 2131361875;

    public static final int action_global_addToWhatsappFragment = 2131361876;

    public static final int action_global_followersListFragment2 = 2131361877;

    public static final int action_global_followingListFragment = 2131361878;

    public static final int action_global_forYouFragment = 2131361879;

    public static final int action_global_homeFragment = 2131361880;

    public static final int action_global_libraryFragment = 2131361881;

    public static final int action_global_likedAllFragment = 2131361882;

    public static final int action_global_myAccountFragment = 2131361883;

    public static final int action_global_notificationFragment = 2131361884;

    public static final int action_global_searchFragment = 2131361885;

    public static final int action_global_singleLikedFragment = 2131361886;

    public static final int action_global_singleStickerFragment = 2131361887;

    public static final int action_global_userDetailFragment2 = 2131361888;

    public static final int action_homeFragment_to_settingFragment = 2131361889;

    public static final int action_libraryFragment_to_settingFragment = 2131361891;

    public static final int action_myAccountFragment_to_editProfileFragment = 2131361897;

    public static final int action_notificationFragment_to_settingFragment = 2131361898;

    public static final int action_settingFragment_to_myAccountFragment = 2131361899;

    public static final int action_userDetailFragment_to_addToWhatsappFragment = 2131361901;

    public static final int action_viralFragment_to_addToWhatsappFragment = 2131361902;

    public static final int adView = 2131361905;

    public static final int ad_app_icon = 2131361906;

    public static final int ad_title = 2131361907;

    public static final int addToWhatsappFragment = 2131361909;

    public static final int animation_view = 2131361920;

    public static final int animation_view1 = 2131361921;

    public static final int animation_view2 = 2131361922;

    public static final int animation_view3 = 2131361923;

    public static final int appBarLayout = 2131361926;

    public static final int badge = 2131361936;

    public static final int bottom = 2131361943;

    public static final int bottom_sheet = 2131361944;

    public static final int bottom_sheet1 = 2131361945;

    public static final int bottom_sheet2 = 2131361946;

    public static final int bottom_sheet3 = 2131361947;

    public static final int btEditProfile = 2131361958;

    public static final int btFollowUpdate = 2131361959;

    public static final int btWhatsapp = 2131361960;

    public static final int btn_detail_back = 2131361961;

    public static final int btn_detail_count = 2131361962;

    public static final int btn_thumb_count = 2131361963;

    public static final int button = 2131361964;

    public static final int button2 = 2131361965;

    public static final int button3 = 2131361966;

    public static final int button4 = 2131361967;

    public static final int button5 = 2131361968;

    public static final int button6 = 2131361969;

    public static final int button7 = 2131361970;

    public static final int cardCloaseLogin = 2131361976;

    public static final int cardGoogleLogin = 2131361977;

    public static final int cardSelect = 2131361978;

    public static final int cardView = 2131361979;

    public static final int cardView2 = 2131361980;

    public static final int clay_followers = 2131361994;

    public static final int collpaseToolbar = 2131362003;

    public static final int condAddRv = 2131362015;

    public static final int consAddWp = 2131362018;

    public static final int consAnimLottie = 2131362019;

    public static final int consArtist = 2131362020;

    public static final int consBack = 2131362021;

    public static final int consBioClick = 2131362022;

    public static final int consColors = 2131362023;

    public static final int consEditBio = 2131362024;

    public static final int consEditName = 2131362025;

    public static final int consEditUsername = 2131362026;

    public static final int consEditWeb = 2131362027;

    public static final int consEmpty = 2131362028;

    public static final int consFBLogin = 2131362029;

    public static final int consFolder = 2131362030;

    public static final int consFonts = 2131362031;

    public static final int consGifIndi = 2131362032;

    public static final int consGoogleLogin = 2131362033;

    public static final int consHintCrop = 2131362034;

    public static final int consImage = 2131362035;

    public static final int consLiked = 2131362036;

    public static final int consNameClick = 2131362037;

    public static final int consNewPack = 2131362038;

    public static final int consNextScreen = 2131362039;

    public static final int consPackNameFull = 2131362040;

    public static final int consPass = 2131362041;

    public static final int consPicker = 2131362042;

    public static final int consShowImgList = 2131362043;

    public static final int consSkip = 2131362044;

    public static final int consStickerPackList = 2131362045;

    public static final int consViewSticker = 2131362046;

    public static final int consWebClick = 2131362047;

    public static final int cons_move = 2131362048;

    public static final int constraintLayoufft = 2131362050;

    public static final int constraintLayout = 2131362051;

    public static final int constraintLayout10 = 2131362052;

    public static final int constraintLayout11 = 2131362053;

    public static final int constraintLayout12 = 2131362054;

    public static final int constraintLayout13 = 2131362055;

    public static final int constraintLayout14 = 2131362056;

    public static final int constraintLayout15 = 2131362057;

    public static final int constraintLayout16 = 2131362058;

    public static final int constraintLayout17 = 2131362059;

    public static final int constraintLayout18 = 2131362060;

    public static final int constraintLayout19 = 2131362061;

    public static final int constraintLayout2 = 2131362062;

    public static final int constraintLayout20 = 2131362063;

    public static final int constraintLayout21 = 2131362064;

    public static final int constraintLayout22 = 2131362065;

    public static final int constraintLayout23 = 2131362066;

    public static final int constraintLayout24 = 2131362067;

    public static final int constraintLayout3 = 2131362068;

    public static final int constraintLayout4 = 2131362069;

    public static final int constraintLayout5 = 2131362070;

    public static final int constraintLayout6 = 2131362071;

    public static final int constraintLayout7 = 2131362072;

    public static final int constraintLayout8 = 2131362073;

    public static final int constraintLayout8f = 2131362074;

    public static final int constraintLayout8h = 2131362075;

    public static final int constraintLayout8w = 2131362076;

    public static final int constraintLayout9 = 2131362077;

    public static final int consuNameClick = 2131362078;

    public static final int container = 2131362079;

    public static final int coordinator_layout = 2131362085;

    public static final int cosAnimText = 2131362087;

    public static final int cotnsImage = 2131362088;

    public static final int cropImageView = 2131362091;

    public static final int dialog_button = 2131362117;

    public static final int divider = 2131362126;

    public static final int divider2 = 2131362127;

    public static final int divider3 = 2131362128;

    public static final int divider4 = 2131362129;

    public static final int divider5 = 2131362130;

    public static final int editDataFragment = 2131362144;

    public static final int editProfileFragment = 2131362145;

    public static final int editTextTextPersonName = 2131362146;

    public static final int etCategoryEdit = 2131362155;

    public static final int etEditBio = 2131362156;

    public static final int etEditName = 2131362157;

    public static final int etEditUName = 2131362158;

    public static final int etEditWeb = 2131362159;

    public static final int etFinalFont = 2131362160;

    public static final int etPackNameEdit = 2131362161;

    public static final int etSearchFrag = 2131362162;

    public static final int etTanorSearch = 2131362163;

    public static final int expandedImage = 2131362191;

    public static final int ff = 2131362194;

    public static final int fixedButton = 2131362206;

    public static final int floatingActionButton = 2131362211;

    public static final int floating_addtoWhats = 2131362212;

    public static final int floating_addtoWhats2 = 2131362213;

    public static final int floating_addtoWhats3 = 2131362214;

    public static final int followersListFragment = 2131362215;

    public static final int followingListFragment = 2131362216;

    public static final int forYouFragment = 2131362217;

    public static final int fragmentContainerView = 2131362219;

    public static final int frameAd = 2131362221;

    public static final int frameLayout = 2131362222;

    public static final int frameLayout2 = 2131362223;

    public static final int framebannerAd = 2131362224;

    public static final int homeFragment = 2131362242;

    public static final int horizontal_scroll_view = 2131362245;

    public static final int htehew41 = 2131362246;

    public static final int htgehew41 = 2131362247;

    public static final int imageVdfiew2 = 2131362255;

    public static final int imageVidew2 = 2131362256;

    public static final int imageVieew3 = 2131362257;

    public static final int imageView = 2131362258;

    public static final int imageView10 = 2131362259;

    public static final int imageView11 = 2131362260;

    public static final int imageView12 = 2131362261;

    public static final int imageView13 = 2131362262;

    public static final int imageView14 = 2131362263;

    public static final int imageView15 = 2131362264;

    public static final int imageView16 = 2131362265;

    public static final int imageView16f = 2131362266;

    public static final int imageView16g = 2131362267;

    public static final int imageView17 = 2131362268;

    public static final int imageView18 = 2131362269;

    public static final int imageView182 = 2131362270;

    public static final int imageView183 = 2131362271;

    public static final int imageView184 = 2131362272;

    public static final int imageView19 = 2131362273;

    public static final int imageView2 = 2131362274;

    public static final int imageView20 = 2131362275;

    public static final int imageView21 = 2131362276;

    public static final int imageView22 = 2131362277;

    public static final int imageView23 = 2131362278;

    public static final int imageView24 = 2131362279;

    public static final int imageView25 = 2131362280;

    public static final int imageView26 = 2131362281;

    public static final int imageView27 = 2131362282;

    public static final int imageView28 = 2131362283;

    public static final int imageView29 = 2131362284;

    public static final int imageView3 = 2131362285;

    public static final int imageView30 = 2131362286;

    public static final int imageView31 = 2131362287;

    public static final int imageView32 = 2131362288;

    public static final int imageView33 = 2131362289;

    public static final int imageView34 = 2131362290;

    public static final int imageView35 = 2131362291;

    public static final int imageView36 = 2131362292;

    public static final int imageView37 = 2131362293;

    public static final int imageView38 = 2131362294;

    public static final int imageView39 = 2131362295;

    public static final int imageView4 = 2131362296;

    public static final int imageView40 = 2131362297;

    public static final int imageView41 = 2131362298;

    public static final int imageView42 = 2131362299;

    public static final int imageView43 = 2131362300;

    public static final int imageView44 = 2131362301;

    public static final int imageView45 = 2131362302;

    public static final int imageView4d = 2131362303;

    public static final int imageView4f = 2131362304;

    public static final int imageView4fr = 2131362305;

    public static final int imageView4i = 2131362306;

    public static final int imageView4o = 2131362307;

    public static final int imageView4p = 2131362308;

    public static final int imageView4t = 2131362309;

    public static final int imageView4u = 2131362310;

    public static final int imageView4y = 2131362311;

    public static final int imageView5 = 2131362312;

    public static final int imageView5d = 2131362313;

    public static final int imageView6 = 2131362314;

    public static final int imageView7 = 2131362315;

    public static final int imageView8 = 2131362316;

    public static final int imageView9 = 2131362317;

    public static final int imageVifew2 = 2131362318;

    public static final int imageVijew3 = 2131362319;

    public static final int imageVwiew3 = 2131362320;

    public static final int imdageView2 = 2131362321;

    public static final int imgAdd_bottom = 2131362322;

    public static final int imgAnimatedICon = 2131362323;

    public static final int imgBack_Setting = 2131362324;

    public static final int imgBanner = 2131362325;

    public static final int imgBioBack = 2131362326;

    public static final int imgCloseTanor = 2131362327;

    public static final int imgColorSelected = 2131362328;

    public static final int imgColors = 2131362329;

    public static final int imgEditCover = 2131362330;

    public static final int imgEditProfile = 2131362331;

    public static final int imgEmoji_view = 2131362332;

    public static final int imgHeart_bottom = 2131362333;

    public static final int imgHome_bottom = 2131362334;

    public static final int imgNameBack = 2131362335;

    public static final int imgProfile = 2131362336;

    public static final int imgSearch_bottom = 2131362337;

    public static final int imgSetting_Home = 2131362338;

    public static final int imgSticker1 = 2131362339;

    public static final int imgSticker2 = 2131362340;

    public static final int imgSticker3 = 2131362341;

    public static final int imgSticker4 = 2131362342;

    public static final int imgSticker5 = 2131362343;

    public static final int imgTextCancel = 2131362344;

    public static final int imgUNameBack = 2131362345;

    public static final int imgUser_bottom = 2131362346;

    public static final int imgWebBack = 2131362347;

    public static final int img_Remove = 2131362348;

    public static final int img_album_thumb = 2131362349;

    public static final int img_detail_image = 2131362350;

    public static final int img_thumb_image = 2131362351;

    public static final int iv_image = 2131362363;

    public static final int lLayoutAutoCrop = 2131362366;

    public static final int lLayoutLibrary = 2131362367;

    public static final int lLayoutManualCrop = 2131362368;

    public static final int lLayoutSquareCrop = 2131362369;

    public static final int layout = 2131362372;

    public static final int layoutbottom = 2131362373;

    public static final int lenearAccount = 2131362377;

    public static final int libraryFragment = 2131362378;

    public static final int likedAllFragment = 2131362380;

    public static final int line_nav = 2131362385;

    public static final int linearFaqs = 2131362387;

    public static final int linearLayout = 2131362388;

    public static final int linearLayout2 = 2131362389;

    public static final int linearLayout3 = 2131362390;

    public static final int linearLayout4 = 2131362391;

    public static final int linearLayout5 = 2131362392;

    public static final int linearLayout6 = 2131362393;

    public static final int linearLayout7 = 2131362394;

    public static final int linearLayout8 = 2131362395;

    public static final int linearLogout = 2131362396;

    public static final int linearOSL = 2131362397;

    public static final int linearPP = 2131362398;

    public static final int linearRateUs = 2131362399;

    public static final int linearShareApp = 2131362400;

    public static final int linearTU = 2131362401;

    public static final int linear_Emoji = 2131362402;

    public static final int linear_Option = 2131362403;

    public static final int linear_layout = 2131362405;

    public static final int linear_remove = 2131362406;

    public static final int linear_text = 2131362407;

    public static final int llContainer = 2131362411;

    public static final int ll_emoji_category_view_container = 2131362412;

    public static final int loading = 2131362413;

    public static final int lottie_animation_view = 2131362415;

    public static final int lottie_animation_view2 = 2131362416;

    public static final int lottie_animation_view35 = 2131362417;

    public static final int myAccountFragment = 2131362480;

    public static final int nativeAdLayout = 2131362481;

    public static final int nav_graph = 2131362483;

    public static final int navigation = 2131362485;

    public static final int navigation_setting = 2131362493;

    public static final int notificationFragment = 2131362504;

    public static final int option1 = 2131362514;

    public static final int option2 = 2131362515;

    public static final int option3 = 2131362516;

    public static final int option4 = 2131362517;

    public static final int pager = 2131362524;

    public static final int parent_fragment_container = 2131362529;

    public static final int progressBar = 2131362542;

    public static final int progressBar2 = 2131362543;

    public static final int progressBar3 = 2131362544;

    public static final int progressBar4 = 2131362545;

    public static final int rangeSeekbar5 = 2131362550;

    public static final int recyclerView = 2131362554;

    public static final int recyclerView2 = 2131362555;

    public static final int recyclerVieww = 2131362556;

    public static final int recycler_Emoji = 2131362557;

    public static final int rvAddSticekerUpload = 2131362568;

    public static final int rvArtistList = 2131362569;

    public static final int rvCategoryViral = 2131362570;

    public static final int rvColors = 2131362571;

    public static final int rvCustomBG = 2131362572;

    public static final int rvFavList = 2131362573;

    public static final int rvFonts = 2131362574;

    public static final int rvHomee = 2131362575;

    public static final int rvImagesAll = 2131362576;

    public static final int rvImagesList = 2131362577;

    public static final int rvLibrary = 2131362578;

    public static final int rvNotification = 2131362579;

    public static final int rvPhotoFolder = 2131362580;

    public static final int rvSearchAccount = 2131362581;

    public static final int rvSearchPack = 2131362582;

    public static final int rvSingleFav = 2131362583;

    public static final int rvSingleSticker = 2131362584;

    public static final int rvStickersList = 2131362585;

    public static final int rvTanor = 2131362586;

    public static final int rvTrending = 2131362587;

    public static final int rv_Followers = 2131362588;

    public static final int rv_Following = 2131362589;

    public static final int rv_emoji_category = 2131362590;

    public static final int scrollview = 2131362601;

    public static final int searchFragment = 2131362602;

    public static final int seekBar = 2131362613;

    public static final int settingFragment = 2131362617;

    public static final int singleLikedFragment = 2131362625;

    public static final int singleStickerFragment = 2131362626;

    public static final int switch1 = 2131362666;

    public static final int tabLayout = 2131362667;

    public static final int tab_layout = 2131362669;

    public static final int testAdActivity = 2131362683;

    public static final int texgtVihew4d1 = 2131362684;

    public static final int texgtdVihew41 = 2131362685;

    public static final int texgtgVihew41 = 2131362686;

    public static final int textViegw14 = 2131362694;

    public static final int textView = 2131362695;

    public static final int textView10 = 2131362696;

    public static final int textView10Copy = 2131362697;

    public static final int textView11 = 2131362698;

    public static final int textView12 = 2131362699;

    public static final int textView13 = 2131362700;

    public static final int textView14 = 2131362701;

    public static final int textView15 = 2131362702;

    public static final int textView16 = 2131362703;

    public static final int textView17 = 2131362704;

    public static final int textView18 = 2131362705;

    public static final int textView19 = 2131362706;

    public static final int textView192 = 2131362707;

    public static final int textView193 = 2131362708;

    public static final int textView194 = 2131362709;

    public static final int textView19f = 2131362710;

    public static final int textView19g = 2131362711;

    public static final int textView2 = 2131362712;

    public static final int textView20 = 2131362713;

    public static final int textView21 = 2131362714;

    public static final int textView22 = 2131362715;

    public static final int textView23 = 2131362716;

    public static final int textView24 = 2131362717;

    public static final int textView24f = 2131362718;

    public static final int textView24h = 2131362719;

    public static final int textView24w = 2131362720;

    public static final int textView25 = 2131362721;

    public static final int textView26 = 2131362722;

    public static final int textView27 = 2131362723;

    public static final int textView28 = 2131362724;

    public static final int textView29 = 2131362725;

    public static final int textView3 = 2131362726;

    public static final int textView30 = 2131362727;

    public static final int textView31 = 2131362728;

    public static final int textView32 = 2131362729;

    public static final int textView33 = 2131362730;

    public static final int textView34 = 2131362731;

    public static final int textView35 = 2131362732;

    public static final int textView36 = 2131362733;

    public static final int textView37 = 2131362734;

    public static final int textView38 = 2131362735;

    public static final int textView39 = 2131362736;

    public static final int textView4 = 2131362737;

    public static final int textView40 = 2131362738;

    public static final int textView41 = 2131362739;

    public static final int textView42 = 2131362740;

    public static final int textView43 = 2131362741;

    public static final int textView44 = 2131362742;

    public static final int textView45 = 2131362743;

    public static final int textView46 = 2131362744;

    public static final int textView47 = 2131362745;

    public static final int textView48 = 2131362746;

    public static final int textView49 = 2131362747;

    public static final int textView5 = 2131362748;

    public static final int textView50 = 2131362749;

    public static final int textView51 = 2131362750;

    public static final int textView52 = 2131362751;

    public static final int textView53 = 2131362752;

    public static final int textView54 = 2131362753;

    public static final int textView55 = 2131362754;

    public static final int textView56 = 2131362755;

    public static final int textView57 = 2131362756;

    public static final int textView58 = 2131362757;

    public static final int textView59 = 2131362758;

    public static final int textView6 = 2131362759;

    public static final int textView60 = 2131362760;

    public static final int textView61 = 2131362761;

    public static final int textView62 = 2131362762;

    public static final int textView6d = 2131362763;

    public static final int textView6f = 2131362764;

    public static final int textView6fr = 2131362765;

    public static final int textView6i = 2131362766;

    public static final int textView6o = 2131362767;

    public static final int textView6p = 2131362768;

    public static final int textView6t = 2131362769;

    public static final int textView6u = 2131362770;

    public static final int textView6y = 2131362771;

    public static final int textView7 = 2131362772;

    public static final int textView8 = 2131362773;

    public static final int textView9 = 2131362774;

    public static final int textVihew4d1 = 2131362775;

    public static final int textdVihew = 2131362779;

    public static final int textdVihew2 = 2131362780;

    public static final int textdVihew41 = 2131362781;

    public static final int textdVihew461 = 2131362782;

    public static final int textgView41 = 2131362783;

    public static final int textgVihew41 = 2131362784;

    public static final int title = 2131362793;

    public static final int toolbar = 2131362797;

    public static final int tvBioLimit = 2131362809;

    public static final int tvBioSave = 2131362810;

    public static final int tvCancel_Search = 2131362811;

    public static final int tvDone_Trim = 2131362812;

    public static final int tvDone_next = 2131362813;

    public static final int tvFoldername = 2131362814;

    public static final int tvFontDone = 2131362815;

    public static final int tvFonts = 2131362816;

    public static final int tvHomeTitle = 2131362817;

    public static final int tvNameLimit = 2131362818;

    public static final int tvNameSave = 2131362819;

    public static final int tvPackName = 2131362820;

    public static final int tvRange = 2131362821;

    public static final int tvSave = 2131362822;

    public static final int tvStickerCount = 2131362823;

    public static final int tvStickerCountSingle = 2131362824;

    public static final int tvUNameLimit = 2131362825;

    public static final int tvUNameSave = 2131362826;

    public static final int tvWebLimit = 2131362827;

    public static final int tvWebSave = 2131362828;

    public static final int tv_bottom_sheet_title = 2131362829;

    public static final int tv_count = 2131362830;

    public static final int tv_emoji_category_title = 2131362831;

    public static final int tv_name = 2131362832;

    public static final int tvbio_pro = 2131362834;

    public static final int tvname_pro = 2131362835;

    public static final int tvuname_pro = 2131362836;

    public static final int tvweb_pro = 2131362837;

    public static final int txt_album_count = 2131362838;

    public static final int txt_album_name = 2131362839;

    public static final int userDetailFragment = 2131362846;

    public static final int videoTimelineLayout = 2131362848;

    public static final int videoTrimBack = 2131362849;

    public static final int videoView2 = 2131362850;

    public static final int videoViewGif = 2131362851;

    public static final int videoView_Deco = 2131362852;

    public static final int view_help_bottom_sheet = 2131362854;

    public static final int view_image = 2131362855;

    public static final int viewpagerHome = 2131362862;

    public static final int viewpagertabHome = 2131362863;

    public static final int viralFragment = 2131362864;

    public static final int vp_detail_pager = 2131362867;

    public static final int webvieww = 2131362868;
  }

  public static final class layout {

    private layout() {}

    public static final int activity_add_sticker = 2131558428;

    public static final int activity_admin = 2131558429;

    public static final int activity_admin_upload = 2131558430;

    public static final int activity_all_stickers_packtg = 2131558431;

    public static final int activity_detail_activity = 2131558432;

    public static final int activity_enter_nametg = 2131558433;

    public static final int activity_gif_frame = 2131558434;

    public static final int activity_home = 2131558435;

    public static final int activity_login = 2131558436;

    public static final int activity_main = 2131558437;

    public static final int activity_maintg = 2131558438;

    public static final int activity_pack_name = 2131558439;

    public static final int activity_photo_crop = 2131558440;

    public static final int activity_photo_deco = 2131558441;

    public static final int activity_photo_folder_admin = 2131558442;

    public static final int activity_photo_pick_admin = 2131558443;

    public static final int activity_photo_picker = 2131558444;

    public static final int activity_sticker_hometg = 2131558445;

    public static final int activity_telegram_sticker = 2131558446;

    public static final int activity_test_ad = 2131558447;

    public static final int activity_testing = 2131558448;

    public static final int activity_video_deco = 2131558449;

    public static final int activity_video_edit = 2131558450;

    public static final int activity_video_picker = 2131558451;

    public static final int activity_video_trim = 2131558452;

    public static final int activity_webs = 2131558453;

    public static final int ad_layout = 2131558454;

    public static final int additem_layout = 2131558455;

    public static final int album_item = 2131558457;

    public static final int allimageadmin_layout = 2131558458;

    public static final int allsticker_layouttg = 2131558459;

    public static final int animated_sticker_layouttg = 2131558460;

    public static final int artist_layout = 2131558461;

    public static final int biggersticker_dialog = 2131558462;

    public static final int bottom_bar = 2131558463;

    public static final int bottom_sheet = 2131558464;

    public static final int category_bottomsheet = 2131558467;

    public static final int color_layout = 2131558468;

    public static final int crop_image_activity = 2131558474;

    public static final int crop_image_view = 2131558475;

    public static final int custom_dialog = 2131558476;

    public static final int custombg_layout = 2131558477;

    public static final int detail_item = 2131558493;

    public static final int download_dialog = 2131558494;

    public static final int emoji_bottomsheet = 2131558495;

    public static final int emoji_view = 2131558496;

    public static final int followers_layout = 2131558503;

    public static final int fonts_layout = 2131558504;

    public static final int fragment_add_to_whatsapp = 2131558505;

    public static final int fragment_artist = 2131558506;

    public static final int fragment_baby = 2131558507;

    public static final int fragment_branded = 2131558508;

    public static final int fragment_bts = 2131558509;

    public static final int fragment_custom_text = 2131558510;

    public static final int fragment_cute = 2131558511;

    public static final int fragment_edit_data = 2131558512;

    public static final int fragment_edit_profile = 2131558513;

    public static final int fragment_emoji = 2131558514;

    public static final int fragment_festival = 2131558515;

    public static final int fragment_followers_list = 2131558516;

    public static final int fragment_following_list = 2131558517;

    public static final int fragment_following_sticker = 2131558518;

    public static final int fragment_for_you = 2131558519;

    public static final int fragment_funny = 2131558520;

    public static final int fragment_home = 2131558521;

    public static final int fragment_image_pick = 2131558522;

    public static final int fragment_library = 2131558523;

    public static final int fragment_liked_all = 2131558524;

    public static final int fragment_liked_sticker_ = 2131558525;

    public static final int fragment_love = 2131558526;

    public static final int fragment_movie = 2131558527;

    public static final int fragment_my_account = 2131558528;

    public static final int fragment_notification = 2131558529;

    public static final int fragment_random = 2131558530;

    public static final int fragment_reaction = 2131558531;

    public static final int fragment_regional = 2131558532;

    public static final int fragment_religion = 2131558533;

    public static final int fragment_search = 2131558534;

    public static final int fragment_search_account = 2131558535;

    public static final int fragment_search_pack = 2131558536;

    public static final int fragment_setting = 2131558537;

    public static final int fragment_single_liked = 2131558538;

    public static final int fragment_single_sticker = 2131558539;

    public static final int fragment_sticker_list = 2131558540;

    public static final int fragment_tanor_gif = 2131558541;

    public static final int fragment_tanor_gif_vid = 2131558542;

    public static final int fragment_telegram = 2131558543;

    public static final int fragment_trending = 2131558544;

    public static final int fragment_user_detail = 2131558545;

    public static final int fragment_video_pick = 2131558546;

    public static final int fragment_viral = 2131558547;

    public static final int home_navigation = 2131558548;

    public static final int image_layout = 2131558549;

    public static final int item_album = 2131558551;

    public static final int likedfolder_layout = 2131558553;

    public static final int loading_dialog = 2131558554;

    public static final int loading_dialogtg = 2131558555;

    public static final int notification_layout = 2131558606;

    public static final int picker_item = 2131558620;

    public static final int searchpack_layout = 2131558623;

    public static final int setting_navigation = 2131558627;

    public static final int shimer_grid_layout = 2131558628;

    public static final int singlesticker_layout = 2131558629;

    public static final int spinner_value_layout = 2131558630;

    public static final int static_sticker_layouttg = 2131558631;

    public static final int stickerpack_layout = 2131558632;

    public static final int stickerpack_library = 2131558633;

    public static final int stickerpackhome_layout = 2131558634;

    public static final int tanorcategory_layout = 2131558636;

    public static final int tanorgif_layout = 2131558637;

    public static final int testlayout = 2131558638;

    public static final int video_timeline = 2131558639;

    public static final int view_emoji_bottom_sheet = 2131558640;

    public static final int view_emoji_category = 2131558641;
  }

  public static final class menu {

    private menu() {}

    public static final int menu_optionstg = 2131689473;
  }

  public static final class mipmap {

    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class navigation {

    private navigation() {}

    public static final int nav_graph = 2131820544;
  }

  public static final class raw {

    private raw() {}

    public static final int anim_smily = 2131951616;

    public static final int animate_smiley = 2131951617;

    public static final int fav = 2131951618;

    public static final int firebase_common_keep = 2131951619;

    public static final int loading = 2131951620;

    public static final int loading_new = 2131951621;

    public static final int no_data = 2131951622;

    public static final int woosh = 2131951623;
  }

  public static final class string {

    private string() {}

    public static final int AdmobBannerAd = 2132017152;

    public static final int AdmobInterstitialAd = 2132017153;

    public static final int album = 2132017182;

    public static final int app_name = 2132017185;

    public static final int appbar_scrolling_view_behavior = 2132017186;

    public static final int camera = 2132017193;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017198;

    public static final int default_web_client_id = 2132017249;

    public static final int done = 2132017250;

    public static final int facebook_app_id = 2132017297;

    public static final int gcm_defaultSenderId = 2132017304;

    public static final int google_api_key = 2132017305;

    public static final int google_app_id = 2132017306;

    public static final int google_crash_reporting_api_key = 2132017307;

    public static final int google_storage_bucket = 2132017308;

    public static final int hello_blank_fragment = 2132017309;

    public static final int image = 2132017312;

    public static final int json_link = 2132017314;

    public static final int project_id = 2132017423;
  }

  public static final class style {

    private style() {}

    public static final int Base_Theme_StickMojiSecond = 2132082797;

    public static final int BottomSheetDialog = 2132082959;

    public static final int BottomSheetDialogStyle = 2132082960;

    public static final int Theme_Stickerio = 2132083297;

    public static final int TransparentDialog = 2132083405;
  }

  public static final class xml {

    private xml() {}

    public static final int backup_rules = 2132213760;

    public static final int backup_rulestg = 2132213761;

    public static final int data_extraction_rules = 2132213762;

    public static final int data_extraction_rulestg = 2132213763;

    public static final int filepaths = 2132213764;

    public static final int image_share_filepaths = 2132213765;

    public static final int network_security_config = 2132213766;

    public static final int provider_paths = 2132213767;

    public static final int provider_pathstg = 2132213768;
  }
}
