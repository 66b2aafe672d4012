/*
 * Holds one package entry mapped by Gson: three per-platform names, a key, and a price kept as a
 * String.
 */
package com.ellano.app.model.packagesData

import com.google.gson.annotations.SerializedName

data class PackageListData(
    @SerializedName("androidname") val androidname: String,
    @SerializedName("huaweiname") val huaweiname: String,
    @SerializedName("iosname") val iosname: String,
    @SerializedName("key") val key: String,
    @SerializedName("price") val price: String
)
