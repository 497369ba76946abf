/*
 * Holds a flat, read-only table of named int constants under the class name R$drawable, with one
 * public static final field per name and no behaviour of its own. Callers only read fields by name
 * and pass the number on; nothing here looks a name up or checks a value. Most fields are
 * compile-time constants, so javac copies their values straight into each class that reads them.
 * The last four are blank finals filled by the static block when the class is initialized. The
 * private constructor means the table is reached only through static field access.
 */
package com.xiaopo.flying;

/**
 * Final with a private constructor, so it can neither be subclassed nor instantiated; every member
 * is a static field read as R$drawable.name.
 */
public final class R$drawable {
    /**
     * Fields are declared in lexicographic name order and, down to ttdownloader_icon_yes, their
     * values rise strictly with that order, from 2131230765 here to 2131231536. Each one is a
     * constant expression, so a class compiled against this file keeps its own copy of the number.
     * Changing a value here therefore has no effect on other classes until they are recompiled.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230765;

    /**
     * Neighbouring names differ by exactly one here (2131230765, 2131230766, 2131230767), but that
     * step does not hold across the whole table. Code must always use the named field and never
     * add an offset to another constant.
     */
    public final static int abc_action_bar_item_background_material = 2131230766;

    public final static int abc_btn_borderless_material = 2131230767;

    public final static int abc_btn_check_material = 2131230768;

    public final static int abc_btn_check_material_anim = 2131230769;

    public final static int abc_btn_check_to_on_mtrl_000 = 2131230770;

    public final static int abc_btn_check_to_on_mtrl_015 = 2131230771;

    public final static int abc_btn_colored_material = 2131230772;

    public final static int abc_btn_default_mtrl_shape = 2131230773;

    public final static int abc_btn_radio_material = 2131230774;

    public final static int abc_btn_radio_material_anim = 2131230775;

    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230776;

    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230777;

    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230778;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230779;

    public final static int abc_cab_background_internal_bg = 2131230780;

    public final static int abc_cab_background_top_material = 2131230781;

    public final static int abc_cab_background_top_mtrl_alpha = 2131230782;

    public final static int abc_control_background_material = 2131230783;

    public final static int abc_dialog_material_background = 2131230784;

    public final static int abc_edit_text_material = 2131230785;

    public final static int abc_ic_ab_back_material = 2131230786;

    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230787;

    public final static int abc_ic_clear_material = 2131230788;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230789;

    public final static int abc_ic_go_search_api_material = 2131230790;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230791;

    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230792;

    public final static int abc_ic_menu_overflow_material = 2131230793;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230794;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230795;

    public final static int abc_ic_menu_share_mtrl_alpha = 2131230796;

    public final static int abc_ic_search_api_material = 2131230797;

    public final static int abc_ic_voice_search_api_material = 2131230798;

    public final static int abc_item_background_holo_dark = 2131230799;

    public final static int abc_item_background_holo_light = 2131230800;

    public final static int abc_list_divider_material = 2131230801;

    public final static int abc_list_divider_mtrl_alpha = 2131230802;

    public final static int abc_list_focused_holo = 2131230803;

    public final static int abc_list_longpressed_holo = 2131230804;

    public final static int abc_list_pressed_holo_dark = 2131230805;

    public final static int abc_list_pressed_holo_light = 2131230806;

    public final static int abc_list_selector_background_transition_holo_dark = 2131230807;

    public final static int abc_list_selector_background_transition_holo_light = 2131230808;

    public final static int abc_list_selector_disabled_holo_dark = 2131230809;

    public final static int abc_list_selector_disabled_holo_light = 2131230810;

    public final static int abc_list_selector_holo_dark = 2131230811;

    public final static int abc_list_selector_holo_light = 2131230812;

    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230813;

    public final static int abc_popup_background_mtrl_mult = 2131230814;

    public final static int abc_ratingbar_indicator_material = 2131230815;

    public final static int abc_ratingbar_material = 2131230816;

    public final static int abc_ratingbar_small_material = 2131230817;

    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230818;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230819;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230820;

    public final static int abc_scrubber_primary_mtrl_alpha = 2131230821;

    public final static int abc_scrubber_track_mtrl_alpha = 2131230822;

    public final static int abc_seekbar_thumb_material = 2131230823;

    public final static int abc_seekbar_tick_mark_material = 2131230824;

    public final static int abc_seekbar_track_material = 2131230825;

    public final static int abc_spinner_mtrl_am_alpha = 2131230826;

    public final static int abc_spinner_textfield_background_material = 2131230827;

    public final static int abc_star_black_48dp = 2131230828;

    public final static int abc_star_half_black_48dp = 2131230829;

    public final static int abc_switch_thumb_material = 2131230830;

    public final static int abc_switch_track_mtrl_alpha = 2131230831;

    public final static int abc_tab_indicator_material = 2131230832;

    public final static int abc_tab_indicator_mtrl_alpha = 2131230833;

