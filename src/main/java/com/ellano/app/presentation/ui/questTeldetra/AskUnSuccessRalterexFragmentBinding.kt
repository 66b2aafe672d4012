package com.ellano.app.presentation.ui.questTeldetra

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
import askastrolog.AskUnsuccessBaseFragment
import cyrifen.AskUnsuccessNavigationListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ToolbarBinding
import app.ui.binding2.IconRowBinding

@AndroidEntryPoint
class AskUnSuccessRalterexFragmentBinding(
    private val screenName: String = "fail_in_app_purchase"
) : AskUnsuccessBaseFragment<IconRowBinding>() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val root = inflater.inflate(LayoutResources.fragment_ask_ralterex_unsucces, group, false)
        // All seven views must be present in the layout. Only imgViewPrice1 and toolbar are
        // carried into the binding, but any missing view still throws.
        val imgViewClose = ViewFinder.findChildViewById(ResourceIds.imageView12, root) as ImageView?
        val iconImage = ViewFinder.findChildViewById(ResourceIds.imageView13, root) as ImageView?
        val wrapWidth = ViewFinder.findChildViewById(ResourceIds.imgViewPrice1, root) as ImageView?
        val textView11 = ViewFinder.findChildViewById(ResourceIds.textView11, root) as TextView?
        val toolbar = ViewFinder.findChildViewById(ResourceIds.toolbar, root) as View?
        val txtViewContent = ViewFinder.findChildViewById(ResourceIds.txtViewContent, root) as TextView?
        val txtViewTitle = ViewFinder.findChildViewById(ResourceIds.txtViewTitle, root) as TextView?
        if (imgViewClose == null || iconImage == null || wrapWidth == null || textView11 == null || toolbar == null || txtViewContent == null || txtViewTitle == null) {
            // Only the first null in this order is named, so with several missing views the
            // message reports just that one.
            val missingId = when {
                imgViewClose == null -> ResourceIds.imageView12
                iconImage == null -> ResourceIds.imageView13
                wrapWidth == null -> ResourceIds.imgViewPrice1
                textView11 == null -> ResourceIds.textView11
                toolbar == null -> ResourceIds.toolbar
                txtViewContent == null -> ResourceIds.txtViewContent
                else -> ResourceIds.txtViewTitle
            }
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(missingId)}"
            )
        }
        // The toolbar view gets its own binding. Its close image is reached as
        // contentRow.imgViewClose in setupView.
        val contentBinding = ToolbarBinding.bind(toolbar)
        return IconRowBinding(root as ConstraintLayout, wrapWidth, contentBinding)
    }

    override fun setupView() {
        with(binding) {
            // Both views use the same listener type. The second argument selects the action, 0 for
            // the close icon and 1 for the price image.
            ClickUtils.setOnClickAction(
                contentRow.imgViewClose,
                AskUnsuccessNavigationListener(this@AskUnSuccessRalterexFragmentBinding, 0)
            )
            ClickUtils.setOnClickAction(
                imgViewPrice1,
                AskUnsuccessNavigationListener(this@AskUnSuccessRalterexFragmentBinding, 1)
            )
        }
    }

    override fun trackingName(): String = screenName
}
