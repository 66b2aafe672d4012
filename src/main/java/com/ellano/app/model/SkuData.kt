/*
 * Gson model of one store product's details, mapped from snake_case and camelCase JSON keys.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

/**
 * priceAmountMicros is the price times one million, so 1990000 means 1.99 in priceCurrencyCode,
 * while price holds the display string.
 */
data class SkuData(
    @SerializedName("description")
    val description: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("price_amount_micros")
    val priceAmountMicros: Long,
    @SerializedName("price_currency_code")
    val priceCurrencyCode: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("skuDetailsToken")
    val skuDetailsToken: String,
    @SerializedName("subscriptionPeriod")
    val subscriptionPeriod: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
