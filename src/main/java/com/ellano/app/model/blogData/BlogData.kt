package com.ellano.app.model.blogData

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/blog/app/list: the posts of one category.
 */
data class BlogData(
    @SerializedName("entries") val entries: List<Entry>?,
)
