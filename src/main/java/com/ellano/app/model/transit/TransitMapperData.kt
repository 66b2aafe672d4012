/*
 * Bundles one transit's text, dates and photo URLs into a Parcelable value that can travel in an
 * Intent or Bundle.
 */
package com.ellano.app.model.transit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransitMapperData(
    val text: String,
    val title: String?,
    val peakStartDate: String,
    val peakEndDate: String,
    val type: String,
    val anglePhotoUrl: String,
    val planet1PhotoUrl: String,
    val planet2PhotoUrl: String,
    val startDate: String,
    val description: String,
    val descriptionAnglePhotoUrl: String,
    val descriptionPlanet1PhotoUrl: String,
    val descriptionPlanet2PhotoUrl: String,
    val endDate: String
) : Parcelable
