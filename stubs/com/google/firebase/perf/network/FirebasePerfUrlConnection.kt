// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection
// (com.google.firebase.perf.network). No package registry serves Firebase Performance, so this
// small stand-in is compiled with the app. It records nothing and sends nothing.
package com.google.firebase.perf.network

import java.net.URLConnection

class FirebasePerfUrlConnection {
    companion object {
        /** Gives back [connection] itself, unwrapped: no request is measured. */
        @JvmStatic
        fun instrument(connection: URLConnection): Any = connection
    }
}
