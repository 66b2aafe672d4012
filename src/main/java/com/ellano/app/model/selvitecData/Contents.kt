package com.ellano.app.model.selvitecData

import com.google.gson.annotations.SerializedName

/**
 * The reading that comes with a selvitec reply.
 */
data class Contents(
    @SerializedName("selvitecContentEntity")
    val selvitecContentEntity: SelvitecContentEntity
)
