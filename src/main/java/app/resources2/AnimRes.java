/*
 * Mirrors the generated R.anim animation ids as public static int fields, so callers can reach
 * these resources through this class instead of through R.
 */
package app.resources2;

import com.ellano.app.R;

public abstract class AnimRes {

  public static int fade_in = R.anim.fade_in;
  public static int from_left = R.anim.from_left;
  public static int from_right = R.anim.from_right;
  public static int image_view_zoom_in_out = R.anim.image_view_zoom_in_out;
  public static int slide_in_bottom = R.anim.slide_in_bottom;
  public static int slide_in_top = R.anim.slide_in_top;
  public static int slide_out_bottom = R.anim.slide_out_bottom;
  public static int slide_out_top = R.anim.slide_out_top;
  public static int to_left = R.anim.to_left;
  public static int to_right = R.anim.to_right;

}
