/*
 * A parcelable, Gson-mapped story button with display text, a deep link and a URL, all nullable.
 */
package com.alnozo.storymodule.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryButton constructor(
    @SerializedName("text") val text: String?,
    @SerializedName("deepLink") val deepLink: String?,
    @SerializedName("url") val url: String?
) : Parcelable
