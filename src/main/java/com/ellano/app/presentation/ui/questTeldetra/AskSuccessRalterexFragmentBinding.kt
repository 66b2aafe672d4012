package com.ellano.app.presentation.ui.questTeldetra

import app.auth.ui.PasswordResetBackCallback
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import views.ViewFinder
import viewutils.ClickUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import askastrolog.AskSuccessBaseFragment
import cyrifen.AskSuccessNavigationListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ToolbarBinding
import app.ui.binding2.ImageRowBinding

@AndroidEntryPoint
class AskSuccessRalterexFragmentBinding(
    private val screenName: String = "success_in_app_purchase"
) : AskSuccessBaseFragment<ImageRowBinding>() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val root = inflater.inflate(LayoutResources.fragment_ask_ralterex_succes, group, false)
        // All eight views must be present in the layout. Only imgViewPrice1 and toolbar reach the
        // binding, but any missing view still throws.
        val imgViewClose = ViewFinder.findChildViewById(ResourceIds.imageView12, root) as ImageView?
        val iconImage = ViewFinder.findChildViewById(ResourceIds.imageView13, root) as ImageView?
        val wrapWidth = ViewFinder.findChildViewById(ResourceIds.imgViewPrice1, root) as ImageView?
        val textView11 = ViewFinder.findChildViewById(ResourceIds.textView11, root) as TextView?
        val textView41 = ViewFinder.findChildViewById(ResourceIds.textView41, root) as TextView?
        val toolbar = ViewFinder.findChildViewById(ResourceIds.toolbar, root) as View?
        val txtViewContent = ViewFinder.findChildViewById(ResourceIds.txtViewContent, root) as TextView?
        val txtViewTitle = ViewFinder.findChildViewById(ResourceIds.txtViewTitle, root) as TextView?
        if (imgViewClose == null || iconImage == null || wrapWidth == null || textView11 == null || textView41 == null || toolbar == null || txtViewContent == null || txtViewTitle == null) {
            // Only the first null in this order is named, so with several missing views the
            // message reports just that one.
            val missingId = when {
                imgViewClose == null -> ResourceIds.imageView12
                iconImage == null -> ResourceIds.imageView13
                wrapWidth == null -> ResourceIds.imgViewPrice1
                textView11 == null -> ResourceIds.textView11
                textView41 == null -> ResourceIds.textView41
                toolbar == null -> ResourceIds.toolbar
                txtViewContent == null -> ResourceIds.txtViewContent
                else -> ResourceIds.txtViewTitle
            }
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(missingId)}"
            )
        }
        // The toolbar view gets its own binding. Its close image is reached through contentRow
        // below.
        val contentBinding = ToolbarBinding.bind(toolbar)
        return ImageRowBinding(root as ConstraintLayout, wrapWidth, contentBinding)
    }

    override fun setupView() {
        // The value may be null here. The safe call then tracks the event with a null id instead
        // of failing.
        val ralterex = sharedViewModel().userVoLiveData.value
        analyticsEvents.trackEvent("pldvkp", ralterex?.id)

        with(binding) {
            // The close icon and price image share one listener type. The second argument selects
            // the action, 0 for close and 1 for the price image.
            ClickUtils.setOnClickAction(
                contentRow.imgViewClose,
                AskSuccessNavigationListener(this@AskSuccessRalterexFragmentBinding, 0)
            )
            ClickUtils.setOnClickAction(
                imgViewPrice1,
                AskSuccessNavigationListener(this@AskSuccessRalterexFragmentBinding, 1)
            )
        }
        val callback =
            PasswordResetBackCallback(this@AskSuccessRalterexFragmentBinding, 5);
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback);
    }

    override fun trackingName(): String = screenName
}
