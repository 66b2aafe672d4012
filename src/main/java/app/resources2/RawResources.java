/*
 * Static int IDs for raw resources, type byte 0x13, increasing entry indices.
 */
package app.resources2;

public abstract class RawResources {
    public static int ellano_ringtone = 0x7f130000;
    public static int sollanex_onboarding = 0x7f130001;
    /**
     * Entry indices jump here from 0x01 to 0x06.
     */
    public static int keep = 0x7f130006;
    public static int loading_icon = 0x7f130007;
    public static int meteor_shower = 0x7f130008;
    public static int star_gold = 0x7f130009;
    public static int typing = 0x7f13000a;
}
