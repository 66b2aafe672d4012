/*
 * Holds one transit entry deserialized by Gson, with each field bound to the JSON key in its
 * SerializedName annotation; convertToTransitData copies most of these fields into a
 * TransitMapperData.
 */
package com.ellano.app.model.transit

import com.google.gson.annotations.SerializedName

/**
 * Only description and title are nullable, and isFavourite is typed Any, so its runtime type
 * follows whatever JSON value Gson reads for that key.
 */
data class TransitSubContent(
    @SerializedName("anglePhotoUrl")
    val anglePhotoUrl: String,
    @SerializedName("anglePhotoUrlV1")
    val anglePhotoUrlV1: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isFastMoving")
    val isFastMoving: Boolean,
    @SerializedName("isFavourite")
    val isFavourite: Any,
    @SerializedName("isLongTerm")
    val isLongTerm: Boolean,
    @SerializedName("isUpcoming")
    val isUpcoming: Boolean,
    @SerializedName("peakEndDate")
    val peakEndDate: String,
    @SerializedName("peakStartDate")
    val peakStartDate: String,
    @SerializedName("planet1PhotoUrl")
    val planet1PhotoUrl: String,
    @SerializedName("planet1PhotoUrlV1")
    val planet1PhotoUrlV1: String,
    @SerializedName("planet2PhotoUrl")
    val planet2PhotoUrl: String,
    @SerializedName("planet2PhotoUrlV1")
    val planet2PhotoUrlV1: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String
)
