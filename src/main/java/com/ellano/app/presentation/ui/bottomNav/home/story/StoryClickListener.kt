package com.ellano.app.presentation.ui.bottomNav.home.story

import com.alnozo.storymodule.data.Story

/**
 * Told when a story in the home story row is tapped: the row's whole list and the tapped position.
 */
interface StoryClickListener {
    fun clickStory(list: List<Story>, position: Int)
}
