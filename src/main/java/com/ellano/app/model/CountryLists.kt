/*
 * Country counterpart of CityLists, but with read-only properties.
 */
package com.ellano.app.model

data class CountryLists(
    val countryList: List<SearchItemData>,
    val currentCountryList: List<SearchItemData>
)
