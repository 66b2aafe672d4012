package com.alnozo.storymodule.ui

/**
 * What a story page asks of the screen that pages through the stories: move to the next story or
 * back to the previous one when its own items run out.
 */
interface PageViewOperator {
    fun nextPageView()
    fun backPageView()
}
