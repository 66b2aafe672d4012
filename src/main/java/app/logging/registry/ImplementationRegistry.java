package app.logging.registry;

import app.util.sdk.SdkSpecificFactory;

/**
 * Holds the SDK-specific implementation instance.
 */
public abstract class ImplementationRegistry {

    /**
     * Created once at class load and shared by every caller.
     */
    public static final SuppressionStrategy IMPLEMENTATIONS = new SdkSpecificFactory();
}
