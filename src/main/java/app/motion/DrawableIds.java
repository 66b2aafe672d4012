/*
 * Maps readable names to int ids in public static fields, ordered alphabetically by name with
 * values that rise along with them. Because the fields are not final they are not compile-time
 * constants: they cannot serve as switch case labels, any code may reassign them, and each read
 * fetches the current value. Every value in the class is distinct, so an id matches at most one
 * name here.
 */
package app.motion;

/**
 * Abstract, so it cannot be created with new; its fields are reached through the class name.
 */
public abstract class DrawableIds {


  /**
   * The first and lowest value; each later field holds a larger number, so sorting these fields by
   * value reproduces their name order.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230809;
  public static int abc_action_bar_item_background_material = 2131230810;
  public static int abc_btn_borderless_material = 2131230811;
  public static int abc_btn_check_material = 2131230812;
  public static int abc_btn_check_material_anim = 2131230813;
  public static int abc_btn_check_to_on_mtrl_000 = 2131230814;
  public static int abc_btn_check_to_on_mtrl_015 = 2131230815;
  public static int abc_btn_colored_material = 2131230816;
  public static int abc_btn_default_mtrl_shape = 2131230817;
  public static int abc_btn_radio_material = 2131230818;
  public static int abc_btn_radio_material_anim = 2131230819;
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230820;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230821;
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230822;
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230823;
  public static int abc_cab_background_internal_bg = 2131230824;
  public static int abc_cab_background_top_material = 2131230825;
  public static int abc_cab_background_top_mtrl_alpha = 2131230826;
  public static int abc_control_background_material = 2131230827;
  public static int abc_dialog_material_background = 2131230828;
  public static int abc_edit_text_material = 2131230829;
  public static int abc_ic_ab_back_material = 2131230830;
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230831;
  public static int abc_ic_clear_material = 2131230832;
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230833;
  public static int abc_ic_go_search_api_material = 2131230834;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230835;
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230836;
  public static int abc_ic_menu_overflow_material = 2131230837;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230838;
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230839;
  public static int abc_ic_menu_share_mtrl_alpha = 2131230840;
  public static int abc_ic_search_api_material = 2131230841;
  public static int abc_ic_voice_search_api_material = 2131230842;
  public static int abc_item_background_holo_dark = 2131230843;
  public static int abc_item_background_holo_light = 2131230844;
  public static int abc_list_divider_material = 2131230845;
  public static int abc_list_divider_mtrl_alpha = 2131230846;
  public static int abc_list_focused_holo = 2131230847;
  public static int abc_list_longpressed_holo = 2131230848;
  public static int abc_list_pressed_holo_dark = 2131230849;
  public static int abc_list_pressed_holo_light = 2131230850;
  public static int abc_list_selector_background_transition_holo_dark = 2131230851;
  public static int abc_list_selector_background_transition_holo_light = 2131230852;
  public static int abc_list_selector_disabled_holo_dark = 2131230853;
  public static int abc_list_selector_disabled_holo_light = 2131230854;
  public static int abc_list_selector_holo_dark = 2131230855;
  public static int abc_list_selector_holo_light = 2131230856;
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230857;
  public static int abc_popup_background_mtrl_mult = 2131230858;
  public static int abc_ratingbar_indicator_material = 2131230859;
  public static int abc_ratingbar_material = 2131230860;
  public static int abc_ratingbar_small_material = 2131230861;
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230862;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230863;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230864;
  public static int abc_scrubber_primary_mtrl_alpha = 2131230865;
  public static int abc_scrubber_track_mtrl_alpha = 2131230866;
  public static int abc_seekbar_thumb_material = 2131230867;
  public static int abc_seekbar_tick_mark_material = 2131230868;
  public static int abc_seekbar_track_material = 2131230869;
  public static int abc_spinner_mtrl_am_alpha = 2131230870;
  public static int abc_spinner_textfield_background_material = 2131230871;
  /**
   * The value jumps by three from the field above (2131230871 to 2131230874), so neighbours are
   * not always one apart and no id should be computed from another by adding an offset.
   */
  public static int abc_switch_thumb_material = 2131230874;
  public static int abc_switch_track_mtrl_alpha = 2131230875;
  public static int abc_tab_indicator_material = 2131230876;
  public static int abc_tab_indicator_mtrl_alpha = 2131230877;
  public static int abc_text_cursor_material = 2131230878;
  /**
   * Another gap: 2131230878 is followed by 2131230882, a step of four.
   */
  public static int abc_textfield_activated_mtrl_alpha = 2131230882;
  public static int abc_textfield_default_mtrl_alpha = 2131230883;
  public static int abc_textfield_search_activated_mtrl_alpha = 2131230884;
  public static int abc_textfield_search_default_mtrl_alpha = 2131230885;
  public static int abc_textfield_search_material = 2131230886;
  public static int abc_vector_test = 2131230887;
  /**
   * Steps by three from 2131230887; the pair of values here differ by one.
   */
  public static int avd_hide_password = 2131230890;
  public static int avd_show_password = 2131230891;
  /**
   * A jump of 113 from 2131230891; the checkbox entries then run one apart up to 2131231007.
   */
  public static int btn_checkbox_checked_mtrl = 2131231004;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231005;
  public static int btn_checkbox_unchecked_mtrl = 2131231006;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231007;

