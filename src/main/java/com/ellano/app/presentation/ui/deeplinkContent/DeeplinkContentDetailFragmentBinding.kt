package com.ellano.app.presentation.ui.deeplinkContent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.deeplink.BaseDeeplinkFragment
import app.ui.binding2.CardInfoBinding
import app.ui.binding2.ToolbarBinding
import app.ui.callbacks.ComponentHolder
import app.ui.contract.ViewProvider
import app.ui.dialog.AppHelper
import views.ViewFinder
import com.ellano.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a content entry opened from a deeplink, looked up by id or by prefix.
 */
@AndroidEntryPoint
class DeeplinkContentDetailFragmentBinding(
    private val screenName: String = "deeplink_content_detail",
) : BaseDeeplinkFragment<CardInfoBinding>() {

    val viewModel: DeeplinkContentDetailViewModel by viewModels()

    override fun getScreenName(): String = screenName

    /**
     * Checks each required view in order and throws with the name of the first one not found.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider? {
        val view = inflater.inflate(R.layout.fragment_deeplink_contentdetail, container, false)

        // imageView13 is only checked for presence and is not kept in the binding.
        var missingId = R.id.imageView13
        if (ViewFinder.findChildViewById<ImageView>(missingId, view) != null) {
            missingId = R.id.is_premium_view
            val isPremiumView = ViewFinder.findChildViewById<View>(missingId, view)
            if (isPremiumView != null) {
                val isPremiumHolder = ComponentHolder.bindBlurView(isPremiumView)
                // This cast comes before the remaining checks. A root that is not a CardView
                // throws ClassCastException even when later views are also missing.
                val rootCard = view as CardView
                missingId = R.id.toolbar
                val toolbarRaw = ViewFinder.findChildViewById<View>(missingId, view)
                if (toolbarRaw != null) {
                    val toolbar = ToolbarBinding.bind(toolbarRaw)
                    missingId = R.id.txtViewContent
                    val txtContent = ViewFinder.findChildViewById<TextView>(missingId, view)
                    if (txtContent != null) {
                        missingId = R.id.txtViewTitle
                        val txtTitle = ViewFinder.findChildViewById<TextView>(missingId, view)
                        if (txtTitle != null) {
                            return CardInfoBinding(rootCard, isPremiumHolder, toolbar, txtContent, txtTitle)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewReady() {
        // Both arguments are optional and independent. With both set, both fetches run; with
        // neither, nothing is fetched.
        val id = arguments?.getString("id")
        val prefix = arguments?.getString("prefix")
        // A non-numeric id throws NumberFormatException here.
        if (id != null) viewModel.fetchContentById(id.toInt())
        if (prefix != null) viewModel.fetchContentByPrefix(prefix)

        val typed = binding

        AppHelper.setOnClickAction(typed.headerBinding.imgViewClose) { AppHelper.goToPreviousFragment(this) }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // not only when the fragment is.
        viewModel.loadEvents.observe(viewLifecycleOwner, showContentHandler(typed))
        viewModel.errorEvents.observe(viewLifecycleOwner, showErrorHandler())
    }

    private fun showContentHandler(cardBinding: CardInfoBinding): Observer<Any?> { return Observer<Any?> { _: Any? -> } }

    private fun showErrorHandler(): Observer<Any?> { return Observer<Any?> { _: Any? -> } }
}
