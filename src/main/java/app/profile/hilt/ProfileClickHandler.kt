/*
 * Turns a fixed index into a click action for the profile screen. Each instance is built with one
 * index, and invoking it dispatches on that index to do one of several things: navigate, open an
 * external link, rate the app, show a toast, fill the element statistics from its argument, or
 * capture and share the profile card. Every branch reads the fragment's binding, navigation
 * controller or view models when it runs, so an instance should be invoked only while the fragment
 * has its view. Only index 1 reads the argument; every other branch ignores it.
 */
package app.profile.hilt

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.model.garrilixData.garriLixContent.Element
import com.ellano.app.model.garrilixData.garriLixContent.ElementName
import com.ellano.app.presentation.ui.bottomNav.profil.ProfileFragment
import com.bumptech.glide.ImageShareHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The index is fixed at construction, so one instance stands for one action. Any index outside 0
 * to 11, negative ones included, takes the share branch at the end.
 */
class ProfileClickHandler(
    private val fragment: ProfileFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (index) {
        0 -> fragment.findNavController().navigate(ResourceIds.supportFragment)
        1 -> {
            // The argument must be a List of Element. A non-list throws ClassCastException here,
            // and a list holding other items fails only when an element is read in the loop.
            val elements = p as List<Element>
            val bc = fragment.binding.content.elementStats
            bc.rootLayout.setBackgroundResource(DrawableIds.bg_profile_progress)
            bc.titleText.visibility = View.GONE
            // Each element fills the row whose key matches its uniqueName. An element with no
            // matching key changes nothing, and if two elements share a key, the later one wins.
            // Rows for elements missing from the list keep their earlier values.
            for (e in elements) {
                val u = e.uniqueName
                when {
                    u == ElementName.WATER.element -> {
                        bc.waterProgress.progress = e.percentage
                        bc.waterText.text = e.name
                        // The count label is the percentage followed by a percent sign, so a
                        // percentage of 42 shows as 42%.
                        bc.waterCountText.text = e.percentage.toString() + "%"
                    }

                    u == ElementName.FIRE.element -> {
                        bc.fireProgress.progress = e.percentage
                        bc.fireText.text = e.name
                        bc.fireCountText.text = e.percentage.toString() + "%"
                    }

                    u == ElementName.AIR.element -> {
                        bc.airProgress.progress = e.percentage
                        bc.airText.text = e.name
                        bc.airCountText.text = e.percentage.toString() + "%"
                    }

                    u == ElementName.EARTH.element -> {
                        bc.earthProgress.progress = e.percentage
                        bc.earthText.text = e.name
                        bc.earthCountText.text = e.percentage.toString() + "%"
                    }
                }
            }
        }
        2 -> fragment.findNavController().navigate(ResourceIds.inviteFriendFragment)
        3 -> AppHelper.rateApp(fragment.requireContext())
        // Shows the current value of the view model's errorMessage, with a heart icon.
        4 -> AppHelper.showToast(
            fragment.requireContext(),
            fragment.viewModel.errorMessage.value,
            icon = ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.ic_heart_fav)
        )
        5 -> fragment.findNavController().navigate(ResourceIds.avatarFragment)
        6 -> AppHelper.openUrl(
            fragment.requireContext(),
            fragment.getString(StringIds.twitter_url)
        )
        7 -> AppHelper.openUrl(
            fragment.requireContext(),
            fragment.getString(StringIds.instagram_url)
        )
        8 -> AppHelper.openUrl(
            fragment.requireContext(),
            fragment.getString(StringIds.youtube_url)
        )
        9 -> AppHelper.openUrl(
            fragment.requireContext(),
            fragment.getString(StringIds.spotify_url)
        )
        // Pops the back stack instead of navigating to a named destination.
        10 -> fragment.findNavController().navigateUp()
        11 -> fragment.findNavController().navigate(ResourceIds.notificationFragment)
        else -> fragment.lifecycleScope.launch {
            // short pause before capturing the profile card as an image
            delay(200)
            // Hides the bottom bar before the capture and shows it again at the end of this coroutine.
            fragment.mainActivity.viewModel.bottomBarVisibility.setValue(View.GONE)
            val b = fragment.binding
            // Renders the content root to a bitmap and saves it to
            // get a URI.
            val shareUri = ImageShareHelper.saveBitmapToUri(
                ImageShareHelper.viewToBitmap(
                    b.content.root
                ),
                fragment.requireContext()
            )
            // A null URI skips sharing, but the bottom bar is still shown again below.
            shareUri?.let { imageUri ->
                ImageShareHelper.shareImage(
                    imageUri,
                    fragment.requireActivity()
                )
            }
            fragment.mainActivity.viewModel.bottomBarVisibility.setValue(View.VISIBLE)
        }
        }
    }
}