    public final static int abc_text_cursor_material = 2131230834;

    public final static int abc_text_select_handle_left_mtrl = 2131230835;

    public final static int abc_text_select_handle_middle_mtrl = 2131230836;

    public final static int abc_text_select_handle_right_mtrl = 2131230837;

    public final static int abc_textfield_activated_mtrl_alpha = 2131230838;

    public final static int abc_textfield_default_mtrl_alpha = 2131230839;

    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230840;

    public final static int abc_textfield_search_default_mtrl_alpha = 2131230841;

    public final static int abc_textfield_search_material = 2131230842;

    public final static int abc_vector_test = 2131230843;

    /**
     * The avd_ pair continues the run with no break (2131230844, 2131230845).
     */
    public final static int avd_hide_password = 2131230844;

    public final static int avd_show_password = 2131230845;

    /**
     * The values skip from 2131230846 to 2131230850 at the next field. The numbers in between
     * belong to no field of this class, so stepping through values one at a time would fall on ids
     * with no name here.
     */
    public final static int basecore_dialog_bg = 2131230846;

    public final static int bg_round_blue = 2131230850;

    /**
     * The values skip again from 2131230851 to the 2131230860 of btn_checkbox_checked_mtrl. This
     * is a further reason no id can be derived from another by arithmetic.
     */
    public final static int bg_round_white = 2131230851;

    /**
     * The four btn_checkbox_ fields and four btn_radio_ fields form a consecutive run from
     * 2131230860 to 2131230867, still in name order.
     */
    public final static int btn_checkbox_checked_mtrl = 2131230860;

    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230861;

    public final static int btn_checkbox_unchecked_mtrl = 2131230862;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230863;

    public final static int btn_radio_off_mtrl = 2131230864;

    public final static int btn_radio_off_to_on_mtrl_animation = 2131230865;

    public final static int btn_radio_on_mtrl = 2131230866;

    public final static int btn_radio_on_to_off_mtrl_animation = 2131230867;

    /**
     * The design_ fields run from 2131230870 to 2131230875, after a skip of two from the
     * btn_radio_ run.
     */
    public final static int design_bottom_navigation_item_background = 2131230870;

    public final static int design_fab_background = 2131230871;

    public final static int design_ic_visibility = 2131230872;

    public final static int design_ic_visibility_off = 2131230873;

    public final static int design_password_eye = 2131230874;

    public final static int design_snackbar_background = 2131230875;

    /**
     * The ic_ fields are sparse: 2131230886, 2131230899 and 2131230905, then a consecutive run
     * from 2131230908 to 2131230911, then 2131230927 and 2131230928.
     */
    public final static int ic_back_light = 2131230886;

    public final static int ic_clock_black_24dp = 2131230899;

    public final static int ic_keyboard_black_24dp = 2131230905;

    public final static int ic_mtrl_checked_circle = 2131230908;

    public final static int ic_mtrl_chip_checked_black = 2131230909;

    public final static int ic_mtrl_chip_checked_circle = 2131230910;

    public final static int ic_mtrl_chip_close_circle = 2131230911;

    public final static int ic_top_again_bg = 2131230927;

    public final static int ic_top_arrow_right = 2131230928;

    /**
     * The ksad_ block starts at 2131231010, a jump of 82 from ic_top_arrow_right. It is
     * consecutive from here to ksad_web_tip_bar_close_button (2131231214), so inside this block
     * alone the step of one does hold.
     */
    public final static int ksad_ad_dislike_bottom = 2131231010;

    public final static int ksad_ad_dislike_gray = 2131231011;

    public final static int ksad_ad_dislike_white = 2131231012;

    public final static int ksad_ad_hand = 2131231013;

    public final static int ksad_ad_live_end = 2131231014;

    public final static int ksad_api_default_app_icon = 2131231015;

    public final static int ksad_arrow_left = 2131231016;

    public final static int ksad_author_icon_bg = 2131231017;

    public final static int ksad_click_wave_bg = 2131231018;

    public final static int ksad_compliance_view_bg = 2131231019;

    public final static int ksad_compliance_white_bg = 2131231020;

    public final static int ksad_coupon_dialog_action_btn_bg = 2131231021;

    public final static int ksad_coupon_dialog_bg = 2131231022;

    public final static int ksad_default_app_icon = 2131231023;

    public final static int ksad_download_progress_mask_bg = 2131231024;

    public final static int ksad_draw_bottom_bg = 2131231025;

    public final static int ksad_draw_card_close = 2131231026;

    public final static int ksad_draw_card_white_bg = 2131231027;

    public final static int ksad_draw_concert_light_bg = 2131231028;

    public final static int ksad_draw_convert_light_press = 2131231029;

    public final static int ksad_draw_convert_light_unpress = 2131231030;

    public final static int ksad_draw_convert_normal_bg = 2131231031;

    public final static int ksad_draw_download_progress = 2131231032;

