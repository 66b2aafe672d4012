/*
 * Builds the card for a content entry opened through a deeplink and fills it from a view model.
 * createBinding inflates the layout and checks each required child in turn, failing with the id of
 * the first one that is absent. onViewReady reads the "id" and "prefix" arguments, starts one or
 * both fetches, wires the close and premium buttons, and observes the view model's load and error
 * events. Each loaded entry fills the card's two text views, and the premium overlay shows only
 * when the entry is premium and the cached premium state is false.
 */
package com.ellano.app.presentation.ui.deeplinkContent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.deeplink.BaseDeeplinkFragment
import app.ui.binding2.CardInfoBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import com.ellano.app.R
import com.ellano.app.databinding.IncludeContentPremiumBinding
import com.ellano.app.model.selvitecData.ContentData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a content entry opened from a deeplink, looked up by id or by prefix.
 */
@AndroidEntryPoint
class DeeplinkContentDetailFragmentBinding : BaseDeeplinkFragment<CardInfoBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it is created lazily on first access and is kept
     * across view recreation until the fragment itself is destroyed.
     */
    val viewModel: DeeplinkContentDetailViewModel by viewModels()

    override val screenName: String = "deeplink_content_detail"

    /** Logs this screen as viewed under [screen]'s name, or the screen's own name when null. */
    fun logScreenViewed(screen: String?, source: String) {
        // With screen = null this logs "deeplink_content_detail".
        firebaseAnalytics.logScreenView(screen ?: screenName)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardInfoBinding {
        val view = inflater.inflate(R.layout.fragment_deeplink_contentdetail, container, false)

        // missingId is updated before each lookup so that the exception below names the first id
        // not found; imageView13 is only checked for presence and is not kept in the binding.
        var missingId = R.id.imageView13
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            missingId = R.id.is_premium_view
            val isPremiumView = ViewBindings.findChildViewById<View>(view, missingId)
            if (isPremiumView != null) {
                val isPremiumHolder = IncludeContentPremiumBinding.bind(isPremiumView)
                val rootCard = view as CardView
                missingId = R.id.toolbar
                val toolbarRaw = ViewBindings.findChildViewById<View>(view, missingId)
                if (toolbarRaw != null) {
                    val toolbar = ToolbarBinding.bind(toolbarRaw)
                    missingId = R.id.txtViewContent
                    val txtContent = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (txtContent != null) {
                        missingId = R.id.txtViewTitle
                        val txtTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (txtTitle != null) {
                            return CardInfoBinding(rootCard, isPremiumHolder, toolbar, txtContent, txtTitle)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last id tried into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewReady() {
        val id = arguments?.getString("id")
        val prefix = arguments?.getString("prefix")
        // A non-numeric id is not fetched.
        id?.toIntOrNull()?.let { viewModel.fetchContentById(it) }
        // Both fetches start when both arguments are given; with neither argument, no fetch is
        // started here.
        if (prefix != null) viewModel.fetchContentByPrefix(prefix)

        val typed = binding

        AppHelper.setOnClickAction(typed.headerBinding.imgViewClose) { findNavController().navigateUp() }
        // A premium entry opens the paywall of this screen.
        AppHelper.setOnClickAction(typed.infoBinding.premiumBtn) { logPremiumScreenViewed(screenName, "feature") }

        // Both observers are bound to the view's lifecycle, not the fragment's, so they follow
        // each view that createBinding produces.
        viewModel.loadEvents.observe(viewLifecycleOwner, showContentHandler(typed))
        viewModel.errorEvents.observe(viewLifecycleOwner, showErrorHandler())
    }

    /**
     * Draws the entry: its text in txtViewTitle (subtitleText) and its description in
     * txtViewContent (titleText). A premium entry is covered by the blur with its paywall button
     * while the user is not premium.
     */
    private fun showContentHandler(cardBinding: CardInfoBinding): Observer<ContentData?> = Observer { content ->
        if (content == null) return@Observer
        cardBinding.subtitleText.text = content.text
        cardBinding.titleText.text = content.description
        // Example: a premium entry while the premium cache reports false gives locked = true and
        // the overlay is shown; a non-premium entry is never locked, whatever the cache says.
        val locked = content.isPremium && !sharedDataViewModel.premiumCacheManager.isPremium()
        cardBinding.infoBinding.root.visibility = if (locked) View.VISIBLE else View.GONE
    }

    /**
     * Each error message is shown as a toast using the fragment's current context.
     */
    private fun showErrorHandler(): Observer<String?> = Observer { message ->
        AppHelper.showToast(context, message)
    }
}
