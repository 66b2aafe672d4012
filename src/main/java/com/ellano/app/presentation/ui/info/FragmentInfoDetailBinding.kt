/*
 * Shows the consultant explanation: createBinding inflates the layout, requires a toolbar and a
 * content text view and throws naming the first missing one, while onViewReady wires the close
 * icon to navigate back, sets the title and makes the content text scroll.
 */
package com.ellano.app.presentation.ui.info

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.di.fragment.InfoDetailFragmentBase
import app.ui.binding2.ItemRowBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.ellano.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the explanation of what a consultant is, in a scrollable text.
 */
@AndroidEntryPoint
class FragmentInfoDetailBinding : InfoDetailFragmentBase<ItemRowBinding>() {

    override val screenName: String = "info_fragment"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemRowBinding {
        val view = inflater.inflate(R.layout.fragment_info_detail, container, false)

        // Updated before each lookup so that the error message below reports the id that failed.
        var missingId = R.id.toolbar
        val toolbarRaw = ViewBindings.findChildViewById<View>(view, missingId)
        if (toolbarRaw != null) {
            val header = ToolbarBinding.bindCloseTitle(toolbarRaw)
            missingId = R.id.txtViewContent
            val txtContent = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (txtContent != null) {
                // Here txtViewContent is kept in the binding as titleText, which onViewReady later
                // makes scrollable.
                return ItemRowBinding(view as LinearLayout, header, txtContent)
            }
        }

        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewReady() {
        val typed = binding

        AppHelper.setOnClickAction(typed.headerRow.imgViewClose) { findNavController().navigateUp() }
        typed.headerRow.title.setText(getString(R.string.what_is_consultant))
        // ScrollingMovementMethod lets the TextView scroll its own text on touch without a
        // surrounding scroll view.
        typed.titleText.movementMethod = ScrollingMovementMethod()
    }
}
