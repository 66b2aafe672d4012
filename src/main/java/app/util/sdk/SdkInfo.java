/*
 * Reads Build.VERSION.SDK_INT by reflection once, when the class loads. The value is kept only if
 * it is a positive Integer; otherwise sdkVersion is null.
 */
package app.util.sdk;

import java.lang.reflect.Field;

public final class SdkInfo {
    public static final SdkInfo INSTANCE = new SdkInfo();

    public static final Integer sdkVersion;

    static {
        Integer result = null;
        try {
            Class<?> buildClass   = Class.forName("android.os.Build$VERSION");
            Field sdkField        = buildClass.getField("SDK_INT");
            Object value          = sdkField.get(null);

            if (value instanceof Integer) {
                result = (Integer) value;
            }
        } catch (Throwable ignored) {
            result = null;
        }

        sdkVersion = (result != null && result > 0) ? result : null;
    }

}