    public final static int ksad_feed_app_download_before_bg = 2131231033;

    public final static int ksad_feed_download_progress = 2131231034;

    public final static int ksad_feed_immerse_image_bg = 2131231035;

    public final static int ksad_feed_immerse_video_bg = 2131231036;

    public final static int ksad_feed_shake_bg = 2131231037;

    public final static int ksad_feed_webview_bg = 2131231038;

    public final static int ksad_ic_arrow_right = 2131231039;

    public final static int ksad_ic_arrow_right_main_color = 2131231040;

    public final static int ksad_ic_clock = 2131231041;

    public final static int ksad_ic_clock_grey = 2131231042;

    public final static int ksad_ic_default_user_avatar = 2131231043;

    public final static int ksad_ic_fire = 2131231044;

    public final static int ksad_ic_reflux_recommend = 2131231045;

    public final static int ksad_ic_rotate_line = 2131231046;

    public final static int ksad_ic_rotate_phone = 2131231047;

    public final static int ksad_ic_shake_hand = 2131231048;

    public final static int ksad_ic_shake_phone = 2131231049;

    public final static int ksad_icon_auto_close = 2131231050;

    /**
     * The numeric suffixes 1 and 2 are part of the names only; the two values happen to be
     * adjacent (2131231051, 2131231052), but code should still refer to each one by its name.
     */
    public final static int ksad_image_player_sweep1 = 2131231051;

    public final static int ksad_image_player_sweep2 = 2131231052;

    public final static int ksad_install_dialog_bg = 2131231053;

    public final static int ksad_install_tips_bg = 2131231054;

    public final static int ksad_install_tips_bottom_bg = 2131231055;

    public final static int ksad_install_tips_btn_install_bg = 2131231056;

    public final static int ksad_install_tips_btn_install_bottom_bg = 2131231057;

    public final static int ksad_install_tips_ic_close = 2131231058;

    public final static int ksad_interstitail_guide_bg = 2131231059;

    public final static int ksad_interstitail_guide_landing_page_bg = 2131231060;

    public final static int ksad_interstitial_actionbar_app_progress = 2131231061;

    public final static int ksad_interstitial_btn_bg = 2131231062;

    public final static int ksad_interstitial_btn_voice = 2131231063;

    public final static int ksad_interstitial_btn_watch_continue_bg = 2131231064;

    public final static int ksad_interstitial_close = 2131231065;

    public final static int ksad_interstitial_guide_button_img = 2131231066;

    public final static int ksad_interstitial_guide_button_img_vertical = 2131231067;

    public final static int ksad_interstitial_guide_h_bg = 2131231068;

    public final static int ksad_interstitial_guide_v_bg = 2131231069;

    public final static int ksad_interstitial_intercept_dialog_bg = 2131231070;

    public final static int ksad_interstitial_left_arrow = 2131231071;

    public final static int ksad_interstitial_left_slide_bg = 2131231072;

    public final static int ksad_interstitial_mute = 2131231073;

    public final static int ksad_interstitial_playable_timer_bg = 2131231074;

    public final static int ksad_interstitial_right_arrow = 2131231075;

    public final static int ksad_interstitial_right_slide_bg = 2131231076;

    public final static int ksad_interstitial_toast_bg = 2131231077;

    public final static int ksad_interstitial_toast_logo = 2131231078;

    public final static int ksad_interstitial_unmute = 2131231079;

    public final static int ksad_interstitial_video_play = 2131231080;

    public final static int ksad_jinniu_light_sweep = 2131231081;

    /**
     * The doubled ksad_ksad_ prefix is part of the field name as it stands, and references must
     * spell it the same way or they will not compile.
     */
    public final static int ksad_ksad_reward_btn_blue_bg = 2131231082;

    public final static int ksad_ksad_reward_follow_btn_follow_bg = 2131231083;

    public final static int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231084;

    public final static int ksad_live_icon_corner_badge_bg = 2131231085;

    public final static int ksad_live_top_back = 2131231086;

    public final static int ksad_logo_bg_big_radius = 2131231087;

    public final static int ksad_logo_gray = 2131231088;

    public final static int ksad_logo_white = 2131231089;

    public final static int ksad_main_color_card_bg = 2131231090;

    public final static int ksad_message_toast_2_bg = 2131231091;

    public final static int ksad_message_toast_bg = 2131231092;

    public final static int ksad_native_video_duration_bg = 2131231093;

    public final static int ksad_navi_back_selector = 2131231094;

    public final static int ksad_navi_close_selector = 2131231095;

    public final static int ksad_navigation_back = 2131231096;

    public final static int ksad_navigation_back_pressed = 2131231097;

    public final static int ksad_navigation_close = 2131231098;

    public final static int ksad_navigation_close_pressed = 2131231099;

    public final static int ksad_notification_control_btn_bg_checked = 2131231100;

    public final static int ksad_notification_control_btn_bg_unchecked = 2131231101;

