/*
 * Shows one content item as a card with a round image, two text blocks, and optional audio,
 * favourite and share buttons, and covers premium items with a blurred overlay. inflateBinding
 * builds ContactCardBinding by hand and throws with the resource name of the first required view
 * it cannot find. bindContent fills that binding from the OpenContentData under the "content"
 * argument, or shows the empty-content section when there is none. A favourite click sends
 * setFavorite to favViewModel, whose add answer reaches onFavResult to animate the icon. The other
 * favourite states, the player events, the premium button and the close button are handled by
 * OpenDailyContentActions instances told apart by a number.
 */
package com.ellano.app.presentation.ui.bottomNav.home.content

import app.ui.dialog.AppHelper
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.FavoriteIconHelper
import app.ui.dialog.GlideImageLoader

import app.resources2.ResourceIds
import app.resources2.LayoutResources

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.ellano.app.R
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.model.userData.fav.SetFavData
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel

import com.bumptech.glide.ImageShareHelper
import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import app.compatibility.ObserverAdapter
import app.empty.EmptyContentBinding
import app.premium.PremiumViewBinding

import app.home.content.OpenDailyContentBaseFragment
import content.FavAnimationCoroutine
import content.OpenDailyContentActions
import app.ui.binding2.ContactCardBinding
import app.ui.binding2.ToolbarBinding
import app.ui.contract.ViewProvider
import kotlinx.coroutines.launch
import result.ApiResult
import result.SuccessResult

@AndroidEntryPoint
class OpenDailyContentFragmentBinding(override val screenName: String = "content_detail") : OpenDailyContentBaseFragment<ContactCardBinding>() {

    /**
     * Lookups run in order and each one overwrites id before its check, so the single throw at the
     * end names the first missing view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val view = inflater.inflate(LayoutResources.fragment_open_daily_content, container, false)
        var id = ResourceIds.circleImageView
        val circleImageView = ViewBindings.findChildViewById<CircleImageView>(view, id)
        if (circleImageView != null) {
            id = ResourceIds.imageView13
            // This view is only checked for presence; it is not passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = ResourceIds.imgFav
                val imgFav = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgFav != null) {
                    id = ResourceIds.imgPlayer
                    val imgPlayer = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imgPlayer != null) {
                        id = ResourceIds.imgShare
                        val imgShare = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (imgShare != null) {
                            id = ResourceIds.include_empty_content
                            val emptyContentView = ViewBindings.findChildViewById<View>(view, id)
                            if (emptyContentView != null) {
                                val sectionView = EmptyContentBinding(emptyContentView as LinearLayout)
                                id = ResourceIds.is_premium_view
                                val premiumViewRoot = ViewBindings.findChildViewById<View>(view, id)
                                if (premiumViewRoot != null) {
                                    val premiumView = PremiumViewBinding.bind(premiumViewRoot)
                                    id = ResourceIds.ll
                                    val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                    if (contentLayout != null) {
                                        // The root view, cast to CardView, fills two places in the
                                        // binding.
                                        val rootCard = view as CardView
                                        id = ResourceIds.toolbar
                                        val toolbar = ViewBindings.findChildViewById<View>(view, id)
                                        if (toolbar != null) {
                                            val footerRow = ToolbarBinding.bind(toolbar)
                                            id = ResourceIds.txtViewContent
                                            val txtViewContent = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (txtViewContent != null) {
                                                id = ResourceIds.txtViewTitle
                                                val txtViewTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (txtViewTitle != null) {
                                                    return ContactCardBinding(rootCard, circleImageView, imgFav, imgPlayer, imgShare, sectionView, premiumView, contentLayout,
                                                        rootCard, footerRow, txtViewContent, txtViewTitle)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Created per fragment on first use through viewModels(), so it outlives the view and is
     * shared by the observers and the favourite helpers below.
     */
    val favViewModel: SetFavViewModel by viewModels()

    override fun bindContent() {
        // May be null; in that case the empty-content section is shown and nothing else is bound.
        val openContentData = requireArguments().getParcelable<OpenContentData>("content")

        binding.apply {
            sectionView.root.visibility = if (openContentData == null) View.VISIBLE else View.GONE

            if (openContentData != null) {
                val audioUrl = openContentData.audioUrl
                // With no audio URL, the player icon keeps its layout visibility and no player
                // observers or click action are set.
                if (!audioUrl.isNullOrEmpty()) {
                    imgPlayer.visibility = View.VISIBLE

                    // `playerState` may be null, in which case this observer is skipped. Both
                    // player observers are tied to the view's lifecycle, not the fragment's.
                    sharedDataViewModel.getPlayerState()?.observe(
                        viewLifecycleOwner,
                        ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 0)))

                    sharedDataViewModel.playbackState.observe(viewLifecycleOwner,
                        ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 1)))

