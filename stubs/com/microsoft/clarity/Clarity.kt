// Stand-in for the Microsoft Clarity SDK's entry point Clarity (com.microsoft.clarity.Clarity only;
// the other com.microsoft.clarity.* names in the app are its own classes). No package registry
// serves Clarity, so this small stand-in is compiled with the app. It records and sends nothing; it
// only keeps the last screen name it was told.
package com.microsoft.clarity

object Clarity {
    @Volatile
    var currentScreenName: String? = null
        private set

    @JvmStatic
    fun setCurrentScreenName(screenName: String?) {
        currentScreenName = screenName
    }
}
