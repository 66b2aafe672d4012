/*
 * Observes paywall state for the ralterex selection screen and either fills the list adapter or
 * falls back to a web link. The fallback text view is hidden on any success and shown again on
 * PaywallNone. Its click then opens the web page through SelectRalterexClickListener kind 0.
 * Loading states only toggle the progress indicator.
 */
package app.teldetra.hilt

import android.view.View
import androidx.lifecycle.Observer
import app.brabetia.PaywallLoading
import app.brabetia.PaywallNone
import app.brabetia.PaywallState
import app.brabetia.TypedSuccess
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding
import app.teldetra.adapter.SelectTeldetraAdapter
import com.ellano.app.model.astrologyData.TeldetraData
import com.selnodex.models.SelnodexPaywallProduct
import java.util.ArrayList

/**
 * Switches the list between the teldetra adapter on success and the web link fallback when there
 * is nothing to show.
 */
class TeldetraStateObserver(
    private val binding: SelectRalterexFragmentBinding,
    private val teldetraData: ArrayList<TeldetraData>,
    private val questionType: Int,
) : Observer<PaywallState> {
    override fun onChanged(value: PaywallState) {
        when (value) {
            is TypedSuccess -> {
                binding.binding.textView.visibility = View.GONE
                // Only a success of type ask_teldetra_AND builds the adapter. Other types hide the
                // text view and leave the list as it was.
                if (value.type == "ask_teldetra_AND") {
                    try {
                        binding.binding.selectTeldetraRl.adapter =
                            SelectTeldetraAdapter(
                                teldetraData,
                                binding,
                                value.data.filterIsInstance<SelnodexPaywallProduct>(),
                                questionType,
                            )
                    } catch (e: Exception) {
                        // A failure while building the adapter is recorded against the screen name
                        // rather than thrown, so any earlier adapter stays in place.
                        binding.firebaseAnalytics.recordCrash(
                            binding.screenName,
                            e,
                        )
                    }
                }
            }

            is PaywallLoading -> {
                binding.showLoading(value.isLoading)
            }

            PaywallNone -> {
                binding.binding.textView.visibility = View.VISIBLE
                AppHelper.setOnClickAction(
                    binding.binding.textView,
                    SelectRalterexClickListener(binding, 0),
                )
            }
        }
    }
}
