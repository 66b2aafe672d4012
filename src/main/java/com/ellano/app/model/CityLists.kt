/*
 * Pairs a complete city list with a current one, both mutable.
 */
package com.ellano.app.model

data class CityLists(
    var cityList: List<SearchItemData>,
    var currentCityList: List<SearchItemData>
)