    public final static int ksad_notification_default_icon = 2131231102;

    public final static int ksad_notification_install_bg = 2131231103;

    public final static int ksad_notification_progress = 2131231104;

    public final static int ksad_notification_small_icon = 2131231105;

    public final static int ksad_page_close = 2131231106;

    public final static int ksad_photo_video_play_icon_2 = 2131231107;

    public final static int ksad_play_again_dialog_img = 2131231108;

    public final static int ksad_play_again_dialog_img_bg = 2131231109;

    public final static int ksad_playable_pre_tips_bg = 2131231110;

    public final static int ksad_reward_apk_stars_divider = 2131231111;

    public final static int ksad_reward_apk_tags_divider = 2131231112;

    public final static int ksad_reward_call_bg = 2131231113;

    public final static int ksad_reward_card_bg = 2131231114;

    public final static int ksad_reward_card_close = 2131231115;

    public final static int ksad_reward_card_tag_bg = 2131231116;

    public final static int ksad_reward_card_tag_white_bg = 2131231117;

    public final static int ksad_reward_deep_task_icon_bg = 2131231118;

    public final static int ksad_reward_deep_task_view_bg = 2131231119;

    public final static int ksad_reward_follow_add = 2131231120;

    public final static int ksad_reward_follow_arrow_down = 2131231121;

    public final static int ksad_reward_gift = 2131231122;

    public final static int ksad_reward_install_btn_bg = 2131231123;

    public final static int ksad_reward_jinniu_close = 2131231124;

    public final static int ksad_reward_live_action_bottom_bg = 2131231125;

    public final static int ksad_reward_live_app_download_bg = 2131231126;

    public final static int ksad_reward_live_download_progress = 2131231127;

    public final static int ksad_reward_live_end_bottom_action_btn_bg = 2131231128;

    public final static int ksad_reward_live_end_bottom_bg = 2131231129;

    public final static int ksad_reward_live_end_bottom_des_btn_bg = 2131231130;

    public final static int ksad_reward_open_land_page_time_bg = 2131231131;

    public final static int ksad_reward_order_card_coupon_divider = 2131231132;

    public final static int ksad_reward_origrin_live_actionbar_bg = 2131231133;

    public final static int ksad_reward_origrin_live_button_bg = 2131231134;

    public final static int ksad_reward_preload = 2131231135;

    public final static int ksad_reward_preview_skip_div = 2131231136;

    public final static int ksad_reward_preview_skip_image = 2131231137;

    public final static int ksad_reward_red_right_arrow = 2131231138;

    public final static int ksad_reward_reflux_recommand = 2131231139;

    public final static int ksad_reward_reflux_title_close = 2131231140;

    public final static int ksad_reward_step_big_icon_forground = 2131231141;

    public final static int ksad_reward_step_icon_bg_unchecked = 2131231142;

    public final static int ksad_reward_step_icon_checked = 2131231143;

    public final static int ksad_reward_task_dialog_bg = 2131231144;

    public final static int ksad_sdk_logo = 2131231145;

    public final static int ksad_seekbar_btn_slider = 2131231146;

    public final static int ksad_seekbar_btn_slider_gray = 2131231147;

    public final static int ksad_shake_center_bg = 2131231148;

    public final static int ksad_shake_layout_bg = 2131231149;

    public final static int ksad_shake_tips_bg = 2131231150;

    public final static int ksad_shake_tips_icon_bg = 2131231151;

    public final static int ksad_skip_view_bg = 2131231152;

    public final static int ksad_splash_actionbar_bg = 2131231153;

    public final static int ksad_splash_bg_slide = 2131231154;

    public final static int ksad_splash_endcard_btn_bg = 2131231155;

    public final static int ksad_splash_endcard_close = 2131231156;

    public final static int ksad_splash_endcard_close_bg = 2131231157;

    public final static int ksad_splash_endcard_giftbox = 2131231158;

    public final static int ksad_splash_endcard_title = 2131231159;

    public final static int ksad_splash_float_white_bg = 2131231160;

    public final static int ksad_splash_hand = 2131231161;

    public final static int ksad_splash_hand_lb = 2131231162;

    public final static int ksad_splash_hand_lt = 2131231163;

    public final static int ksad_splash_hand_rb = 2131231164;

    public final static int ksad_splash_hand_rt = 2131231165;

    public final static int ksad_splash_logo = 2131231166;

    public final static int ksad_splash_logo_bg = 2131231167;

    public final static int ksad_splash_mute = 2131231168;

    public final static int ksad_splash_mute_pressed = 2131231169;

    public final static int ksad_splash_side_bg = 2131231170;

    public final static int ksad_splash_sound_selector = 2131231171;

    public final static int ksad_splash_unmute = 2131231172;

    public final static int ksad_splash_unmute_pressed = 2131231173;

    public final static int ksad_splash_vplus_close = 2131231174;

