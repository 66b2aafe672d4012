/*
 * Gathers dimension resource ids from R.dimen into public static int fields named after their
 * resources. A field holds an id, so callers convert it with Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset, which apply the current display density. The
 * values are copied from R when the class is first initialized. They are not final, so they are
 * not compile-time constants.
 */
package app.resources2;

import com.ellano.app.R;

/**
 * Abstract with no abstract members, used only as a holder of static fields.
 */
public abstract class DimenRes {

  public static int btn_margin_top = R.dimen.btn_margin_top;
  public static int button_horizantal_padding = R.dimen.button_horizantal_padding;
  public static int button_vertical_padding = R.dimen.button_vertical_padding;
  public static int calendar_day_item_width = R.dimen.calendar_day_item_width;
  public static int calendar_day_size = R.dimen.calendar_day_size;
  public static int calendar_info = R.dimen.calendar_info;
  public static int calendar_info_detail_text = R.dimen.calendar_info_detail_text;
  public static int calendar_text_size = R.dimen.calendar_text_size;
  public static int carousel_spacing = R.dimen.carousel_spacing;
  public static int et_height = R.dimen.et_height;
  public static int et_margin_end = R.dimen.et_margin_end;
  public static int et_margin_left_start = R.dimen.et_margin_left_start;
  public static int et_margin_top = R.dimen.et_margin_top;
  public static int gradient_width = R.dimen.gradient_width;
  public static int grid_spacing = R.dimen.grid_spacing;
  public static int home_carousel_spacing = R.dimen.home_carousel_spacing;
  public static int ic_profile_add_margin_bottom = R.dimen.ic_profile_add_margin_bottom;
  public static int ic_profile_image = R.dimen.ic_profile_image;
  public static int img_view_check = R.dimen.img_view_check;
  public static int img_view_check_end = R.dimen.img_view_check_end;
  public static int img_view_check_end_2 = R.dimen.img_view_check_end_2;
  public static int layout_horizontal = R.dimen.layout_horizontal;
  public static int margin_top = R.dimen.margin_top;
  public static int new_button_read_more_large = R.dimen.new_button_read_more_large;
  public static int new_button_read_more_medium = R.dimen.new_button_read_more_medium;
  public static int next_item_visible_width = R.dimen.next_item_visible_width;
  public static int offset = R.dimen.offset;
  public static int pageMargin = R.dimen.pageMargin;
  /**
   * pageMarginAndOffset is a separate resource with its own value; nothing here derives it from
   * pageMargin and offset, so changing either of them does not update it.
   */
  public static int pageMarginAndOffset = R.dimen.pageMarginAndOffset;
  public static int profile_column_subtitle = R.dimen.profile_column_subtitle;
  public static int profile_column_title = R.dimen.profile_column_title;
  public static int profile_second_size = R.dimen.profile_second_size;
  public static int profile_title_size = R.dimen.profile_title_size;
  /**
   * As a raw int this field is only a resource id, so it must be resolved to a dimension before
   * being compared with any pixel value.
   */
  public static int prominent_threshold = R.dimen.prominent_threshold;
  public static int rounded_corners_radius = R.dimen.rounded_corners_radius;
  public static int text_title_size = R.dimen.text_title_size;
  public static int toolbar_max_width = R.dimen.toolbar_max_width;
  public static int topbar_margin_top = R.dimen.topbar_margin_top;
  public static int viewpager_horizontal_margin = R.dimen.viewpager_horizontal_margin;
  /**
   * The size comes from the dimen resource itself, read at run time, so the field name alone says
   * nothing reliable about the value.
   */
  public static int your_15dp_margin_dimen = R.dimen.your_15dp_margin_dimen;

}
