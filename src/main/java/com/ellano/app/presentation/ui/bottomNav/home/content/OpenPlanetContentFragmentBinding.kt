package com.ellano.app.presentation.ui.bottomNav.home.content

import app.analytics.AnalyticsTracker
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding2.SettingsBinding
import com.ellano.app.R
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import dagger.hilt.android.AndroidEntryPoint
import content.BaseBindingFragment
import content.ScrollFabListener
import app.ui.dialog.AppHelper
import app.ui.dialog.FavoriteIconHelper
import app.preferences.AppPreferences

@AndroidEntryPoint
class OpenPlanetContentFragmentBinding(
    override val screenName: String = "open_planet_content"
) : BaseBindingFragment<SettingsBinding>() {

    private val favLazy = viewModels<SetFavViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding =
        SettingsBinding.inflate(inflater, container, false)

    override fun onBind() {
        val content = homeViewModel().selectedContent

        if (!notificationHelper().areNotificationsEnabled()) {
            // The counter is bumped on every bind while notifications are off; a missing key reads
            // as 1, so the first stored value is 2.
            val notificationCount = AppPreferences.preferences.getInt("notification_planet_content", 1) + 1
            AppPreferences.putInt(notificationCount, "notification_planet_content")
        }

        // Exactly one of the two sections is visible: the placeholder row when no content is
        // selected, otherwise the content section.
        binding.rowOne.root.visibility =
            if (content == null) View.VISIBLE else View.GONE
        binding.sectionThree.root.visibility =
            if (content == null) View.GONE else View.VISIBLE

        content?.let { cardData ->

            if ((cardData.audioUrl?.isNotEmpty() ?: false)) {
                binding.sectionThree.imgViewPlayer.visibility = View.VISIBLE
                binding.sectionThree.playerLabel.visibility = View.VISIBLE
                binding.sectionThree.playerTopDivider.visibility = View.VISIBLE
                binding.sectionThree.playerBottomDivider.visibility = View.VISIBLE
                sharedViewModel().audioState()?.observe(
                    this
                ) { isPlaying ->
                    binding.sectionThree.imgViewPlayer.isSelected = isPlaying == true
                }
                sharedViewModel().audioEvent.observe(
                    this
                ) { event -> binding.sectionThree.playerLabel.text = event?.toString() }
                // The title is passed for both text fields of the audio item.
                sharedViewModel().setAudioItem(
                    sharedViewModel().createAudioItem(
                        cardData.id.toString(),
                        cardData.title ?: "",
                        cardData.title ?: "", cardData.audioUrl
                    )
                )

                analytics().logEventWithBundleArray(
                    "play_audio_content",
                    listOf(
                        "content_id" to cardData.id,
                        "content_type" to cardData.type
                    )
                )
                AppHelper.setOnClickAction(binding.sectionThree.imgViewPlayer) {
                    analytics().logContentCollectSave(
                        cardData.id.toString(),
                        cardData.title ?: "",
                        "music",
                        AnalyticsTracker.ShareContentVia.PAUSE
                    )
                    ShareLinkHandler.shareLink(requireActivity(), cardData)
                }
            }
            binding.titleText.text = cardData.description ?: ""

            val title = cardData.text ?: ""


            binding.title.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            binding.title.toolbarTitle.text = title


                // The overlay appears for premium content when the user is not premium, or
                // whenever the card forces it with isShowPremCart.
                if ((cardData.isPremium && !sharedViewModel().premiumManager.isPremium()) || cardData.isShowPremCart) {
                    binding.sectionTwo.premiumLayout.visibility = View.VISIBLE


                    AppHelper.setOnClickAction(binding.sectionTwo.premiumBtn) {
                        findNavController().navigate(R.id.action_global_premium)
                    }

                    // clip the blur to the view's outline so rounded corners stay rounded
                    binding.sectionTwo.blurView.setClipToOutline(true)
                    binding.sectionTwo.blurView.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            // With no background on the view, the outline is left untouched.
                            view.background?.getOutline(outline)
                        }
                    }

                    val radius = 1.2f
                    val blurAlgorithm = AppHelper.createVersionedHelper(requireContext())
                    val frameClearDrawable = requireActivity().window.decorView.background
                    // set up the blur
                    binding.sectionTwo.blurView
                        .setupWith(
                            binding.root,
                            blurAlgorithm
                        )
                        .setFrameClearDrawable(frameClearDrawable)
                        .setBlurRadius(radius)

                    // swallow touches so the content under the premium overlay can't be scrolled
                    binding.scrollView.setOnTouchListener { _, _ -> true }
                } else {
                    // Clears a touch blocker left by an earlier bind, so scrolling works again for
                    // content without the overlay.
                    binding.scrollView.setOnTouchListener(null)
                }


            AppHelper.setOnClickAction(binding.sectionThree.imgViewShare) {
                analytics().logContentCollectSave(
                    cardData.id.toString(),
                    cardData.title ?: "",
                    "image",
                    AnalyticsTracker.ShareContentVia.LINK
                )
                ShareLinkHandler.shareLink(requireActivity(), cardData)
            }
            AppHelper.setOnClickAction(binding.sectionThree.imgViewFav) {
                // Case-insensitive match; a null type or any type other than these two opens the
                // shortcut dialog.
                if (cardData.type.equals("prop", true)
                    || cardData.type.equals("music", true)
                )
                    AddFavHandler.addFavoritesSound(cardData)
                else
                    ShowAddShortCutDialog.show(requireContext(),cardData)
            }
            val m = binding.sectionThree
            // Updates arriving later override the initial icon set from the card below.
            favLazy.value.favState.observe(viewLifecycleOwner){ checkState ->
                FavoriteIconHelper.setFavoriteIcon(m.imgViewFav, checkState)
            }
            // Only a true event leaves the screen; false is ignored.
            favLazy.value.finishEvent.observe(viewLifecycleOwner){
                if (it)
                    findNavController().popBackStack()
            }
            // A null isFavourite leaves the icon as it is until favState emits.
            cardData.isFavourite?.let { favourite ->
                FavoriteIconHelper.setFavoriteIcon(m.imgViewFav, favourite)
            }

            // Substring match, so any type containing "general" qualifies; a null type skips this
            // block.
            if (cardData.type?.contains("general") == true) {
                binding.scrollView.setOnScrollChangeListener(ScrollFabListener(this))

                AppHelper.setOnClickAction(binding.listView.specialContentButton) {
                    findNavController().navigate(
                        HomeFragmentDirections.actionGlobalExplainActionsContent(
                            cardData.type,
                            "reflection"
                        )
                    )
                }
            }
            // Logged on every bind, so returning to this screen logs the click again.
            analytics().logEventWithBundleArray(
                "click_content_card",
                listOf(
                    "content_id" to cardData.id,
                    "content_type" to cardData.type
                )
            )
            // Depends only on the card's premium flag, not on whether the user is premium.
            if(cardData.isPremium)
            analytics().logEventWithBundleArray("view_special_content",listOf(
                "content_id" to cardData.id,
                "content_type" to cardData.type
            ))
        }

    }

}
