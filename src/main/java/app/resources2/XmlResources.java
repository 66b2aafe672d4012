/*
 * Static int IDs for XML resources: package 0x7f, type 0x17, increasing entry indices.
 */
package app.resources2;

public abstract class XmlResources {
    public static int file_paths = 0x7f170003;
    public static int gma_ad_services_config = 0x7f170005;
    public static int remote_config_defaults = 0x7f170008;
    public static int shortcuts = 0x7f170009;
}
