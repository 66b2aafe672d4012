package com.ellano.app.model

import com.google.gson.annotations.SerializedName

/**
 * The Remote Config pop-up: its data holds the pop-up, which names the screen it opens on, and
 * the pop-up's texts by language code.
 */
data class PopupDialogContainer(
    @SerializedName("data")
    val data: PopupDialogResponseModel?
)

data class PopupDialogResponseModel(
    @SerializedName("popup")
    val popup: PopupDialogModel?,
    @SerializedName("languages")
    val languages: Map<String, LocalizedPopupModel>
)

data class PopupDialogModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("screenName")
    val screenName: String?
)

/** The pop-up in one language: its texts and their colours ("#RRGGBB"), background and link button. */
data class LocalizedPopupModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("titleColor")
    val titleColor: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("descriptionColor")
    val descriptionColor: String,
    @SerializedName("backgroundUrl")
    val backgroundUrl: String,
    @SerializedName("button")
    val button: PopupButtonModel
)

/** The pop-up's button: its text and the deep link it opens. */
data class PopupButtonModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String
)
