/*
 * Collects color resource ids from the generated R.color class into public static int fields, each
 * named after its resource. A field holds an id, not a color value: pass it to
 * ContextCompat.getColor or Resources.getColor to get the ARGB int. The fields are assigned once
 * during class initialization. Because they are not final, they are read at run time rather than
 * inlined as compile-time constants.
 */
package app.resources2;

import com.ellano.app.R;

/**
 * Abstract with no abstract members, so it serves only as a holder of static fields and is not
 * instantiated directly.
 */
public abstract class ColorRes {

  /**
   * Each field name matches its resource name as written. Renaming a color in the resource XML
   * means renaming the field here too, or the R.color reference no longer compiles.
   */
  public static int BFBBB5 = R.color.BFBBB5;
  public static int black = R.color.black;
  public static int colorA = R.color.colorA;
  public static int colorBCText = R.color.colorBCText;
  public static int colorBadgeText = R.color.colorBadgeText;
  public static int colorSelvitec = R.color.colorSelvitec;
  public static int colorGarriLix = R.color.colorGarriLix;
  public static int colorCansu = R.color.colorCansu;
  public static int colorCansuBold = R.color.colorCansuBold;
  public static int colorCeyla = R.color.colorCeyla;
  public static int colorDarkGray = R.color.colorDarkGray;
  public static int colorDarkRed = R.color.colorDarkRed;
  public static int colorFacebook = R.color.colorFacebook;
  public static int colorGeneralBadge = R.color.colorGeneralBadge;
  public static int colorGray = R.color.colorGray;
  public static int colorGreen = R.color.colorGreen;
  public static int colorLightDark = R.color.colorLightDark;
  public static int colorLightGray = R.color.colorLightGray;
  public static int colorLightGreen = R.color.colorLightGreen;
  public static int colorLightOrange = R.color.colorLightOrange;
  public static int colorOrangeSaveBtn = R.color.colorOrangeSaveBtn;
  public static int colorOverlay = R.color.colorOverlay;
  public static int colorPending = R.color.colorPending;
  public static int colorPersonalBadge = R.color.colorPersonalBadge;
  public static int colorPink = R.color.colorPink;
  public static int colorPremiumText = R.color.colorPremiumText;
  public static int colorRed = R.color.colorRed;
  public static int colorSearch = R.color.colorSearch;
  public static int colorShadowGray = R.color.colorShadowGray;
  public static int colorSplash = R.color.colorSplash;
  public static int colorTransparent = R.color.colorTransparent;
  public static int colorWhite = R.color.colorWhite;
  /**
   * Like R's own fields, these names must be valid Java identifiers, so a resource name such as
   * 002030 cannot stand without a leading letter or underscore, as in color_002030.
   */
  public static int color_002030 = R.color.color_002030;
  public static int color_24245f = R.color.color_24245f;
  public static int color_E0D3C2 = R.color.color_E0D3C2;
  public static int color_E6D8D8 = R.color.color_E6D8D8;
  public static int color_de3b7a = R.color.color_de3b7a;
  public static int contentText = R.color.contentText;
  public static int darkPink = R.color.darkPink;
  public static int dedbca = R.color.dedbca;
  public static int dfdfdf = R.color.dfdfdf;
  public static int e1e1e1 = R.color.e1e1e1;
  public static int e9e7fa = R.color.e9e7fa;
  public static int f8d6a0 = R.color.f8d6a0;
  public static int faf7f0 = R.color.faf7f0;
  public static int ffebcb = R.color.ffebcb;
  public static int ffefd6 = R.color.ffefd6;
  public static int ic_ellano_icon_background = R.color.ic_ellano_icon_background;
  public static int lightBlue = R.color.lightBlue;
  public static int lightPink = R.color.lightPink;
  public static int lightSplash = R.color.lightSplash;
  public static int pinkish_grey = R.color.pinkish_grey;
  public static int radioButtonSelectedColor = R.color.radioButtonSelectedColor;
  public static int selectPurple = R.color.selectPurple;
  public static int splashGray = R.color.splashGray;
  public static int spotlightBackground = R.color.spotlightBackground;
  public static int teal_200 = R.color.teal_200;
  public static int teal_700 = R.color.teal_700;
  public static int unselectGray = R.color.unselectGray;

}