  /**
   * The blank line above starts a new name group, and the value steps by two from 2131231007 to
   * 2131231009.
   */
  public static int btn_radio_off_mtrl = 2131231009;
  public static int btn_radio_off_to_on_mtrl_animation = 2131231010;
  public static int btn_radio_on_mtrl = 2131231011;
  public static int btn_radio_on_to_off_mtrl_animation = 2131231012;
  /**
   * The value leaps from 2131231012 to 2131231093, while the five names of this group then run one
   * apart.
   */
  public static int design_fab_background = 2131231093;
  public static int design_ic_visibility = 2131231094;
  public static int design_ic_visibility_off = 2131231095;
  public static int design_password_eye = 2131231096;
  public static int design_snackbar_background = 2131231097;
  /**
   * From 2131231097 to 2131231308 is a step of 211, the largest between neighbouring fields in
   * this class.
   */
  public static int ic_mtrl_checked_circle = 2131231308;
  public static int ic_mtrl_chip_checked_black = 2131231309;
  public static int ic_mtrl_chip_checked_circle = 2131231310;
  public static int ic_mtrl_chip_close_circle = 2131231311;
  /**
   * A step of 77 from 2131231311 starts this group.
   */
  public static int material_ic_calendar_black_24dp = 2131231388;
  public static int material_ic_clear_black_24dp = 2131231389;
  public static int material_ic_edit_black_24dp = 2131231390;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231391;
  /**
   * Here the value skips from 2131231391 to 2131231394 even though the names stay in the same
   * group.
   */
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231394;
  public static int material_ic_menu_arrow_down_black_24dp = 2131231395;
  public static int material_ic_menu_arrow_up_black_24dp = 2131231396;

  /**
   * After the blank line the values resume at 2131231430, 34 above the field before it.
   */
  public static int mtrl_dialog_background = 2131231430;
  public static int mtrl_dropdown_arrow = 2131231431;
  public static int mtrl_ic_arrow_drop_down = 2131231432;
  public static int mtrl_ic_arrow_drop_up = 2131231433;
  public static int mtrl_ic_cancel = 2131231434;
  /**
   * Steps by four from 2131231434, and the next field steps by three more.
   */
  public static int mtrl_ic_error = 2131231438;
  public static int mtrl_popupmenu_background = 2131231441;
  /**
   * Jumps 14 from 2131231441, and the next field is just one above it.
   */
  public static int mtrl_tabs_default_indicator = 2131231455;
  public static int navigation_empty_icon = 2131231456;

  /**
   * This group starts three above 2131231456, and its first eight values run one apart.
   */
  public static int notification_action_background = 2131231459;
  public static int notification_bg = 2131231460;
  public static int notification_bg_low = 2131231461;
  public static int notification_bg_low_normal = 2131231462;
  public static int notification_bg_low_pressed = 2131231463;
  public static int notification_bg_normal = 2131231464;
  public static int notification_bg_normal_pressed = 2131231465;
  public static int notification_icon_background = 2131231466;
  /**
   * Steps by two from 2131231466; this field and the three after it run one apart.
   */
  public static int notification_template_icon_bg = 2131231468;
  public static int notification_template_icon_low_bg = 2131231469;
  public static int notification_tile_bg = 2131231470;
  public static int notify_panel_notification_icon_bg = 2131231471;

  /**
   * Resumes 32 above 2131231471 after the blank line; the two values here differ by one.
   */
  public static int tooltip_frame_dark = 2131231503;
  public static int tooltip_frame_light = 2131231504;

  /**
   * The last and highest value, five above 2131231504, set apart by the blank lines around it.
   */
  public static int white_radius = 2131231509;


}