    public final static int ksad_split_mini_video_close_btn = 2131231175;

    public final static int ksad_star_checked = 2131231176;

    public final static int ksad_star_half = 2131231177;

    public final static int ksad_star_unchecked = 2131231178;

    public final static int ksad_tips_card_bg = 2131231179;

    public final static int ksad_toast_corner_bg = 2131231180;

    public final static int ksad_toast_text = 2131231181;

    public final static int ksad_video_actionbar_app_progress = 2131231182;

    public final static int ksad_video_actionbar_cover_bg = 2131231183;

    public final static int ksad_video_actionbar_cover_normal = 2131231184;

    public final static int ksad_video_actionbar_cover_pressed = 2131231185;

    public final static int ksad_video_actionbar_h5_bg = 2131231186;

    /**
     * The 12, 16 and 20 suffixes sort as text. They fall in that order here only because each has
     * two digits; see tt_live_loading_ below for what happens when the number of digits differs.
     */
    public final static int ksad_video_app_12_bg = 2131231187;

    public final static int ksad_video_app_16_bg = 2131231188;

    public final static int ksad_video_app_20_bg = 2131231189;

    public final static int ksad_video_btn_bg = 2131231190;

    public final static int ksad_video_closedialog_bg = 2131231191;

    public final static int ksad_video_install_bg = 2131231192;

    public final static int ksad_video_play_165 = 2131231193;

    public final static int ksad_video_play_176 = 2131231194;

    public final static int ksad_video_player_back_btn = 2131231195;

    public final static int ksad_video_player_exit_fullscreen_btn = 2131231196;

    public final static int ksad_video_player_fullscreen_btn = 2131231197;

    public final static int ksad_video_player_pause_btn = 2131231198;

    public final static int ksad_video_player_pause_center = 2131231199;

    public final static int ksad_video_player_play_btn = 2131231200;

    public final static int ksad_video_progress = 2131231201;

    public final static int ksad_video_progress_normal = 2131231202;

    public final static int ksad_video_reward_deep_task_icon = 2131231203;

    public final static int ksad_video_reward_icon = 2131231204;

    public final static int ksad_video_skip_icon = 2131231205;

    public final static int ksad_video_sound_close = 2131231206;

    public final static int ksad_video_sound_open = 2131231207;

    public final static int ksad_video_sound_selector = 2131231208;

    public final static int ksad_web_exit_intercept_dialog_bg = 2131231209;

    public final static int ksad_web_exit_intercept_negative_btn_bg = 2131231210;

    public final static int ksad_web_exit_intercept_positive_btn_bg = 2131231211;

    public final static int ksad_web_reward_task_img = 2131231212;

    public final static int ksad_web_reward_task_text_bg = 2131231213;

    public final static int ksad_web_tip_bar_close_button = 2131231214;

    /**
     * The consecutive run goes on past the ksad_ block through live_, material_, mtrl_,
     * navigation_, notification_, notify_ and playable_ up to 2131231249.
     */
    public final static int live_loading_anim = 2131231215;

    public final static int live_loading_background = 2131231216;

    public final static int material_cursor_drawable = 2131231217;

    public final static int material_ic_calendar_black_24dp = 2131231218;

    public final static int material_ic_clear_black_24dp = 2131231219;

    public final static int material_ic_edit_black_24dp = 2131231220;

    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231221;

    public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231222;

    public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231223;

    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231224;

    public final static int material_ic_menu_arrow_down_black_24dp = 2131231225;

    public final static int material_ic_menu_arrow_up_black_24dp = 2131231226;

    public final static int mtrl_dialog_background = 2131231227;

    public final static int mtrl_dropdown_arrow = 2131231228;

    public final static int mtrl_ic_arrow_drop_down = 2131231229;

    public final static int mtrl_ic_arrow_drop_up = 2131231230;

    public final static int mtrl_ic_cancel = 2131231231;

    public final static int mtrl_ic_error = 2131231232;

    public final static int mtrl_popupmenu_background = 2131231233;

    public final static int mtrl_popupmenu_background_dark = 2131231234;

    public final static int mtrl_tabs_default_indicator = 2131231235;

    public final static int navigation_empty_icon = 2131231236;

    public final static int notification_action_background = 2131231237;

    public final static int notification_bg = 2131231238;

    public final static int notification_bg_low = 2131231239;

    public final static int notification_bg_low_normal = 2131231240;

    public final static int notification_bg_low_pressed = 2131231241;

    public final static int notification_bg_normal = 2131231242;

    /**
     * notification_bg_normal_pressed sorts after notification_bg_normal because it is a longer
     * string with the same start. The same rule sets the order of every prefix pair in this table.
     */
    public final static int notification_bg_normal_pressed = 2131231243;

    public final static int notification_icon_background = 2131231244;

    public final static int notification_template_icon_bg = 2131231245;

    public final static int notification_template_icon_low_bg = 2131231246;

