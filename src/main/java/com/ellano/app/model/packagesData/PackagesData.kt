/*
 * Wraps the packages array that Gson reads from JSON into package entries.
 */
package com.ellano.app.model.packagesData

import com.google.gson.annotations.SerializedName

data class PackagesData(
    @SerializedName("packages") val packages: List<PackageListData>
)
