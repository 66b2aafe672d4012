/*
 * Builds the in-app purchase failure screen and wires its two exits. createBinding inflates the
 * layout, requires seven child views and binds the toolbar view with
 * ToolbarBinding.bindCloseTitle. It then wraps the root, price image and toolbar binding in an
 * IconRowBinding. onViewReady gives the close view and iconImage AskUnsuccessNavigationListener
 * actions with 0 and 1. It sends no tracking event and registers no back callback.
 */
package com.ellano.app.presentation.ui.questTeldetra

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
import askastrolog.AskUnsuccessBaseFragment
import cyrifen.AskUnsuccessNavigationListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ToolbarBinding
import app.ui.binding2.IconRowBinding

@AndroidEntryPoint
class AskUnSuccessRalterexFragmentBinding(
    override val screenName: String = "fail_in_app_purchase"
) : AskUnsuccessBaseFragment<IconRowBinding>() {

    /**
     * Inflates without attaching and throws a NullPointerException naming the first missing view,
     * so a layout lacking any of the seven fails here instead of at first use.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): IconRowBinding {
        val root = inflater.inflate(LayoutResources.fragment_ask_ralterex_unsucces, group, false)
        val imgViewClose = ViewBindings.findChildViewById<ImageView>(root, ResourceIds.imageView12)
        val iconImage = ViewBindings.findChildViewById<ImageView>(root, ResourceIds.imageView13)
        val priceImage = ViewBindings.findChildViewById<ImageView>(root, ResourceIds.imgViewPrice1)
        val textView11 = ViewBindings.findChildViewById<TextView>(root, ResourceIds.textView11)
        val toolbar = ViewBindings.findChildViewById<View>(root, ResourceIds.toolbar)
        val txtViewContent = ViewBindings.findChildViewById<TextView>(root, ResourceIds.txtViewContent)
        val txtViewTitle = ViewBindings.findChildViewById<TextView>(root, ResourceIds.txtViewTitle)
        if (imgViewClose == null || iconImage == null || priceImage == null || textView11 == null || toolbar == null || txtViewContent == null || txtViewTitle == null) {
            // The order decides the reported ID: with priceImage and txtViewTitle both absent, the
            // message names imgViewPrice1.
            val missingId = when {
                imgViewClose == null -> ResourceIds.imageView12
                iconImage == null -> ResourceIds.imageView13
                priceImage == null -> ResourceIds.imgViewPrice1
                textView11 == null -> ResourceIds.textView11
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
        return IconRowBinding(root as ConstraintLayout, priceImage, contentBinding)
    }

    override fun onViewReady() {
        with(binding) {
            AppHelper.setOnClickAction(
                contentRow.imgViewClose,
                AskUnsuccessNavigationListener(this@AskUnSuccessRalterexFragmentBinding, 0)
            )
            AppHelper.setOnClickAction(
                iconImage,
                AskUnsuccessNavigationListener(this@AskUnSuccessRalterexFragmentBinding, 1)
            )
        }
    }

    /**
     * Returns screenName, which is "fail_in_app_purchase" unless the constructor gets another
     * value.
     */
    fun trackingName(): String = screenName
}