    public final static int notification_tile_bg = 2131231247;

    public final static int notify_panel_notification_icon_bg = 2131231248;

    public final static int playable_loading_background = 2131231249;

    /**
     * The value jumps from 2131231249 to 2131231313 here. The four sticker_ ids assigned in the
     * static block (2131231337 to 2131231340) fall between this value and test_custom_background's
     * 2131231348, even though they are declared at the end of the class.
     */
    public final static int reward_again_gift = 2131231313;

    public final static int test_custom_background = 2131231348;

    /**
     * After test_custom_background (2131231348) the values skip one, to 2131231350, and then run
     * consecutively through the rest of the tt_ and ttdownloader_ fields.
     */
    public final static int tooltip_frame_dark = 2131231350;

    public final static int tooltip_frame_light = 2131231351;

    /**
     * The tt_ block runs from 2131231352 to tt_wriggle_union_white at 2131231525. Its order is by
     * name, not by any number inside a name.
     */
    public final static int tt_ad_download_progress_bar_horizontal = 2131231352;

    public final static int tt_ad_logo = 2131231353;

    public final static int tt_ad_logo_backup = 2131231354;

    public final static int tt_ad_logo_new = 2131231355;

    public final static int tt_ad_logo_small = 2131231356;

    public final static int tt_ad_skip_btn_bg = 2131231357;

    public final static int tt_app_detail_back_btn = 2131231358;

    public final static int tt_app_detail_black = 2131231359;

    public final static int tt_app_detail_info = 2131231360;

    public final static int tt_appdownloader_action_bg = 2131231361;

    public final static int tt_appdownloader_action_new_bg = 2131231362;

    public final static int tt_appdownloader_ad_detail_download_progress = 2131231363;

    public final static int tt_appdownloader_detail_download_success_bg = 2131231364;

    public final static int tt_appdownloader_download_progress_bar_horizontal = 2131231365;

    public final static int tt_appdownloader_download_progress_bar_horizontal_new = 2131231366;

    public final static int tt_appdownloader_download_progress_bar_horizontal_night = 2131231367;

    public final static int tt_arrow_down = 2131231368;

    public final static int tt_arrow_left = 2131231369;

    public final static int tt_arrow_right = 2131231370;

    public final static int tt_arrow_up = 2131231371;

    public final static int tt_back_video = 2131231372;

    public final static int tt_blue_hand = 2131231373;

    public final static int tt_browser_progress_style = 2131231374;

    public final static int tt_close_btn = 2131231375;

    public final static int tt_close_move_details_normal = 2131231376;

    public final static int tt_copy_privacy_url_btn = 2131231377;

    public final static int tt_coupon_bg = 2131231378;

    public final static int tt_dislike_icon = 2131231379;

    public final static int tt_dislike_icon2 = 2131231380;

    public final static int tt_dislike_icon_inter_night = 2131231381;

    public final static int tt_dislike_icon_night = 2131231382;

    public final static int tt_download_btn_bg = 2131231383;

    public final static int tt_download_dialog_btn_bg = 2131231384;

    public final static int tt_ecomm_page_backup_img = 2131231385;

    public final static int tt_ecomm_page_btn_bg = 2131231386;

    public final static int tt_ecomm_page_line = 2131231387;

    public final static int tt_enlarge_video = 2131231388;

    public final static int tt_forward_video = 2131231389;

    public final static int tt_gift_box = 2131231390;

    public final static int tt_icon_live_video = 2131231391;

    public final static int tt_interact_circle = 2131231392;

    public final static int tt_interact_four_transparent_round_rect = 2131231393;

    public final static int tt_interact_oval = 2131231394;

    public final static int tt_interact_round_rect = 2131231395;

    public final static int tt_interact_round_rect_stroke = 2131231396;

    public final static int tt_live_ad_loading_btn_status = 2131231397;

    public final static int tt_live_ad_status_icon = 2131231398;

    public final static int tt_live_avatar_bg = 2131231399;

    public final static int tt_live_feed_status_icon = 2131231400;

    public final static int tt_live_icon_red = 2131231401;

    public final static int tt_live_loading = 2131231402;

    /**
     * tt_live_loading_0 to tt_live_loading_23 are sorted as strings, not as numbers. So _0 is
     * 2131231403 and _1 is 2131231404, but _10 comes next at 2131231405, and _2 is 2131231415.
     * Code that steps through frames by adding i to tt_live_loading_0 would get the wrong frame
     * for every i from 2 upward. For example, i = 2 gives 2131231405, which is tt_live_loading_10.
     */
    public final static int tt_live_loading_0 = 2131231403;

    public final static int tt_live_loading_1 = 2131231404;

    public final static int tt_live_loading_10 = 2131231405;

    public final static int tt_live_loading_11 = 2131231406;

    public final static int tt_live_loading_12 = 2131231407;

    public final static int tt_live_loading_13 = 2131231408;

