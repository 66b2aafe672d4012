package com.ellano.app.model.blogData

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One blog post; handed to the article screen under the argument "entry".
 */
@Parcelize
data class Entry(
    @SerializedName("id") val id: Int,
    @SerializedName("categoryId") val categoryId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("entryParagraph") val entryParagraph: String?,
    @SerializedName("editorContent") val editorContent: String?,
    @SerializedName("coverImage") val coverImage: String?,
) : Parcelable
