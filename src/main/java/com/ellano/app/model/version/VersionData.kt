/*
 * Gson model for a response that holds a list of version entries.
 */
package com.ellano.app.model.version

import com.google.gson.annotations.SerializedName

data class VersionData(
    @SerializedName("versions") val versions: List<VersionListData>
)
