package countrydata

/**
 * A country by its ISO 3166 code, as the profile form sends it (last_country).
 */
class CountryInfo(private val isoCode: String) {
    fun code(): String = isoCode
}
