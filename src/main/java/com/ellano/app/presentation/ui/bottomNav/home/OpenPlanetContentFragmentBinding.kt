/*
 * Shows one content card passed in the fragment arguments: its text, toolbar title, optional audio
 * controls, share and favourite buttons, and a blurred premium overlay when the card is premium
 * and the user is not. After createViewBinding inflates the layout, initView reads the "content"
 * parcelable and then calls initPlayer, initToolbar and initShareFav in turn, ending with an
 * analytics event. LiveData from PlayerViewModel and SetFavViewModel is observed with the view
 * lifecycle owner, so icons update only while the view exists. If the argument is missing, nothing
 * is filled in.
 */
package com.ellano.app.presentation.ui.bottomNav.home

import android.graphics.Outline
import android.support.v4.media.session.PlaybackStateCompat
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentOpenPlanetContentBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.viewModel.PlayerViewModel
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import com.microsoft.clarity.helpers.FavIconHelper
import com.microsoft.clarity.helpers.ViewClickHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class OpenPlanetContentFragmentBinding(override val screenName: String = "open_planet_content") :
    Hilt_OpenPlanetContentFragmentBinding<FragmentOpenPlanetContentBinding>() {


    private val setFavViewModel: SetFavViewModel by viewModels()
    private val playerViewModel: PlayerViewModel by viewModels()
    /**
     * Holds the latest value from the player's playback-state LiveData, assigned by the observer
     * registered in initPlayer.
     */
    private var playbackState: PlaybackStateCompat? = null


    /**
     * The player button is shown only when the card has a non-empty audio URL; otherwise no player
     * observers are registered and setMusic is not called.
     */
    private fun initPlayer(content: CardContentData) {
        if (!content.audioUrl.isNullOrEmpty()) {
            binding.includeShareFav.imgViewPlayer.visibility = View.VISIBLE
            // The pause icon appears only when the ongoing flag is exactly true; false or null
            // shows play. The safe call adds no observer if listenerNotificationOnGoing returns
            // null.
            playerViewModel.listenerNotificationOnGoing()?.observe(viewLifecycleOwner) { onGoing ->
                binding.includeShareFav.imgViewPlayer.setImageResource(
                    if (onGoing == true)
                        R.drawable.ic_pause
                    else
                        R.drawable.ic_play
                )
            }
            playerViewModel.getPlaybackState().observe(viewLifecycleOwner) {
                playbackState = it
            }
            // Passes the card to the player view model when the controls are set up, before any
            // click happens.
            playerViewModel.setMusic(content)
            ViewClickHelper.setOnClick(binding.includeShareFav.imgViewPlayer) {
                // A user who is not premium is sent to the premium screen named for "audio"
                // instead of hearing playback, whether or not the card itself is premium.
                if (sharedDataViewModel.getUserIsPremium()) {
                    playerViewModel.playOrToggleSongPodcast(content.audioUrl, true)
                } else {
                    ViewClickHelper.navigateTo(
                        findNavController(),
                        getPremiumName("audio")
                    )
                }
            }
        }
    }

    private fun initShareFav(content: CardContentData) {
        val includeShareFav = binding.includeShareFav
        ViewClickHelper.setOnClick(includeShareFav.imgViewShare) {
            firebaseAnalytics.logEvent(
                "click_share",
                mapOf(
                    "content_type" to "content_detail",
                    "content_id" to content.id,
                    "content_area" to screenName
                )
            )
            // A null description is shared as an empty string, with the share message and link
            // appended by shareText.
            shareText(content.description ?: "", content.isPremium)
        }

        // Premium cards hide the favourite button, but its click handler and observers are still
        // set up below.
        if (content.isPremium) {
            includeShareFav.imgViewFav.visibility = View.GONE
        }
        ViewClickHelper.setOnClick(includeShareFav.imgViewFav) {
            setFavViewModel.executeSetFavService(
                content.id,
                content.title ?: "",
                content.title ?: ""
            )
            // The animation started on click keeps running until a set-fav result arrives and
            // clearAnimation runs after the delay below.
            val anim: Animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fav_animation
            )
            includeShareFav.imgViewFav.startAnimation(anim)
        }
        // The result is cast to Boolean. Each emission waits 500 ms in the fragment's lifecycle
        // scope before it updates the icon, so the click animation stays visible for at least that
        // long.
        setFavViewModel.getSetFavData().observe(viewLifecycleOwner) { result: Any ->
            lifecycleScope.launch {
                delay(500L)
                FavIconHelper.setFavIcon(includeShareFav.imgViewFav, result as Boolean)
                includeShareFav.imgViewFav.clearAnimation()
            }
        }
        setFavViewModel.getMessage().observe(viewLifecycleOwner) { message: String ->
            ViewClickHelper.showToast(
                requireContext(),
                message
            )
        }
        // A null isFav leaves the icon as the layout defines it until a set-fav result arrives.
        val isFav = content.isFav
        if (isFav != null) {
            FavIconHelper.setFavIcon(includeShareFav.imgViewFav, isFav)
        }
    }

    private fun initToolbar(title: String) {
        val toolbar = binding.includeToolbar
        toolbar.imgViewClose.setOnClickListener { findNavController().popBackStack() }
        toolbar.toolbarTxtViewTitle.text = title
    }


    /**
     * When canSee is true, a description longer than 450 characters is cut to its first 450; for
     * example, 600 characters become 450. Otherwise the text is kept whole. The share message and
     * link line are appended after the text.
     */
    private fun shareText(mDescription: String, canSee: Boolean) {
        val txtName = getString(R.string.share_msg2)
        val android = "https://app.adjust.com/1dthndx3\n"
        var description = mDescription
        if (canSee && description.length > 450) {
            description = description.substring(0, 450)
        }
        description += txtName + android
        ViewClickHelper.shareLink(description, requireContext())
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOpenPlanetContentBinding {
        return FragmentOpenPlanetContentBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        val content: CardContentData? =
            requireArguments().getParcelable("content")
        content?.let {
            initPlayer(it)
            binding.txtViewContent.text = it.description ?: ""
            initToolbar(it.title ?: "")
            // The overlay appears only for premium cards viewed by a non-premium user. In that
            // branch the text gets no ScrollingMovementMethod, so it cannot scroll.
            if (it.isPremium && !sharedDataViewModel.getUserIsPremium()) {
                binding.isPremiumView.root.visibility = View.VISIBLE
                ViewClickHelper.setOnClick(binding.isPremiumView.premiumBtn) {
                    ViewClickHelper.navigateTo(
                        findNavController(),
                        getPremiumName("planet")
                    )
                }
                with(binding.isPremiumView) {
                    blurView.clipToOutline = true
                    // The outline copies the shape of the blur view's background and sets alpha
                    // 0.4, and clipToOutline trims the blur to that shape.
                    blurView.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            blurView.background.getOutline(outline)
                            outline?.alpha = .4f
                        }
                    }
                    val blurProvider = ViewClickHelper.blurProvider(requireContext())
                    val windowBackground = requireActivity().window.decorView.background
                    // Blurs the fragment's root content behind the overlay at radius 1.2, clearing
                    // each frame with the window's background drawable.
                    blurView.setupWith(binding.root, blurProvider).setFrameClearDrawable(windowBackground).setBlurRadius(1.2f)
                }
            } else {
                binding.txtViewContent.movementMethod = ScrollingMovementMethod()
            }
            initShareFav(it)
            // Logged once for each initView call that receives a non-null card.
            firebaseAnalytics.logEvent(
                "click_content_card",
                mapOf(
                    "content_id" to it.id,
                    "content_type" to it.contentType

                )
            )
        }
    }
}
