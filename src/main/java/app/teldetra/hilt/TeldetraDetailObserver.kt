/*
 * Observes paywall state for a teldetra detail screen and fills the package list once products
 * arrive, pairing the packages of the given TeldetraData with the paywall products.
 */
package app.teldetra.hilt

import androidx.lifecycle.Observer
import app.teldetra.adapter.TeldetraPackageAdapter
import app.brabetia.PaywallLoading
import app.brabetia.PaywallNone
import app.brabetia.PaywallState
import app.brabetia.TypedSuccess
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectTeldetraDetailFragmentBinding
import com.selnodex.models.SelnodexPaywallProduct

class TeldetraDetailObserver(
    private val binding: SelectTeldetraDetailFragmentBinding,
    private val teldetraData: TeldetraData,
) : Observer<PaywallState> {
    override fun onChanged(value: PaywallState) {
        when (value) {
            is TypedSuccess -> {
                try {
                    // When packages is null, let yields null and the list gets no adapter. Only
                    // SelnodexPaywallProduct entries are kept, and any exception while building
                    // the adapter is recorded as a crash rather than thrown.
                    binding.binding.recyclerViewPackage.adapter =
                        teldetraData.packages?.let {
                            TeldetraPackageAdapter(it, value.data.filterIsInstance<SelnodexPaywallProduct>(), binding)
                        }
                } catch (e: Exception) {
                    binding.firebaseAnalytics.recordCrash(binding.screenName, e)
                }
            }

            is PaywallLoading -> {
                binding.showLoading(value.isLoading)
            }

            PaywallNone -> {
            }
        }
    }
}
