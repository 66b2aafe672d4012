/*
 * A parcelable story model that Gson fills from the JSON keys named in each annotation. Every
 * field is nullable, so a missing key leaves null.
 */
package com.alnozo.storymodule.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Story(
    @SerializedName("id") val id: Int?,
    @SerializedName("isFavourite") val isFavourite: Boolean?,
    @SerializedName("isSeen") val isSeen: Boolean?,
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("subContents") val storySubContents: List<StorySubContent>?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?
) : Parcelable
