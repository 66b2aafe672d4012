/*
 * Wraps the JSON "data" array of moon sign records in a list.
 */
package com.ellano.app.model.calendarData.moon

import com.google.gson.annotations.SerializedName

data class MoonSignInfoListEntity(
    @SerializedName("data")
     val moonSignInfoEntity: List<MoonSignInfoEntity>
)
