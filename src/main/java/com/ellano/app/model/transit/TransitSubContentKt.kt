/*
 * Top-level helpers, exposed to Java as class TransitSubContentKt, that map a TransitSubContent to
 * TransitMapperData and list the transit types.
 */
@file:JvmName("TransitSubContentKt")

package com.ellano.app.model.transit

fun convertToTransitData(subContent: TransitSubContent): TransitMapperData {
    // Arguments are positional and must follow the constructor's order; a null description becomes
    // an empty string, title may stay null, and id, isFavourite and the three boolean flags are
    // dropped.
    return TransitMapperData(
        subContent.text,
        subContent.title,
        subContent.peakStartDate,
        subContent.peakEndDate,
        subContent.type,
        subContent.anglePhotoUrl,
        subContent.planet1PhotoUrl,
        subContent.planet2PhotoUrl,
        subContent.startDate,
        subContent.description ?: "",
        subContent.anglePhotoUrlV1,
        subContent.planet1PhotoUrlV1,
        subContent.planet2PhotoUrlV1,
        subContent.endDate
    )
}


fun getTransitTypeList():List<TransitType>{
    // Each call builds a new four-item list in this fixed order.
    return listOf<TransitType>(
        TransitType.PAST_TERM,
        TransitType.SHORT_TERM,
        TransitType.LONG_TERM,
        TransitType.UPCOMING)
}
