package ui.resources;

/**
 * Never instantiated; the list is built once, when the class is first initialized.
 */
public abstract class EnumEntries
{
   // Cached entries of the enum, built once from its values.
   public static final kotlin.enums.EnumEntries entries$0 = kotlin.enums.EnumEntriesKt.enumEntries(types.EnumValues.values());
}
