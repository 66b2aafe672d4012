/*
 * Shows a fixed explanation screen: createBinding inflates the layout and requires a toolbar and a
 * content text view, throwing with the first missing id, and onViewReady makes the close icon
 * navigate back and sets the toolbar title from a string resource.
 */
package com.ellano.app.presentation.ui.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.di.fragment.BiorythmInfoDetailFragmentBase
import app.ui.binding2.SimpleScrollBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.ellano.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the explanation of what a biorythm is.
 */
@AndroidEntryPoint
class FragmentBiorythmInfoDetailBinding : BiorythmInfoDetailFragmentBase<SimpleScrollBinding>() {

    override val screenName: String = "biorythm_info"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SimpleScrollBinding {
        val view = inflater.inflate(R.layout.fragment_biorythm_info_detail, container, false)

        // missingId tracks the id being checked so that the exception names the first view that is
        // absent.
        var missingId = R.id.toolbar
        val toolbarRaw = ViewBindings.findChildViewById<View>(view, missingId)
        if (toolbarRaw != null) {
            val header = ToolbarBinding.bindCloseTitle(toolbarRaw)
            missingId = R.id.txtViewContent
            val txtContent = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (txtContent != null) {
                // The content text view only has to exist; the binding keeps just the scroll root
                // and the toolbar.
                return SimpleScrollBinding(view as NestedScrollView, header)
            }
        }

        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewReady() {
        val typed = binding

        AppHelper.setOnClickAction(typed.inner.imgViewClose) { findNavController().navigateUp() }
        // The title is resolved with getString before setText, so it follows the fragment's
        // current resources.
        typed.inner.title.setText(getString(R.string.what_is_biorythm))
    }
}
