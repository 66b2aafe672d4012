/*
 * Static int IDs for drawable resources: package 0x7f, type 0x10, entries 0 through 3.
 */
package app.resources2;

public abstract class DrawableResources {
    public static int ic_ellano_icon = 0x7f100000;
    public static int ic_ellano_icon_foreground = 0x7f100001;
    public static int ic_ellano_icon_round = 0x7f100002;
    public static int no_internet_foreground = 0x7f100003;
}
