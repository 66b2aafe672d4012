package com.ellano.app.presentation.ui.bottomNav.home.content

import app.ui.dialog.AppHelper
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.FavoriteIconHelper.setFavoriteIcon
import app.ui.dialog.GlideImageLoader
import app.ui.dialog.OutlineProvider

import app.resources2.ResourceIds
import app.resources2.LayoutResources

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels

import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import app.compatibility.ObserverAdapter
import app.empty.EmptyContentBinding
import app.listeners.ContentListener
import app.premium.PremiumViewBinding

import app.home.content.OpenDailyContentBaseFragment
import content.OpenDailyContentActions
import app.ui.binding2.ContactCardBinding
import app.ui.binding2.ToolbarBinding
import app.ui.contract.ViewProvider
import adapters.ItemClickAction
import app.views.ViewLookup

@AndroidEntryPoint
class OpenDailyContentFragmentBinding(private val screenName: String = "content_detail") : OpenDailyContentBaseFragment<ContactCardBinding>() {

    override fun getScreenName(): String {
        return screenName
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val view = inflater.inflate(LayoutResources.fragment_open_daily_content, container, false)
        // `id` tracks the last looked-up ID, so the exception names the first required view that
        // was missing.
        var id = ResourceIds.circleImageView
        val circleImageView = ViewLookup.findChildViewById<CircleImageView>(id, view)
        if (circleImageView != null) {
            id = ResourceIds.imageView13
            // `imageView13` is only checked for presence and is not kept in the binding, but its
            // absence still throws.
            if (ViewLookup.findChildViewById<ImageView>(id, view) != null) {
                id = ResourceIds.imgFav
                val imgFav = ViewLookup.findChildViewById<ImageView>(id, view)
                if (imgFav != null) {
                    id = ResourceIds.imgPlayer
                    val imgPlayer = ViewLookup.findChildViewById<ImageView>(id, view)
                    if (imgPlayer != null) {
                        id = ResourceIds.imgShare
                        val imgShare = ViewLookup.findChildViewById<ImageView>(id, view)
                        if (imgShare != null) {
                            id = ResourceIds.include_empty_content
                            val emptyContentView = ViewLookup.findChildViewById<View>(id, view)
                            if (emptyContentView != null) {
                                // The included empty-content root must be a LinearLayout, or the
                                // cast throws.
                                val sectionView = EmptyContentBinding(emptyContentView as LinearLayout, 4)
                                id = ResourceIds.is_premium_view
                                val premiumViewRoot = ViewLookup.findChildViewById<View>(id, view)
                                if (premiumViewRoot != null) {
                                    val premiumView = PremiumViewBinding.bind(premiumViewRoot)
                                    id = ResourceIds.ll
                                    val contentLayout = ViewLookup.findChildViewById<RelativeLayout>(id, view)
                                    if (contentLayout != null) {
                                        // The root must be a CardView. It is passed to the binding
                                        // twice and later serves as the blur source.
                                        val rootCard = view as CardView
                                        id = ResourceIds.toolbar
                                        val toolbar = ViewLookup.findChildViewById<View>(id, view)
                                        if (toolbar != null) {
                                            val footerRow = ToolbarBinding.bind(toolbar)
                                            id = ResourceIds.txtViewContent
                                            val txtViewContent = ViewLookup.findChildViewById<TextView>(id, view)
                                            if (txtViewContent != null) {
                                                id = ResourceIds.txtViewTitle
                                                val txtViewTitle = ViewLookup.findChildViewById<TextView>(id, view)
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
     * Scoped to this fragment through viewModels(), so it is kept across view recreation until the
     * fragment is destroyed.
     */
    private val favViewModel: SetFavViewModel by viewModels()

    override fun bindContent() {
        val openContentData = requireArguments().getParcelable<OpenContentData>("content")

        binding.apply {
            // The empty-content view shows only when no "content" parcelable was passed.
            // Everything after this line is then skipped.
            sectionView.root.visibility = if (openContentData == null) View.VISIBLE else View.GONE

            if (openContentData != null) {
                val audioUrl = openContentData.audioUrl
                // The player button and the playback observers are set up only for a non-empty
                // audio URL. Otherwise `imgPlayer` keeps its layout visibility.
                if (!audioUrl.isNullOrEmpty()) {
                    imgPlayer.visibility = View.VISIBLE

                    // `playerState` may be null, in which case this observer is skipped. Both
                    // player observers are tied to the fragment's lifecycle, not the view's.
                    sharedViewModel.playerState?.observe(
                        this@OpenDailyContentFragmentBinding,
                        ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 0)))

                    sharedViewModel.playbackState.observe(this@OpenDailyContentFragmentBinding,
                        ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 1)))

                    imgPlayer.setOnClickAction(ContentListener(27, this@OpenDailyContentFragmentBinding, audioUrl))
                }

                // INVISIBLE keeps the content's space in the layout while the premium overlay
                // covers it.
                if (openContentData.isPremium) {
                    contentLayout.visibility = View.INVISIBLE
                    premiumView.premiumBackground.visibility = View.VISIBLE

                    premiumView.premiumBtn.setOnClickAction(OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 2))

                    // Clipping to the outline makes the blurred overlay follow the shape given by
                    // OutlineProvider.
                    premiumView.premiumContent.clipToOutline = true
                    premiumView.premiumContent.outlineProvider = OutlineProvider(this, 3)
                    val context: Context = requireContext()
                    val blurAlgorithm = AppHelper.createBlurAlgorithm(context)
                    // The window background is drawn first as the frame-clear drawable, so
                    // transparent areas behind the card blur into the window colour rather than
                    // empty pixels.
                    val windowBackground: Drawable = requireActivity().window.decorView.background
                    // The blur source is the card root itself, so the overlay shows a blurred copy
                    // of the card's own hidden content.
                    premiumView.premiumContent.setupWith(rootCard, blurAlgorithm).setFrameClearDrawable(windowBackground).setBlurRadius(1.2f)
                } else {
                    // Scrolling is enabled only for non-premium content.
                    textOne.movementMethod = ScrollingMovementMethod()
                }

                // Null description or text is shown as an empty string.
                textOne.text = openContentData.description.orEmpty()

                textTwo.text = openContentData.text.orEmpty()

                // Favourite and share buttons appear only when their flags are set. Otherwise they
                // keep their layout visibility.
                if (openContentData.isShowFav)
                    imgFav.visibility = View.VISIBLE

                if (openContentData.isShowShare)
                    imgShare.visibility = View.VISIBLE

                GlideImageLoader.loadImage(circleImageView, openContentData.photoUrl)

                footerRow.imgViewClose.setOnClickAction(OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 3))

                imgFav.setOnClickAction(ItemClickAction(this@OpenDailyContentFragmentBinding, openContentData, this, 6))

                // The favourite observers use viewLifecycleOwner, so they are removed when the
                // view is destroyed.
                favViewModel.addRequestState.observe(viewLifecycleOwner,
                    ObserverAdapter(26, ContentListener(28, this@OpenDailyContentFragmentBinding, this)))

                // The icon starts from the stored favourite flag. Later changes come through the
                // favourite observers.
                imgFav.setFavoriteIcon(openContentData.isFavourite)

                imgShare.setOnClickAction(ContentListener(29, this@OpenDailyContentFragmentBinding, openContentData))

                favViewModel.state.observe(viewLifecycleOwner,
                    ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 4)))

                favViewModel.removeRequestState.observe(viewLifecycleOwner,
                    ObserverAdapter(26, OpenDailyContentActions(this@OpenDailyContentFragmentBinding, 5)))
            }
        }
    }
}
