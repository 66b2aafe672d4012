package com.ellano.app.adapter.countryAdapter

import com.ellano.app.model.AdapterData

/**
 * Told which row of a [CountryAdapter] was tapped: the item, its position in the shown (filtered)
 * list and the type the adapter was built with.
 */
interface CountryClickListener {
    fun onItemCountryClick(item: AdapterData, position: Int, index: Int)
}
