/*
 * Maps each FileWalkDirection ordinal to a 1-based case number for switch statements, TOP_DOWN to
 * 1 and BOTTOM_UP to 2.
 */
package app.ui.layout;

import kotlin.io.FileWalkDirection;

public abstract class OrientationSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FileWalkDirection.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is skipped so that its slot
        // stays 0.
        try {
            iArr[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
