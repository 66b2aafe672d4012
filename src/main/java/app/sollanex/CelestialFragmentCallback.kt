/*
 * Routes the celestial screen's events through one function object, where the kind picks the cast
 * type of data and the reaction. A click with kind 0 starts pickCelestialCard in the view model's
 * scope. The card it publishes is handled by the default kind, which stores it in the shared view
 * model, clears the view model state, and navigates only if the fragment is still added and
 * showing celestialFragment. Kind 3 draws the daily card counter from the detail data, kind 4
 * navigates to the previous cards, and kinds 1 and 2 show loading or a toast.
 */
package app.sollanex

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.model.celestialData.CelestialCard
import com.ellano.app.model.celestialData.CelestialDetailCardData
import com.ellano.app.presentation.ui.sollanexCard.CelestialFragmentBinding
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch

class CelestialFragmentCallback(
    private val fragment: CelestialFragmentBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?): Unit {
        when (kind) {
            0 -> {
                val view = data as View

                val viewModel = fragment.viewModel
                // The request runs in viewModelScope, so it is tied to the view model rather than
                // to the fragment's view.
                viewModel.viewModelScope.launch {
                    pickCelestialCard(viewModel)
                }
            }

            1 -> {
                val isLoading = data as Boolean
                fragment.showLoading(isLoading)
            }

            2 -> {
                val message = data as String?

                AppHelper.showToast(fragment.requireContext(), message)
                // Opens the paywall of the celestial feature, unless the plan is already the
                // highest.
                fragment.logPremiumScreenViewed(fragment.screenName, "feature")
            }

            3 -> {
                // A null detail is ignored, while a non-null value of another type makes this cast
                // throw.
                data as CelestialDetailCardData?
                if (data != null) {
                    // The previous-card button is only ever shown here and never hidden, so it
                    // stays visible once any card was selected.
                    if (data.selectedCards.isNotEmpty()) {
                        fragment.binding.includeCelestialButton.previousCard.isVisible = true
                    }
                    when {
                        // This branch runs only for a premium user who has used no card today.
                        // Otherwise the counter shows remaining over max, for example "2 / 3".
                        fragment.sharedDataViewModel.userIsPremium && data.remainingCardsToday == data.maxCardsPerDay -> {
                            // Daily limit not used yet: show a clock icon and the hours left until midnight
                            val infoText = fragment.binding.includeCelestialButton.txtViewInfoCart
                            val context = infoText.context
                            val drawable = ContextCompat.getDrawable(
                                context,
                                DrawableIds.ic_time
                            )
                            infoText.setCompoundDrawablesWithIntrinsicBounds(
                                drawable, null, null, null
                            )
                            // This is 8 dp as pixels; at a density of 2.75 it gives 22 px after
                            // truncation.
                            infoText.compoundDrawablePadding =
                                (8 * context.resources.displayMetrics.density).toInt()

                            // Hours until the end of today are truncated: at 21:30 the gap to
                            // 23:59:59.999999999 is 2 h 29 min, so 2 is shown.
                            val now = LocalDateTime.now()
                            fragment.binding.includeCelestialButton.txtViewInfoCart.text = fragment.getString(
                                StringIds.next_select_cart,
                                Duration.between(
                                    now,
                                    now.with(LocalTime.MAX)
                                ).toHours()
                            )
                        }
                        else -> {
                            fragment.binding.includeCelestialButton.txtViewInfoCart.text =
                                "${data.remainingCardsToday} / ${data.maxCardsPerDay}"
                        }
                    }

                    // The selected cards overwrite the shared list on every update, including with
                    // an empty list.
                    fragment.sharedDataViewModel.previousCards = data.selectedCards
                }
            }
            4 -> {
                val view = data as View
                fragment.findNavController().navigate(ResourceIds.action_to_previous_sollanex)
            }

            else -> {
                val celestialCard = data as CelestialCard?
                if (celestialCard != null) {
                    fragment.sharedDataViewModel.currentCelestialCard = celestialCard

                    // celestialState is reset to null once the card is copied into the shared
                    // view model, so it no longer holds that card.
                    fragment.viewModel.celestialState.value = null

                    if (!fragment.isAdded) {
                        return Unit
                    }

                    val currentDestination = fragment.findNavController().currentDestination
                    // Without this check, a repeated or late card would navigate from another
                    // destination, where the action may not exist and navigate would throw.
                    if (currentDestination == null || currentDestination.id != ResourceIds.celestialFragment) {
                        return Unit
                    }

                    fragment.findNavController().navigate(ResourceIds.action_to_previous_sollanex)
                }
            }
        }

        return Unit
    }
}
