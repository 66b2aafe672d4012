/*
 * Gson fills a subscription plan's name and three integer limits; isMaxLevel checks the name
 * against SelnodexPackageName.STELLAR_PIONEER.nameId.
 */
package com.ellano.app.model.userData

import com.ellano.app.model.enumData.SelnodexPackageName
import com.google.gson.annotations.SerializedName

data class SubscriptionPlanInfoData(
    @SerializedName("celestialCardLimit")
    val celestialCardLimit: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("profileAddLimit")
    val profileAddLimit: Int,

    @SerializedName("publicFigureAddLimit")
    val publicFigureAddLimit: Int
) {
    // True when this plan is the Stellar Pioneer package
    fun isMaxLevel(): Boolean = isMaxLevel(name)

    /**
     * Exact, case-sensitive string equality, so any other name, even one differing only in casing,
     * yields false.
     */
    private fun isMaxLevel(planName: String): Boolean =
        planName == SelnodexPackageName.STELLAR_PIONEER.nameId
}
