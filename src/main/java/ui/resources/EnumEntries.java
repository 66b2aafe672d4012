package ui.resources;

/**
 * Never instantiated; the list is built once, when the class is first initialized.
 */
public abstract class EnumEntries
{
   // Cached entries of the enum, built once from its values.
   public static final collections.ImmutableList entries$0 = com.google.android.play.core.appupdate.d.r(types.EnumValues.values());
}
