/*
 * Holds one report entry that Gson builds from JSON. Each SerializedName string must match its
 * JSON key exactly, so a property can be renamed without breaking parsing but changing a key
 * string cannot. The class has no logic, and nested entries are parsed into the Property type.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any get whatever Gson builds for the raw value, such as a Double for a number, a
 * map for an object, or null, so callers must check the type before using them.
 */
data class RagReportData(
    @SerializedName("selnodexProductId")
    val selnodexProductId: String,
    @SerializedName("amount")
    val amount: Any,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("currency")
    val currency: Any,
    @SerializedName("description")
    val description: String,
    @SerializedName("exampleUrl")
    val exampleUrl: String,
    @SerializedName("fileName")
    val fileName: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isApp")
    val isApp: Boolean,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("isRag")
    val isRag: Boolean,
    @SerializedName("isSingleUser")
    val isSingleUser: Boolean,
    @SerializedName("isWeb")
    val isWeb: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("parent")
    val parent: Any,
    @SerializedName("parentId")
    val parentId: Any,
    @SerializedName("properties")
    val properties: List<Property>,
    @SerializedName("ragRelationShips")
    val ragRelationShips: List<Any>,
    @SerializedName("reportImagePath")
    val reportImagePath: String,
    @SerializedName("reportName")
    val reportName: String,
    @SerializedName("reportRequestUrl")
    val reportRequestUrl: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("stripePriceId")
    val stripePriceId: String,
    @SerializedName("stripeProductId")
    val stripeProductId: String,
    @SerializedName("subDescription")
    val subDescription: String,
    @SerializedName("subTitle")
    val subTitle: Any,
    @SerializedName("title")
    val title: String
)
