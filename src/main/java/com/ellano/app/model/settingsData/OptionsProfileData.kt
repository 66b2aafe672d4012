/*
 * Holds an Int text value, a ProfileMenuType and an Int imgId for each entry.
 */
package com.ellano.app.model.settingsData

data class OptionsProfileData(
    val text: Int, val type: ProfileMenuType, val imgId: Int
)