                    // Plays the audio, or pauses it when it is the one playing (the click listener kind).
                    imgPlayer.setOnClickAction { sharedDataViewModel.playMedia(audioUrl) }
                }

                if (openContentData.isPremium) {
                    // INVISIBLE keeps the content's space in the layout while the premium overlay
                    // covers it.
                    contentLayout.visibility = View.INVISIBLE
                    premiumView.premiumBackground.visibility = View.VISIBLE

                    premiumView.premiumBtn.setOnClickAction(OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 2))

                    premiumView.premiumContent.clipToOutline = true
                    // The outline copies the premium content's background shape, if it has one, at
                    // 40% alpha, and clipToOutline cuts the blurred content to that shape.
                    premiumView.premiumContent.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            view.background?.getOutline(outline)
                            outline.alpha = 0.4f
                        }
                    }
                    val context: Context = requireContext()
                    val blurAlgorithm = AppHelper.createVersionedHelper(context)
                    val windowBackground: Drawable = requireActivity().window.decorView.background
                    // The blur samples rootCard, clears each frame with the window's background
                    // drawable and uses a radius of 1.2.
                    premiumView.premiumContent.setupWith(rootCard, blurAlgorithm).setFrameClearDrawable(windowBackground).setBlurRadius(1.2f)
                } else {
                    // Only non-premium items make the first text block scrollable.
                    textOne.movementMethod = ScrollingMovementMethod()
                }

                textOne.text = openContentData.description.orEmpty()

                textTwo.text = openContentData.text.orEmpty()

                // This method only ever makes the favourite and share buttons visible, so
                // otherwise they keep the layout's visibility.
                if (openContentData.isShowFav)
                    imgFav.visibility = View.VISIBLE

                if (openContentData.isShowShare)
                    imgShare.visibility = View.VISIBLE

                GlideImageLoader.loadImage(circleImageView, openContentData.photoUrl)

                footerRow.imgViewClose.setOnClickAction(OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 3))

                imgFav.setOnClickAction { onFavClick(openContentData, this) }

                favViewModel.addRequestState.observe(viewLifecycleOwner,
                    ObserverAdapter(26) { result -> onFavResult(result as ApiResult?, this) })

                // The initial icon reflects the isFavourite flag delivered with the arguments;
                // later changes come through the observers.
                FavoriteIconHelper.setFavoriteIcon(imgFav, openContentData.isFavourite)

                imgShare.setOnClickAction { onShareClick(openContentData, this) }

                // The remaining favourite-model states and the remove answers are routed to
                // OpenDailyContentActions, each with its own number.
                favViewModel.state.observe(viewLifecycleOwner,
                    ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 4)))

                favViewModel.removeRequestState.observe(viewLifecycleOwner,
                    ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 5)))
            }
        }
    }

    /**
     * The favourite click (the item click action's kind): title and text are both taken from the
     * content's text, with null replaced by an empty string, and the button pulses until the
     * answer comes.
     */
    private fun onFavClick(content: OpenContentData, card: ContactCardBinding) {
        val text = content.text ?: ""
        favViewModel.setFavorite(contentTitle = text, contentText = text, contentId = content.id)
        card.imgFav.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.image_view_zoom_in_out))
    }

    /** The favourite answer (the content listener's kind): the icon shows the state the server keeps. */
    private fun onFavResult(result: ApiResult?, card: ContactCardBinding) {
        // Anything other than a successful result carrying SetFavData, including null, returns
        // here, so this method leaves the icon unchanged.
        val data = (result as? SuccessResult)?.data as? SetFavData ?: return
        // Launched in the view's lifecycle scope, so the animation is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { card.FavAnimationCoroutine(data.isFavourite) }
    }

    /**
     * The share click (the content listener's kind): the event is logged, then the card is
     * captured and handed to the share sheet; with no URI back, no sheet opens.
     */
    private fun onShareClick(content: OpenContentData, card: ContactCardBinding) {
        // The event carries the content's ID and this screen's name as the area.
        firebaseAnalytics.logEventWithParams("click_share", listOf("content_type" to "content_detail", "content_id" to content.id, "content_area" to screenName))
        val bitmap = ImageShareHelper.viewToBitmap(card.rootCard)
        ImageShareHelper.saveBitmapToUri(bitmap, requireContext())?.let { uri -> ImageShareHelper.shareImage(uri, requireActivity()) }
    }
}
