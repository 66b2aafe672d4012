package country

import android.content.Context
import android.telephony.TelephonyManager
import androidx.fragment.app.Fragment
import countrydata.CountryInfo
import java.util.Locale

/**
 * Finds the country the user is in: the SIM's country, else the network's, else the locale's, and
 * hands it to the fragment that listens for it.
 */
class CountryListLoader(private val fragment: Fragment) {
    fun load() {
        val listener = fragment as? CountryChangeListener ?: return
        val telephony = fragment.requireContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val code = listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrEmpty() } ?: return
        listener.onCountrySelected(CountryInfo(code.uppercase(Locale.ROOT)))
    }
}
