/*
 * Builds the in-app purchase success screen and wires its exits. createBinding inflates the
 * layout, requires eight child views and binds the toolbar view with
 * ToolbarBinding.bindCloseTitle. It then wraps the root, price image and toolbar binding in an
 * ImageRowBinding. onViewReady, which reads that binding, sends a tracking event with the current
 * user's id. It gives the close view and iconImage AskSuccessNavigationListener actions with 0 and
 * 1, and routes the back button through the listener with 0.
 */
package com.ellano.app.presentation.ui.questTeldetra

import androidx.activity.OnBackPressedCallback
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import androidx.viewbinding.ViewBindings
import app.ui.dialog.AppHelper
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
    override val screenName: String = "success_in_app_purchase"
) : AskSuccessBaseFragment<ImageRowBinding>() {

    /**
     * Inflates without attaching and throws a NullPointerException naming the first missing view
     * before any binding is built.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ImageRowBinding {
        val root = inflater.inflate(LayoutResources.fragment_ask_ralterex_succes, group, false)
        val imgViewClose = ViewBindings.findChildViewById<ImageView>(root, ResourceIds.imageView12)
        val iconImage = ViewBindings.findChildViewById<ImageView>(root, ResourceIds.imageView13)
        val priceImage = ViewBindings.findChildViewById<ImageView>(root, ResourceIds.imgViewPrice1)
        val textView11 = ViewBindings.findChildViewById<TextView>(root, ResourceIds.textView11)
        val textView41 = ViewBindings.findChildViewById<TextView>(root, ResourceIds.textView41)
        val toolbar = ViewBindings.findChildViewById<View>(root, ResourceIds.toolbar)
        val txtViewContent = ViewBindings.findChildViewById<TextView>(root, ResourceIds.txtViewContent)
        val txtViewTitle = ViewBindings.findChildViewById<TextView>(root, ResourceIds.txtViewTitle)
        if (imgViewClose == null || iconImage == null || priceImage == null || textView11 == null || textView41 == null || toolbar == null || txtViewContent == null || txtViewTitle == null) {
            // Checks follow the declaration order, so if both imageView13 and toolbar are missing,
            // the message names imageView13.
            val missingId = when {
                imgViewClose == null -> ResourceIds.imageView12
                iconImage == null -> ResourceIds.imageView13
                priceImage == null -> ResourceIds.imgViewPrice1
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
        val contentBinding = ToolbarBinding.bindCloseTitle(toolbar)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return ImageRowBinding(root as ConstraintLayout, priceImage, contentBinding)
    }

    override fun onViewReady() {
        // The LiveData may not hold a user yet, and in that case the event is sent with a null id.
        val user = sharedDataViewModel.userVoLiveData.value
        analyticsEvents.trackEvent("pldvkp", user?.id)

        with(binding) {
            AppHelper.setOnClickAction(
                contentRow.imgViewClose,
                AskSuccessNavigationListener(this@AskSuccessRalterexFragmentBinding, 0)
            )
            AppHelper.setOnClickAction(
                iconImage,
                AskSuccessNavigationListener(this@AskSuccessRalterexFragmentBinding, 1)
            )
        }
        // Back from this screen goes home, as the close icon does.
        val callback = object : OnBackPressedCallback(true) {
            // Because the callback is constructed with true, it is enabled from the start and
            // takes back presses while it is registered.
            override fun handleOnBackPressed() {
                AskSuccessNavigationListener(this@AskSuccessRalterexFragmentBinding, 0).invoke(requireView())
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when this fragment's
        // view is destroyed, and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback);
    }

    /**
     * Returns screenName, which is "success_in_app_purchase" by default.
     */
    fun trackingName(): String = screenName
}
