package com.alnozo.storymodule.ui

import android.os.Bundle

/**
 * What a story page reports to its host: analytics events, a tapped story button's link and the
 * premium button's link.
 */
interface StoryListener {
    fun onEvent(name: String, bundle: Bundle)
    fun onStoryListener(link: String)
    fun onPremium(link: String)
}
