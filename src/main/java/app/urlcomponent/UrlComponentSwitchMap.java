/*
 * Maps each UrlComponent ordinal to a small switch case number, building the table once when the
 * class loads.
 */
package app.urlcomponent;

public abstract class UrlComponentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The size follows the enum, so any ordinal left unmapped keeps 0.
        int[] iArr = new int[UrlComponent.values().length];
        // Each entry is wrapped so that a constant missing at run time leaves its slot 0 instead
        // of stopping class loading. PATH maps to 1 and QUERY maps to 2.
        try {
            iArr[UrlComponent.PATH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UrlComponent.QUERY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
