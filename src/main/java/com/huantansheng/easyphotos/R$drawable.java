/*
 * Maps drawable names to int identifiers: each public static final field holds the number that
 * code passes wherever a drawable identifier is expected, so callers name a drawable by field
 * rather than by literal. The class keeps no state and has no behavior, and no call order applies.
 * Every value starts with 0x7f08 and differs only in its low bits, and the values rise in the
 * order the fields appear. Some values are written in decimal and others in hex, but both are
 * ordinary Java int literals and follow the same ordering.
 */
package com.huantansheng.easyphotos;

/**
 * The class is final and its constructor private, so it is only a static holder: nothing can
 * subclass it or create an instance, and every use is a static field read such as
 * R$drawable.abc_btn_check_material.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant because it is static, final, of type int and set by a
   * literal. Java therefore copies the value into any class that reads it, and a changed value
   * here reaches that class only once it is recompiled too. The same rule lets these fields serve
   * as case labels in a switch statement.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08002d;
  
  public static final int abc_action_bar_item_background_material=0x7f08002e;
  
  public static final int abc_btn_borderless_material=0x7f08002f;
  
  public static final int abc_btn_check_material=0x7f080030;
  
  public static final int abc_btn_check_material_anim=0x7f080031;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f080032;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f080033;
  
  public static final int abc_btn_colored_material=0x7f080034;
  
  public static final int abc_btn_default_mtrl_shape=0x7f080035;
  
  public static final int abc_btn_radio_material=0x7f080036;
  
  public static final int abc_btn_radio_material_anim=0x7f080037;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080038;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080039;
  
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08003a;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08003b;
  
  /**
   * Values rise by one from field to field through most of this run, from 0x7f08002d up to
   * 0x7f08006b. Sorting or comparing these ints therefore matches the order of the fields, but
   * nothing else here gives that order any meaning.
   */
  public static final int abc_cab_background_internal_bg=0x7f08003c;
  
  public static final int abc_cab_background_top_material=0x7f08003d;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f08003e;
  
  public static final int abc_control_background_material=0x7f08003f;
  
  public static final int abc_dialog_material_background=0x7f080040;
  
  public static final int abc_edit_text_material=0x7f080041;
  
  public static final int abc_ic_ab_back_material=0x7f080042;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080043;
  
  public static final int abc_ic_clear_material=0x7f080044;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080045;
  
  public static final int abc_ic_go_search_api_material=0x7f080046;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080047;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080048;
  
  public static final int abc_ic_menu_overflow_material=0x7f080049;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08004a;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08004b;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f08004c;
  
  public static final int abc_ic_search_api_material=0x7f08004d;
  
  public static final int abc_ic_voice_search_api_material=0x7f08004e;
  
  public static final int abc_item_background_holo_dark=0x7f08004f;
  
  public static final int abc_item_background_holo_light=0x7f080050;
  
  public static final int abc_list_divider_material=0x7f080051;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f080052;
  
  public static final int abc_list_focused_holo=0x7f080053;
  
  public static final int abc_list_longpressed_holo=0x7f080054;
  
  public static final int abc_list_pressed_holo_dark=0x7f080055;
  
  public static final int abc_list_pressed_holo_light=0x7f080056;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080057;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f080058;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f080059;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f08005a;
  
  public static final int abc_list_selector_holo_dark=0x7f08005b;
  
  public static final int abc_list_selector_holo_light=0x7f08005c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08005d;
  
  public static final int abc_popup_background_mtrl_mult=0x7f08005e;
  
  public static final int abc_ratingbar_indicator_material=0x7f08005f;
  
  public static final int abc_ratingbar_material=0x7f080060;
  
  public static final int abc_ratingbar_small_material=0x7f080061;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080062;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080063;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080064;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080065;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080066;
  
  public static final int abc_seekbar_thumb_material=0x7f080067;
  
  public static final int abc_seekbar_tick_mark_material=0x7f080068;
  
  public static final int abc_seekbar_track_material=0x7f080069;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f08006a;
  
  public static final int abc_spinner_textfield_background_material=0x7f08006b;
  
  /**
   * The sequence jumps from 0x7f08006b above to 0x7f08006e here, so values are not contiguous.
   * Code must not reach a neighbouring drawable by adding one to a field's value, and must always
   * read the field by name.
   */
  public static final int abc_switch_thumb_material=0x7f08006e;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f08006f;
  
  public static final int abc_tab_indicator_material=0x7f080070;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f080071;
  
  public static final int abc_text_cursor_material=0x7f080072;
  
  /**
   * A second gap comes after 0x7f080072, with 0x7f080076 next. Lookups by name are unaffected.
   */
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080076;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f080077;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080078;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080079;
  
  public static final int abc_textfield_search_material=0x7f08007a;
  
  public static final int abc_vector_test=0x7f08007b;
  
  public static final int avd_hide_password=0x7f08007c;
  
  public static final int avd_show_password=0x7f08007d;
  
  public static final int bg_dialog_album_items_background_easy_photos=0x7f08007f;
  
  public static final int bg_dialog_loading_easy_photos=0x7f080080;
  
  public static final int bg_menu_done_easy_photos=0x7f080081;
  
  public static final int bg_second_level_menu_easy_photos=0x7f080084;
  
  public static final int bg_seek_bar_alpha_easy_photos=0x7f080085;
  
  /**
   * The decimal literal 2131230854 equals 0x7f080086, since 0x7f080000 is 2131230720 and
   * 2131230720 + 134 = 2131230854. It falls between 0x7f080085 above and 0x7f080089 below, so
   * mixing bases does not break the ascending order.
   */
  public static final int bg_select_false_easy_photos=2131230854;
  
  /**
   * 2131230855 is 0x7f080087, one more than the field above.
   */
  public static final int bg_select_false_unable_easy_photos=2131230855;
  
  /**
   * 2131230856 is 0x7f080088, which leaves 0x7f080089 as the next value below.
   */
  public static final int bg_select_true_easy_photos=2131230856;
  
  public static final int bg_selected_frame_easy_photos=0x7f080089;
  
  public static final int bg_selected_frame_puzzle_easy_photos=0x7f08008a;
  
  public static final int bg_text_sticker_editor_easy_photos=0x7f08008b;
  
  public static final int btn_checkbox_checked_mtrl=0x7f08008c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08008d;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f08008e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08008f;
  
  public static final int btn_radio_off_mtrl=0x7f080090;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080091;
  
  public static final int btn_radio_on_mtrl=0x7f080092;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080093;
  
  public static final int design_bottom_navigation_item_background=0x7f080096;
  
  public static final int design_fab_background=0x7f080097;
  
  public static final int design_ic_visibility=0x7f080098;
  
  public static final int design_ic_visibility_off=0x7f080099;
  
  public static final int design_password_eye=0x7f08009a;
  
  public static final int design_snackbar_background=0x7f08009b;
  
  public static final int ic_album_item_choose_easy_photos=0x7f08009f;
  
  public static final int ic_album_items_name_easy_photos=0x7f0800a0;
  
  public static final int ic_arrow_back_easy_photos=0x7f0800a1;
  
  /**
   * 2131230882 is 2131230720 + 162, that is 0x7f0800a2, directly after 0x7f0800a1 above. The field
   * below, 2131230883, is 0x7f0800a3. The next hex value then jumps to 0x7f0800af.
   */
  public static final int ic_arrow_down_easy_photos=2131230882;
  
  public static final int ic_arrow_up_easy_photos=2131230883;
  
  public static final int ic_black_easy_photos=0x7f0800af;
  
  public static final int ic_blue_easy_photos=0x7f0800b0;
  
  public static final int ic_camera_easy_photos=0x7f0800b1;
  
  public static final int ic_clear_easy_photos=0x7f0800b2;
  
  public static final int ic_cyan_easy_photos=0x7f0800b4;
  
  /**
   * The field name is the identifier every caller compiles against, so renaming it means changing
   * each reference with it. The value alone cannot stand in for the name.
   */
  public static final int ic_delete_easyy_photos=0x7f0800b5;
  
  public static final int ic_edit_easy_photos=0x7f0800b6;
  
  public static final int ic_gray_easy_photos=0x7f0800b7;
  
  public static final int ic_green_easy_photos=0x7f0800b8;
  
  public static final int ic_mtrl_checked_circle=0x7f0800bc;
  
  public static final int ic_mtrl_chip_checked_black=0x7f0800bd;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f0800be;
  
  public static final int ic_mtrl_chip_close_circle=0x7f0800bf;
  
  public static final int ic_notifications_easy_photos=0x7f0800c0;
  
  public static final int ic_orange_easy_photos=0x7f0800c1;
  
  public static final int ic_play_easy_photos=0x7f0800c2;
  
  public static final int ic_purple_easy_photos=0x7f0800c3;
  
  public static final int ic_puzzle_corner_easy_photos=0x7f0800c4;
  
  public static final int ic_puzzle_flip_easy_photos=0x7f0800c5;
  
  public static final int ic_puzzle_mirror_easy_photos=0x7f0800c6;
  
  public static final int ic_puzzle_padding_easy_photos=0x7f0800c7;
  
  public static final int ic_puzzle_replace_easy_photos=0x7f0800c8;
  
  public static final int ic_puzzle_rotate_easy_photos=0x7f0800c9;
  
  public static final int ic_red_easy_photos=0x7f0800ca;
  
  /**
   * 2131230924 is 2131230720 + 204, that is 0x7f0800cc, which sits between 0x7f0800ca above and
   * 0x7f0800ce below. The field below, 2131230925, is 0x7f0800cd, so the pair fills two adjacent
   * slots in that run.
   */
  public static final int ic_selector_easy_photos=2131230924;
  
  public static final int ic_selector_true_easy_photos=2131230925;
  
  public static final int ic_settings_easy_photos=0x7f0800ce;
  
  public static final int ic_white_easy_photos=0x7f0800d1;
  
  /**
   * As with every field, the name is used exactly as written, and any reference has to match it
   * character for character.
   */
  public static final int ic_yelow_easy_photos=0x7f0800d2;
  
  /**
   * Values jump here from 0x7f0800d2 to 0x7f0801fb. The spacing between fields carries no
   * information, and only each field's exact value matters.
   */
  public static final int mtrl_dialog_background=0x7f0801fb;
  
  public static final int mtrl_dropdown_arrow=0x7f0801fc;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f0801fd;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f0801fe;
  
  public static final int mtrl_ic_cancel=0x7f0801ff;
  
  public static final int mtrl_ic_error=0x7f080200;
  
  public static final int mtrl_popupmenu_background=0x7f080201;
  
  public static final int mtrl_popupmenu_background_dark=0x7f080202;
  
  public static final int mtrl_tabs_default_indicator=0x7f080203;
  
  /**
   * From 0x7f0801fb through 0x7f080210 the values again rise by one per field, with no gap in this
   * run.
   */
  public static final int navigation_empty_icon=0x7f080204;
  
  public static final int notification_action_background=0x7f080205;
  
  public static final int notification_bg=0x7f080206;
  
  public static final int notification_bg_low=0x7f080207;
  
  public static final int notification_bg_low_normal=0x7f080208;
  
  public static final int notification_bg_low_pressed=0x7f080209;
  
  public static final int notification_bg_normal=0x7f08020a;
  
  public static final int notification_bg_normal_pressed=0x7f08020b;
  
  public static final int notification_icon_background=0x7f08020c;
  
  public static final int notification_template_icon_bg=0x7f08020d;
  
  public static final int notification_template_icon_low_bg=0x7f08020e;
  
  public static final int notification_tile_bg=0x7f08020f;
  
  public static final int notify_panel_notification_icon_bg=0x7f080210;
  
  /**
   * 0x7f080212 follows 0x7f080210 above, skipping one value. The next field then jumps to
   * 0x7f080274.
   */
  public static final int progress_bar_easy_photos=0x7f080212;
  
  /**
   * The last four fields run from 0x7f080274 to 0x7f080277 in steps of one, and 0x7f080277 is the
   * largest value in the class.
   */
  public static final int test_custom_background=0x7f080274;
  
  public static final int thumb_seek_bar_alpha_easy_photos=0x7f080275;
  
  public static final int tooltip_frame_dark=0x7f080276;
  
  public static final int tooltip_frame_light=0x7f080277;
  
  /**
   * The empty private constructor replaces Java's default public one, so a call such as new
   * R$drawable() from outside the class fails to compile. Together with final on the class, it
   * keeps access to plain static field reads.
   */
  private R$drawable() {}
}
