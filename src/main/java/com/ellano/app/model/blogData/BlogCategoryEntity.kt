package com.ellano.app.model.blogData

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/blog/app/categories.
 */
data class BlogCategoryEntity(
    @SerializedName("categories") val categories: List<BlogCategory>?,
)
