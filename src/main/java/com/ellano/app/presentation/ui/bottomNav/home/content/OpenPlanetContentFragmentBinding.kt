/*
 * Shows the detail screen for the card stored in the home view model. With no card, it shows only
 * the empty row. With a card, it fills in the card's text, an optional audio player, a premium
 * overlay, and share and favourite buttons, then logs analytics events. All of this setup happens
 * in onBind. The fragment's lazily created favourite view model publishes two request states: one
 * updates the favourite icon and the card, and the other reports a refused favourite.
 */
package com.ellano.app.presentation.ui.bottomNav.home.content

import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding2.SettingsBinding
import com.ellano.app.R
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import dagger.hilt.android.AndroidEntryPoint
import content.BaseBindingFragment
import content.ScrollFabListener
import content.ImgViewFavAnimationCoroutine
import content.OpenPlanetContentActions
import content.OpenPlanetShareActions
import app.compatibility.ObserverAdapter
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.userData.fav.SetFavData
import kotlinx.coroutines.launch
import result.SuccessResult
import app.ui.dialog.AppHelper
import app.ui.dialog.FavoriteIconHelper
import app.preferences.AppPreferences

/**
 * Hilt's AndroidEntryPoint lets this fragment receive injected dependencies. The default
 * screenName keeps a no-argument constructor, which Android needs to recreate a fragment.
 */
