/*
 * Bundles the separately loaded home-screen sections into one immutable value, where each nullable
 * section can be missing independently of the others.
 */
package com.ellano.app.model.dailyData

import com.ellano.app.model.selvitecData.selvitecBarData.SelvitecBarEntity
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardResponse
import com.ellano.app.model.homeData.HomeSubContent
import com.ellano.app.model.transit.TransitSubContent

data class HomeMergeData(
    val selvitecData: SelvitecBarEntity?,
    val transitData: List<TransitSubContent>?,
    val dailyAffirmation: List<HomeSubContent>?,
    val homeDaily: List<HomeSubContent>?,
    val celestialGuidenceSection: CardResponse?,
    val planetList: List<List<CardContentData>>?,
    val planetType: List<String>,
    val cosmicTypeList: List<CardContentData>?,
)