    public final static int tt_live_loading_14 = 2131231409;

    public final static int tt_live_loading_15 = 2131231410;

    public final static int tt_live_loading_16 = 2131231411;

    public final static int tt_live_loading_17 = 2131231412;

    public final static int tt_live_loading_18 = 2131231413;

    public final static int tt_live_loading_19 = 2131231414;

    /**
     * tt_live_loading_2 comes after _19 and _20 only after _2, because '2' sorts after '1'. The
     * digits after the prefix decide order character by character.
     */
    public final static int tt_live_loading_2 = 2131231415;

    public final static int tt_live_loading_20 = 2131231416;

    public final static int tt_live_loading_21 = 2131231417;

    public final static int tt_live_loading_22 = 2131231418;

    public final static int tt_live_loading_23 = 2131231419;

    public final static int tt_live_loading_3 = 2131231420;

    public final static int tt_live_loading_4 = 2131231421;

    public final static int tt_live_loading_5 = 2131231422;

    public final static int tt_live_loading_6 = 2131231423;

    public final static int tt_live_loading_7 = 2131231424;

    public final static int tt_live_loading_8 = 2131231425;

    /**
     * The last live-loading frame by string order is _9 (2131231426), not _23 (2131231419). The
     * highest number in the names does not give the highest value.
     */
    public final static int tt_live_loading_9 = 2131231426;

    public final static int tt_live_video_loading_progress = 2131231427;

    public final static int tt_lu_backup_img = 2131231428;

    public final static int tt_mute = 2131231429;

    public final static int tt_new_pause_video = 2131231430;

    public final static int tt_new_play_video = 2131231431;

    public final static int tt_normalscreen_loading = 2131231432;

    public final static int tt_open_app_detail_download_btn_bg = 2131231433;

    public final static int tt_open_app_detail_list_item = 2131231434;

    public final static int tt_play_movebar_textpage = 2131231435;

    public final static int tt_playable_btn_bk = 2131231436;

    public final static int tt_playable_game_icon = 2131231437;

    public final static int tt_ratingbar_empty_star2 = 2131231438;

    public final static int tt_ratingbar_full_star2 = 2131231439;

    public final static int tt_refreshing_video_textpage = 2131231440;

    public final static int tt_refreshing_video_textpage_normal = 2131231441;

    public final static int tt_refreshing_video_textpage_pressed = 2131231442;

    public final static int tt_retain_gift = 2131231443;

    public final static int tt_reward_auth_gold_icon = 2131231444;

    public final static int tt_reward_box_time_bg = 2131231445;

    public final static int tt_reward_browse_multi_icon = 2131231446;

    public final static int tt_reward_chest_box = 2131231447;

    public final static int tt_reward_chest_gift2 = 2131231448;

    public final static int tt_reward_chest_gift_open2 = 2131231449;

    public final static int tt_reward_chest_tip = 2131231450;

    public final static int tt_reward_coin = 2131231451;

    public final static int tt_reward_dislike_icon = 2131231452;

    public final static int tt_reward_full_feedback = 2131231453;

    public final static int tt_reward_full_mute = 2131231454;

    public final static int tt_reward_full_unmute = 2131231455;

    public final static int tt_right_arrow = 2131231456;

    public final static int tt_saas_close = 2131231457;

    public final static int tt_saas_light_shine = 2131231458;

    public final static int tt_saas_red_envelope = 2131231459;

    public final static int tt_saas_reward_coupon_bg = 2131231460;

    public final static int tt_saas_reward_goods_bg = 2131231461;

    public final static int tt_saas_reward_title = 2131231462;

    public final static int tt_shadow_fullscreen_top = 2131231463;

    public final static int tt_shop_page_guide_gif = 2131231464;

    public final static int tt_shop_page_red_bag = 2131231465;

    public final static int tt_shop_page_return = 2131231466;

    public final static int tt_shrink_fullscreen = 2131231467;

    public final static int tt_shrink_video = 2131231468;

    public final static int tt_skip_btn = 2131231469;

    public final static int tt_skip_btn_wrapper = 2131231470;

    /**
     * The tt_slide_up_ suffixes are 1, 10, 11, 12, 15, 2, 4, 5, 7 and 8, in string order with
     * consecutive values from 2131231471. No field exists for 3, 6, 9, 13 or 14, so code building
     * a suffix from a counter would name a field that is not declared.
     */
    public final static int tt_slide_up_1 = 2131231471;

    public final static int tt_slide_up_10 = 2131231472;

    public final static int tt_slide_up_11 = 2131231473;

    public final static int tt_slide_up_12 = 2131231474;

    public final static int tt_slide_up_15 = 2131231475;

    public final static int tt_slide_up_2 = 2131231476;

    public final static int tt_slide_up_4 = 2131231477;

    public final static int tt_slide_up_5 = 2131231478;

    public final static int tt_slide_up_7 = 2131231479;

    public final static int tt_slide_up_8 = 2131231480;

