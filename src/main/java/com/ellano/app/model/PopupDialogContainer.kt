package com.ellano.app.model

import com.google.gson.annotations.SerializedName

/** The Remote Config pop-up: its data holds the pop-up, which names the screen it opens on. */
data class PopupDialogContainer(
    @SerializedName("data")
    val data: PopupDialogResponseModel?
)

data class PopupDialogResponseModel(
    @SerializedName("popup")
    val popup: PopupDialogModel?
)

data class PopupDialogModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("screenName")
    val screenName: String?
)
