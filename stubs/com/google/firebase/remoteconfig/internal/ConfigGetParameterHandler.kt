// Stand-in for Firebase Remote Config's internal ConfigGetParameterHandler
// (com.google.firebase.remoteconfig.internal). No package registry serves Firebase Remote Config,
// so this small stand-in is compiled with the app. Only the static member that a decompiled
// dispatch branch of the app calls (under the short name it has there) is here.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.common.util.BiConsumer

class ConfigGetParameterHandler {
    companion object {
        /** Tells [listener] that the parameter [key] was read from [container]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(listener: BiConsumer<*, *>, key: String, container: ConfigContainer) {
            (listener as BiConsumer<String, ConfigContainer>).accept(key, container)
        }
    }
}
