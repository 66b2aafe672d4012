/*
 * Wraps the JSON "data" array in a list of moon phase entities.
 */
package com.ellano.app.model.calendarData.moon

import com.google.gson.annotations.SerializedName

data class MoonPhasesEntityList(
    @SerializedName("data")
     val moonPhasesEntity: List<MoonPhasesEntity>
)
