/*
 * Shows one content item taken from the fragment arguments under "content", with its title, body
 * text, image and optional favourite, share and audio controls. initView reads that argument once
 * and, only when it is present, wires every view and observer; initPlayer runs first and sets up
 * the audio button only for a non-empty URL. When arg.g() is true, ll is hidden and a blurred
 * overlay with a paywall button is shown; otherwise the body text scrolls. Favourite taps go to
 * SetFavViewModel, whose LiveData then update the icon, a loading dialog and messages, all bound
 * to viewLifecycleOwner.
 */
package com.ellano.app.presentation.ui.bottomNav.home

import android.graphics.Outline
import android.support.v4.media.session.PlaybackStateCompat
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentOpenDailyContentBinding
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.presentation.ui.BaseFragmentBinding
import com.ellano.app.presentation.viewModel.PlayerViewModel
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import com.microsoft.clarity.w8.a
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

/**
 * screenName defaults to "content_detail" and is also sent as content_area in the share event.
 */
@AndroidEntryPoint
class OpenDailyContentFragmentBinding(
    override val screenName: String = "content_detail"
) : BaseFragmentBinding<FragmentOpenDailyContentBinding>() {
    private val setFavViewModel: SetFavViewModel by viewModels()
    private val playerViewModel: PlayerViewModel by viewModels()
    /**
     * Set by the playbackState observer in initPlayer; it stays null until the first emission.
     */
    private var playbackState: PlaybackStateCompat? = null
    /**
     * Passing false leaves the view unattached, because the fragment framework adds the returned
     * root itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOpenDailyContentBinding.inflate(inflater, container, false)

    override fun initView() {
        // If the "content" argument is missing or null, the whole block is skipped and the screen
        // stays as inflated, with no listeners.
        requireArguments().getParcelable<OpenContentData>("content")?.let { arg ->
            initPlayer(arg.a())
            with(binding) {
                if (arg.g()) {
                    // INVISIBLE rather than GONE hides ll but keeps its space in the layout.
                    ll.visibility = View.INVISIBLE
                    isPremiumView.root.visibility = View.VISIBLE
                    AppHelper.setOnClickAction(isPremiumView.premiumBtn) {
                        AppHelper.navigateToPaywall(findNavController(), getPremiumName())
                    }
                    isPremiumView.blurView.clipToOutline = true
                    // The outline is copied from blurView's background drawable, so clipToOutline
                    // clips to that drawable's shape, and alpha 0.4 sets the opacity of the shadow
                    // cast from it.
                    isPremiumView.blurView.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            isPremiumView.blurView.background.getOutline(outline)
                            outline.alpha = 0.4f
                        }
                    }

                    with(AppHelper.createVersionedHelper(requireContext())) {
                        val rootView = requireActivity().window.decorView.background
                        isPremiumView.blurView.b(root, this).b(rootView).e(1.2f)
                    }
                } else {
                    // Only content where arg.g() is false gets ScrollingMovementMethod.
                    txtViewContent.movementMethod = ScrollingMovementMethod()
                }
                // orEmpty turns a null value into an empty string before it reaches the TextViews.
                txtViewContent.text = arg.b().orEmpty()
                txtViewTitle.text = arg.e().orEmpty()
                // These icons are only ever made visible here, so otherwise they keep the
                // visibility set in the layout.
                if (arg.j()) {
                    imgFav.visibility = View.VISIBLE
                }
                if (arg.k()) {
                    imgShare.visibility = View.VISIBLE
                }
                GlideImageLoader.loadImage(circleImageView, arg.d())
                AppHelper.setOnClickAction(toolbar.imgViewClose) {
                    findNavController().popBackStack()
                }
                AppHelper.setOnClickAction(imgFav) {
                    setFavViewModel.executeSetFavService(
                        arg.c(),
                        arg.e().orEmpty(),
                        arg.e().orEmpty()
                    )
                    // The animation keeps running until the setFavData observer clears it after
                    // its delay.
                    imgFav.startAnimation(
                        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fav)
                    )
                }
                // For example, a tap starts the animation, a result arrives, and 500 ms later the
                // icon is updated and the animation is cleared.
                setFavViewModel.setFavData.observe(viewLifecycleOwner) { result ->
                    lifecycleScope.launch {
                        // wait 500 ms before showing the new favourite state
                        delay(500)
                        a.b(imgFav, result)
                        imgFav.clearAnimation()
                    }
                }
                // Sets the starting icon state from the argument before any favourite result
                // arrives.
                a.b(imgFav, arg.f())

                AppHelper.setOnClickAction(imgShare) {
                    firebaseAnalytics.e(
                        "click_share",
                        mapOf(
                            "content_type" to "content_detail",
                            "content_id" to arg.c(),
                            "content_area" to screenName
                        )
                    )
                    // The last call runs only when the second call returns a non-null value.
                    val bitmap = com.microsoft.clarity.yj.a(binding.shareView)
                    com.microsoft.clarity.yj.b(bitmap, "screenshot.png", requireContext())?.let { uri ->
                        com.microsoft.clarity.yj.c(uri, requireActivity())
                    }
                }
                setFavViewModel.showProgress.observe(viewLifecycleOwner) {
                    loadingShowDialog(it)
                }

                setFavViewModel.message.observe(viewLifecycleOwner) { message ->
                    with(f) {
                        requireContext().x(message)
                    }
                }
            }
        }
    }

    private fun initPlayer(playUrl: String?) {
        // For a null or empty URL, imgPlayer keeps its layout visibility and no player observers
        // are registered.
        if (playUrl.isNullOrEmpty()) return
        binding.imgPlayer.visibility = View.VISIBLE
        // If listenerNotificationOnGoing returns null, nothing is observed and the icon never
        // toggles; a null isPlaying shows the play icon.
        playerViewModel.listenerNotificationOnGoing()?.observe(viewLifecycleOwner) { isPlaying ->
            binding.imgPlayer.setImageResource(if (isPlaying == true) R.drawable.ic_pause else R.drawable.ic_player)
        }
        playerViewModel.playbackState.observe(viewLifecycleOwner) {
            playbackState = it
        }
        AppHelper.setOnClickAction(binding.imgPlayer) {
            playerViewModel.playOrToggleSongPodcast(playUrl, true)
        }
    }
}
