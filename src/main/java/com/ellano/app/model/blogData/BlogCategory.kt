package com.ellano.app.model.blogData

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A blog category as the categories endpoint lists it.
 */
@Parcelize
data class BlogCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("photoUrl") val photoUrl: String?,
    /** "all" for the tile that lists every post; other categories have their own type. */
    @SerializedName("type") val type: String? = null,
) : Parcelable
