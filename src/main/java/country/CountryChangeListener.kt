package country

import countrydata.CountryInfo

/**
 * Told which country the device is in once [CountryListLoader] has found it.
 */
interface CountryChangeListener {
    fun onCountrySelected(info: CountryInfo)
}
