/*
 * Gson model for one version entry, a string key with an integer version.
 */
package com.ellano.app.model.version

import com.google.gson.annotations.SerializedName

data class VersionListData(
    @SerializedName("key") val key: String,
    @SerializedName("version") val version: Int
)
