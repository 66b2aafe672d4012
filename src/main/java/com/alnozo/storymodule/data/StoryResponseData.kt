/*
 * A parcelable, Gson-mapped response that wraps the story list found under the stories key.
 */
package com.alnozo.storymodule.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryResponseData(
    @SerializedName("stories") val stories: List<Story>?
) : Parcelable
