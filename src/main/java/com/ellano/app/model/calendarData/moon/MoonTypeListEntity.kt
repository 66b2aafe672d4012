/*
 * Wraps the JSON "data" array of moon type records in a list.
 */
package com.ellano.app.model.calendarData.moon

import com.google.gson.annotations.SerializedName

data class MoonTypeListEntity(
    @SerializedName("data")
     val moonTypeEntity: List<MoonTypeEntity>
)
