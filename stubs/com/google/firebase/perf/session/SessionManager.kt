// Stand-in for Firebase Performance Monitoring's internal SessionManager and PerfSession
// (com.google.firebase.perf.session). No package registry serves Firebase Performance, so this
// small stand-in is compiled with the app. The app's code names these types and calls one static
// member, under the short name it has in a decompiled dispatch branch; nothing is recorded.
package com.google.firebase.perf.session

import android.content.Context

class PerfSession

class SessionManager {
    companion object {
        /** Would start collecting gauges for [session]; nothing is collected. */
        @JvmStatic
        fun a(manager: SessionManager, context: Context, session: PerfSession) {}
    }
}
