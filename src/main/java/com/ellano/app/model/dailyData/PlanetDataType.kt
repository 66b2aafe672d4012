/*
 * Maps planet-data names to a background drawable id and a label string id; the three personal
 * periods share one pair and the two general periods share another.
 */
package com.ellano.app.model.dailyData

import app.resources2.DrawableIds
import app.resources2.StringIds

enum class PlanetDataType(
    val dataName: String,
    val background: Int,
    val textResId: Int,
) {
    WEEKLY("weekly", DrawableIds.bg_label_personal, StringIds.item_home_planet_personal),
    WEEKLY_GENERAL("weekly-general", DrawableIds.bg_label_general, StringIds.item_home_planet_general),
    MONTHLY("monthly", DrawableIds.bg_label_personal, StringIds.item_home_planet_personal),
    MONTHLY_GENERAL("monthly-general", DrawableIds.bg_label_general, StringIds.item_home_planet_general),
    YEARLY("yearly", DrawableIds.bg_label_personal, StringIds.item_home_planet_personal);

    companion object {
        /**
         * The match is exact and case-sensitive: "weekly" gives WEEKLY, while "Weekly" or null
         * gives null.
         */
        fun fromDataName(dataName: String?): PlanetDataType? {
            return values().find { it.dataName == dataName }
        }
    }
}
