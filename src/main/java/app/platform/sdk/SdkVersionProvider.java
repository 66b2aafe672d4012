package app.platform.sdk;

public final class SdkVersionProvider {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    /**
     * {@code android.os.Build.VERSION.SDK_INT} read via reflection, or {@code null}
     * when the value cannot be read or is not positive.
     */
    public static final Integer sdkVersion = readSdkVersionOrLookup();

    /**
     * Read by reflection, so it also runs where android.os.Build is absent. Any Throwable gives
     * null.
     */
    private static Integer readSdkVersionOrLookup() {
        Integer value;
        try {
            final Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            final Object field = versionClass.getField("SDK_INT").get(null);
            value = field instanceof Integer ? (Integer) field : null;
        } catch (final Throwable ignored) {
            value = null;
        }
        // A zero or negative value is treated as unknown.
        return value != null && value.intValue() > 0 ? value : null;
    }
}