@AndroidEntryPoint
class OpenPlanetContentFragmentBinding(
    override val screenName: String = "open_planet_content"
) : BaseBindingFragment<SettingsBinding>() {

    /**
     * viewModels returns a Lazy scoped to this fragment, so each favLazy.value below reaches the
     * same SetFavViewModel, created on first access.
     */
    private val favLazy = viewModels<SetFavViewModel>()

    /**
     * The root is inflated with attachToParent false because the fragment adds the returned view
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding =
        SettingsBinding.inflate(inflater, container, false)

    override fun onBind() {
        // The card the home feed stored when it was tapped.
        val content = homeViewModel.cardContent

        // While notification permission is missing, every bind raises a stored counter by one. A
        // missing key reads as 1, so the first bind stores 2 and the next stores 3.
        if (!notificationManager.isPermissionGranted()) {
            val notificationCount = AppPreferences.preferences.getInt("notification_planet_content", 1) + 1
            AppPreferences.putValue(notificationCount, "notification_planet_content")
        }

        // Exactly one of these two sections is visible: a null card shows rowOne, and any card
        // shows sectionThree.
        binding.rowOne.root.visibility =
            if (content == null) View.VISIBLE else View.GONE
        binding.sectionThree.root.visibility =
            if (content == null) View.GONE else View.VISIBLE

        content?.let { cardData ->

            if ((cardData.audioUrl?.isNotEmpty() ?: false)) {
                // The four player views are made visible only when audioUrl is non-null and
                // non-empty; otherwise they keep their layout visibility.
                binding.sectionThree.imgViewPlayer.visibility = View.VISIBLE
                binding.sectionThree.playerLabel.visibility = View.VISIBLE
                binding.sectionThree.playerTopDivider.visibility = View.VISIBLE
                binding.sectionThree.playerBottomDivider.visibility = View.VISIBLE
                // The play/stop icon follows the player; the playback state is observed as the
                // daily content detail does (the content actions' kinds 0 and 1).
                sharedDataViewModel.getPlayerState()?.observe(
                    viewLifecycleOwner, ObserverAdapter(26, OpenPlanetContentActions(this, 0)))
                sharedDataViewModel.playbackState.observe(
                    viewLifecycleOwner, ObserverAdapter(26, OpenPlanetContentActions(this, 1)))
                binding.sectionThree.playerLabel.text = cardData.title ?: ""
                // Queues the card's audio with its id as a string and an empty title when the
                // title is null.
                sharedDataViewModel.addToQueue(
                    sharedDataViewModel.createSong(
                        cardData.id.toString(),
                        cardData.title ?: "",
                        cardData.photoUrl, cardData.audioUrl
                    )
                )

                firebaseAnalytics.logEventWithParams(
                    "play_audio_content",
                    listOf(
                        "content_id" to cardData.id,
                        "content_type" to cardData.type
                    )
                )
                // Plays the audio for a premium user, else opens the paywall (the share actions' kind 0).
                AppHelper.setOnClickAction(binding.sectionThree.imgViewPlayer, OpenPlanetShareActions(this, cardData, 0))
            }
            // The card's description fills titleText, while its text, or an empty string, becomes
            // the toolbar title.
            binding.titleText.text = cardData.description ?: ""

            val title = cardData.text ?: ""


            binding.title.imgViewClose.setOnClickListener {
                findNavController().popBackStack()
            }
            binding.title.toolbarTxtViewTitle.text = title


                // The overlay appears when a premium card meets a non-premium user, or whenever
                // isShowPremCart is set. For example, a premium card with a premium user and
                // isShowPremCart false takes the else branch.
                if ((cardData.isPremium && !sharedDataViewModel.premiumCacheManager.isPremium()) || cardData.isShowPremCart) {
                    binding.sectionTwo.root.visibility = View.VISIBLE


                    AppHelper.setOnClickAction(binding.sectionTwo.premiumBtn) {
                        findNavController().navigate(R.id.action_global_premium)
                    }

                    // clip the blur to the view's outline so rounded corners stay rounded
                    binding.sectionTwo.blurView.setClipToOutline(true)
                    // The outline is taken from the blur view's background; with no background,
                    // the outline is left unset.
                    binding.sectionTwo.blurView.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            view.background?.getOutline(outline)
                        }
                    }

                    // The overlay blurs rootView with this radius and uses the window's decor
                    // background as its frame-clear drawable.
                    val radius = 1.2f
                    val blurAlgorithm = AppHelper.createVersionedHelper(requireContext())
                    val frameClearDrawable = requireActivity().window.decorView.background
                    // set up the blur
                    binding.sectionTwo.blurView
                        .setupWith(
                            binding.rootView,
                            blurAlgorithm
                        )
                        .setFrameClearDrawable(frameClearDrawable)
                        .setBlurRadius(radius)

                    // swallow touches so the content under the premium overlay can't be scrolled
                    binding.scrollView.setOnTouchListener { _, _ -> true }
                } else {
                    // Clears any touch-blocking listener so that the scroll view scrolls normally
                    // when there is no overlay.
                    binding.scrollView.setOnTouchListener(null)
                }


            // Shares the text with the app's link (the share actions' other kind).
            AppHelper.setOnClickAction(binding.sectionThree.imgViewShare, OpenPlanetShareActions(this, cardData, 1))
            // sectionThree is held in a local so the click handler and observers below share one
            // reference.
            val shareFav = binding.sectionThree
            // The favourite click: the server toggles the card's favourite, and the button pulses
            // until the answer comes. Title and text are both the card's title.
            AppHelper.setOnClickAction(shareFav.imgViewFav) {
                favLazy.value.setFavorite(cardData.title ?: "", cardData.title ?: "", cardData.id)
                shareFav.imgViewFav.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fav_animation))
            }
            // Only a SuccessResult carrying SetFavData gets past this line; any other result
            // returns early. The server's isFavourite is stored on the card before the icon
            // animation starts in the view's lifecycle scope.
            favLazy.value.addRequestState.observe(viewLifecycleOwner) { result ->
                val data = (result as? SuccessResult)?.data as? SetFavData ?: return@observe
                cardData.isFavourite = data.isFavourite
                viewLifecycleOwner.lifecycleScope.launch { shareFav.ImgViewFavAnimationCoroutine(data.isFavourite) }
            }
            // A refused favourite shows the server's message (the content actions' kind 2).
            favLazy.value.removeRequestState.observe(viewLifecycleOwner, ObserverAdapter(26, OpenPlanetContentActions(this, 2)))
            // The initial favourite icon is set only when isFavourite is non-null; otherwise the
            // layout's icon stays.
            cardData.isFavourite?.let { favourite ->
                FavoriteIconHelper.setFavoriteIcon(shareFav.imgViewFav, favourite)
            }

            // Only cards whose type contains "general" get the scroll listener and the
            // special-content button.
            if (cardData.type?.contains("general") == true) {
                binding.scrollView.setOnScrollChangeListener(ScrollFabListener(this))

                // Opens the first home card of another type (the content callbacks' kind 1); with no
                // such card nothing happens.
                AppHelper.setOnClickAction(binding.listView.specialContentButton) {
                    // Picks from the home items only CardContentData entries of a different type.
                    // The home view model's card is replaced before navigating, so the next screen
                    // reads the new card.
                    homeViewModel.items?.filterIsInstance<CardContentData>()
                        ?.firstOrNull { it.type != cardData.type }
                        ?.let { data ->
                            homeViewModel.cardContent = data
                            findNavController().navigate(R.id.action_openPlanetContentFragment)
                        }
                }
            }
            // Logged on every bind that has a card.
            firebaseAnalytics.logEventWithParams(
                "click_content_card",
                listOf(
                    "content_id" to cardData.id,
                    "content_type" to cardData.type
                )
            )
            // Logged for every premium card, whether or not the user is premium.
            if(cardData.isPremium)
            firebaseAnalytics.logEventWithParams("view_special_content",listOf(
                "content_id" to cardData.id,
                "content_type" to cardData.type
            ))
        }

    }

}
