/*
 * Gives int ids readable names as public static fields of an abstract class with no methods. None
 * is final, so any code may reassign one, and readers get its current value, never a copy fixed at
 * compile time.
 */
package app.motion;

public abstract class AnimatorIds {


  public static int design_appbar_state_list_animator = 2130837504;
  public static int design_fab_hide_motion_spec = 2130837505;
  public static int design_fab_show_motion_spec = 2130837506;
  /**
   * Values rise with the names in alphabetical order but are not consecutive: 2130837506 is
   * followed by 2130837525.
   */
  public static int mtrl_btn_state_list_anim = 2130837525;
  public static int mtrl_btn_unelevated_state_list_anim = 2130837526;
  public static int mtrl_card_state_list_anim = 2130837527;
  public static int mtrl_chip_state_list_anim = 2130837528;
  public static int mtrl_extended_fab_hide_motion_spec = 2130837531;
  public static int mtrl_extended_fab_show_motion_spec = 2130837532;
  public static int mtrl_extended_fab_state_list_animator = 2130837533;
  public static int mtrl_fab_hide_motion_spec = 2130837534;
  public static int mtrl_fab_show_motion_spec = 2130837535;
  public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
  public static int mtrl_fab_transformation_sheet_expand_spec = 2130837537;
  public static int scale_with_alpha = 2130837542;
}
