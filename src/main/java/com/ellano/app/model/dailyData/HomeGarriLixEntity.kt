/*
 * Holds one HomeGarriLixData per language key and picks one of them by language code.
 */
package com.ellano.app.model.dailyData

import com.google.gson.annotations.SerializedName

data class HomeGarriLixEntity(
    @SerializedName("en")
    val enHomeDailyCard: HomeGarriLixData,
    @SerializedName("es")
    val esHomeDailyCard: HomeGarriLixData,
    @SerializedName("fr")
    val frHomeDailyCard: HomeGarriLixData,
    @SerializedName("tr")
    val trHomeDailyCard: HomeGarriLixData
){
    fun getHomeGarriLixData(language: String):HomeGarriLixData{
        // Unlisted codes fall back to the English card, and "az" shares the Turkish card, so "de"
        // returns en and "az" returns tr.
        return when (language) {
            "en" -> enHomeDailyCard
            "es" -> esHomeDailyCard
            "fr" -> frHomeDailyCard
            "az", "tr" -> trHomeDailyCard
            else -> enHomeDailyCard
        }
    }

}
