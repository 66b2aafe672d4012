/*
 * Gson reads one JSON object into four optional lists of CalendarRegularContent, one list per
 * content category, matched by the serialized key names.
 */
package com.ellano.app.model.calendarData.regularContent

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a key missing from the JSON leaves that property null rather than
 * empty; callers must null-check before iterating.
 */
data class CalendarRegularEntity(
    @SerializedName("beautyMoonPhaseContents")
    val beautyMoonPhaseContents: List<CalendarRegularContent>?,
    @SerializedName("beautyMoonSignContents")
    val beautyMoonSignContents: List<CalendarRegularContent>?,
    @SerializedName("dreamContents")
    val dreamContents: List<CalendarRegularContent>?,
    @SerializedName("planetContents")
    val planetContents: List<CalendarRegularContent>?
)
