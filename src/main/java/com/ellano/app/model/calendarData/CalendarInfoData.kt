/*
 * Holds a calendar entry's type, text, description and show-info flag, and maps the type to a tint
 * color resource.
 */
package com.ellano.app.model.calendarData

import app.resources2.ColorRes

data class CalendarInfoData(

    val type:CalendarType,
    val text: String,
    val description: String,
    val isShowInfo:Boolean,
){
    fun getTintColor(): Int {
        // With no else branch this when must cover every CalendarType, so a new type needs a case
        // here; DIFFICULT_DAY and NEGATIVE share light orange, ECLIPSE and EMPTY white.
        return when(type) {
            CalendarType.DIFFICULT_DAY -> ColorRes.colorLightOrange
            CalendarType.POSITIVE -> ColorRes.colorLightGreen
            CalendarType.NEGATIVE -> ColorRes.colorLightOrange
            CalendarType.ECLIPSE -> ColorRes.colorWhite
            CalendarType.EMPTY -> ColorRes.colorWhite
        }
    }
}
