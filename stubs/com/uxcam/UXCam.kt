// Stand-in for the UXCam session-recording SDK's entry point UXCam (com.uxcam). No package registry
// serves UXCam, so this small stand-in is compiled with the app. It records and sends nothing; it
// only keeps the last screen name it was told.
package com.uxcam

object UXCam {
    @Volatile
    var currentScreenName: String? = null
        private set

    @JvmStatic
    fun tagScreenName(screenName: String?) {
        currentScreenName = screenName
    }
}
