/*
 * Wraps the list of module categories that Gson reads from the JSON key moduls.
 */
package com.ellano.app.model.modulCategory

import com.google.gson.annotations.SerializedName

data class ModuleCategoryData(
    @SerializedName("moduls")
        val moduls: List<ModulCategory>
)
