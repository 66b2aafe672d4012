// Stand-in for Firebase Performance Monitoring's internal FirstDrawDoneListener
// (com.google.firebase.perf.util). No package registry serves Firebase Performance, so this small
// stand-in is compiled with the app. The app's code names the type and calls one static member,
// under the short name it has in a decompiled dispatch branch; it measures nothing.
package com.google.firebase.perf.util

import android.view.View

class FirstDrawDoneListener {
    companion object {
        /** Called by the app's layout dispatcher when [view] is laid out; nothing is timed. */
        @JvmStatic
        fun a(listener: FirstDrawDoneListener, view: View) {}
    }
}