    public final static int tt_splash_ad_backup_bg = 2131231481;

    public final static int tt_splash_ad_backup_btn_bg = 2131231482;

    public final static int tt_splash_arrow = 2131231483;

    public final static int tt_splash_brush_bg = 2131231484;

    public final static int tt_splash_card_btn_bg = 2131231485;

    public final static int tt_splash_card_close = 2131231486;

    public final static int tt_splash_card_feedback_bg = 2131231487;

    public final static int tt_splash_card_shake = 2131231488;

    public final static int tt_splash_click_bar_go = 2131231489;

    public final static int tt_splash_hand = 2131231490;

    public final static int tt_splash_hand2 = 2131231491;

    public final static int tt_splash_hand3 = 2131231492;

    public final static int tt_splash_mute = 2131231493;

    public final static int tt_splash_rock = 2131231494;

    public final static int tt_splash_shake_hand = 2131231495;

    public final static int tt_splash_slide_right_bg = 2131231496;

    public final static int tt_splash_slide_right_circle = 2131231497;

    /**
     * tt_splash_slide_up_10 is a separate field from tt_slide_up_10 (2131231472), with its own
     * value 2131231498.
     */
    public final static int tt_splash_slide_up_10 = 2131231498;

    public final static int tt_splash_slide_up_arrow = 2131231499;

    public final static int tt_splash_slide_up_bg = 2131231500;

    public final static int tt_splash_slide_up_circle = 2131231501;

    public final static int tt_splash_slide_up_finger = 2131231502;

    public final static int tt_splash_twist = 2131231503;

    public final static int tt_splash_unlock_btn_bg = 2131231504;

    public final static int tt_splash_unlock_icon_empty = 2131231505;

    public final static int tt_splash_unlock_image_arrow = 2131231506;

    public final static int tt_splash_unlock_image_arrow_wrapper = 2131231507;

    public final static int tt_splash_unlock_image_go = 2131231508;

    public final static int tt_splash_unmute = 2131231509;

    public final static int tt_star = 2131231510;

    public final static int tt_star_empty_bg = 2131231511;

    public final static int tt_star_full_bg = 2131231512;

    public final static int tt_star_thick = 2131231513;

    public final static int tt_stop_movebar_textpage = 2131231514;

    public final static int tt_suggestion_logo = 2131231515;

    public final static int tt_tooltip_people = 2131231516;

    public final static int tt_unmute = 2131231517;

    public final static int tt_user = 2131231518;

    public final static int tt_video_close_drawable = 2131231519;

    public final static int tt_video_loading_progress_bar = 2131231520;

    public final static int tt_white_hand = 2131231521;

    public final static int tt_white_righterbackicon_titlebar = 2131231522;

    public final static int tt_white_slide_up = 2131231523;

    public final static int tt_wriggle_union = 2131231524;

    public final static int tt_wriggle_union_white = 2131231525;

    /**
     * The ttdownloader_ fields close the constant-initialized part of the table, running
     * consecutively from 2131231526 to 2131231536. That last value is the largest in the class.
     */
    public final static int ttdownloader_bg_appinfo_btn = 2131231526;

    public final static int ttdownloader_bg_appinfo_dialog = 2131231527;

    public final static int ttdownloader_bg_button_blue_corner = 2131231528;

    public final static int ttdownloader_bg_kllk_btn1 = 2131231529;

    public final static int ttdownloader_bg_kllk_btn2 = 2131231530;

    public final static int ttdownloader_bg_transparent = 2131231531;

    public final static int ttdownloader_bg_white_corner = 2131231532;

    public final static int ttdownloader_dash_line = 2131231533;

    public final static int ttdownloader_icon_back_arrow = 2131231534;

    public final static int ttdownloader_icon_download = 2131231535;

    public final static int ttdownloader_icon_yes = 2131231536;

    /**
     * This field and the three after it are blank finals, not compile-time constants. Other
     * classes read them from this class at run time instead of copying their numbers. Java's
     * definite-assignment rules require the static block to assign each of them exactly once.
     */
    public final static int sticker_ic_close_white_18dp;

    public final static int sticker_ic_flip_white_18dp;

    public final static int sticker_ic_scale_white_18dp;

    public final static int sticker_transparent_background;

    static {
        // This runs once, when the class is first initialized. A reader of a sticker_ field
        // triggers that initialization; a reader of one of the constant fields above does not,
        // since the number was already copied in at compile time. The four values are consecutive,
        // 2131231337 to 2131231340, in the same name order as the declarations.
        sticker_ic_close_white_18dp = 2131231337;
        sticker_ic_flip_white_18dp = 2131231338;
        sticker_ic_scale_white_18dp = 2131231339;
        sticker_transparent_background = 2131231340;
    }

    /**
     * This is the only constructor, and it is private, so no instance of the table can be created
     * from outside the class.
     */
    private R$drawable() {
    }
}
