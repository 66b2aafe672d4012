/*
 * Chooses the random strategy from the SDK level stored in SdkInfo.
 */
package app.util.sdk;

import app.platform.sdk.SdkFactoryBase;

import random.LegacyRandomDefault;
import random.RandomDefault;

import modernrandom.ModernRandomDefault;

public final class SdkSpecificFactory extends SdkFactoryBase {

    @Override
    public final RandomDefault createStrategy() {
        Integer version = SdkInfo.sdkVersion;

        // For example, level 33 gives LegacyRandomDefault, while 34, higher levels, or an unknown
        // (null) level give ModernRandomDefault.
        if (version != null && version < 34) {
            return new LegacyRandomDefault();
        }
        return new ModernRandomDefault();
    }
}
