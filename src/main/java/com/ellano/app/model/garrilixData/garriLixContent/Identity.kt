/*
 * Bundles Element and IdentityEntity lists, each read by Gson from a same-named JSON array.
 */
package com.ellano.app.model.garrilixData.garriLixContent

import com.google.gson.annotations.SerializedName

data class Identity(
    @SerializedName("elements")
    val elements: List<Element>,
    @SerializedName("identities")
    val identities: List<IdentityEntity>
)
