/*
 * Pairs a payload of any type with a ResponseType telling which kind it is.
 */
package com.ellano.app.model.dailyData

data class TaggedResponse<T>(
    val data: T,
    val type: ResponseType
)
