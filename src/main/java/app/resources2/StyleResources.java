/*
 * Holds numeric style resource IDs as mutable static ints, each in Android's 0xPPTTEEEE form with
 * package 0x7f and type 0x15. Values strictly increase down the list, so none repeat, but entry
 * indices are sparse.
 */
package app.resources2;

public abstract class StyleResources {
    /**
     * 0x7f15000b decodes to entry 0x000b, which is 11; the next field is 12.
     */
    public static int ApproveRadioButton = 0x7f15000b;
    public static int BackGround = 0x7f15000c;
    /**
     * Indices jump from 12 to 0x126 (294). Seven fields then run consecutively to 0x12c (300).
     */
    public static int BaseBottomSheetDialog = 0x7f150126;
    public static int SelvitecCircleHome = 0x7f150127;
    public static int BlackBorderTextView = 0x7f150128;
    public static int BlackTitleTextView = 0x7f150129;
    public static int BottomNavigationView_Active = 0x7f15012a;
    public static int BottomSheet = 0x7f15012b;
    public static int BottomSheetDialogTheme = 0x7f15012c;
    /**
     * The next jump is from 0x12c to 0x1e4 (484).
     */
    public static int BurcChipTextView = 0x7f1501e4;
    public static int BurcTextView = 0x7f1501e5;
    public static int BurcTitleTextView = 0x7f1501e6;
    public static int CircularAir = 0x7f1501ea;
    public static int CircularCosmic = 0x7f1501eb;
    public static int CircularEarth = 0x7f1501ec;
    public static int CircularEmotional = 0x7f1501ed;
    public static int CircularFire = 0x7f1501ee;
    public static int CircularWater = 0x7f1501ef;
    public static int CustomButtonRound = 0x7f1501f0;
    public static int DialogCustomTheme = 0x7f1501f1;
    public static int DiscoveryTitleTextView = 0x7f1501f3;
    public static int EditTextWhiteBg = 0x7f1501f6;
    public static int EmptyCircleProgress = 0x7f1501f7;
    public static int GlassEffectTextView = 0x7f150229;
    public static int GrayTextView = 0x7f15022a;
    public static int LoginTextView = 0x7f15022b;
    public static int LoginTextViewButton = 0x7f15022c;
    public static int OptionsItem = 0x7f15025d;
    public static int OptionsItemLeft = 0x7f15025e;
    public static int PaleTitleTextView = 0x7f15025f;
    public static int PrivacyTextView = 0x7f15026e;
    public static int ProfileSecondTextView = 0x7f15026f;
    public static int ProfileTextViewStyle = 0x7f150270;
    public static int ProfileTitle = 0x7f150271;
    public static int ProfileTitleTextView = 0x7f150272;
    public static int RegisterInputField = 0x7f150273;
    public static int RegisterTextView = 0x7f150274;
    public static int RoundedCorners_10 = 0x7f150275;
    public static int RoundedCorners_16 = 0x7f150276;
    public static int SearchViewSocial = 0x7f150288;
    public static int TextDescription = 0x7f150344;
    public static int TextLanguageListItem = 0x7f150345;
    /**
     * Theme_Ellano is 0x7f15035c, entry 860, with gaps on both sides.
     */
    public static int Theme_Ellano = 0x7f15035c;
    public static int TitleProfileItemTextView = 0x7f150428;
    public static int TitleTextView = 0x7f150429;
    public static int TopAlertTextView = 0x7f15042a;
    public static int TransparentDialogStyle = 0x7f15042b;
    public static int WhiteBorderTextView = 0x7f15042c;
    /**
     * This is the widest gap in this class, from 0x42c (1068) to 0x5ad (1453), skipping 384
     * indices.
     */
    public static int YellowBorderTextView = 0x7f1505ad;
    public static int YellowTextSelectButton = 0x7f1505ae;
    public static int YellowTitleTextView = 0x7f1505af;
    public static int homeTopBarText = 0x7f1505b8;
    public static int priceTextView = 0x7f1505bb;
    public static int spinnerText = 0x7f1505bc;
    /**
     * This is the final and highest value, 0x5bd (1469).
     */
    public static int textOrangeButton = 0x7f1505bd;
}
