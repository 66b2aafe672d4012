/*
 * Shows a pop-up whose content comes from the main activity's view model, and fills its views only
 * when that view model returns a container. The dialog's own view model then picks the entry for
 * the app language, falling back to English, and marks the pop-up as no longer enabled. initView
 * binds the title, the scrollable description, optional text colours, a button and an optional
 * background image. The close icon pops the dialog off the back stack, and so does the button,
 * which then hands its URL to the activity's deep-link handler.
 */
package com.ellano.app.presentation.ui.firebasePopupDialog

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.databinding.PopupFirebaseBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebasePopUpDialog(
    override val screenName: String = "firebase_pop_dialog"
) : Hilt_FirebasePopUpDialog<PopupFirebaseBinding>() {

    /**
     * The binding is inflated without attaching to the container; the fragment attaches the
     * returned root view itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PopupFirebaseBinding = PopupFirebaseBinding.inflate(inflater, container, false)

    //------------------------------------------------------------------
    //  VM
    //------------------------------------------------------------------
    private val viewModel: FirebasePopUpDialogViewModel by viewModels()

    //------------------------------------------------------------------
    //  LIFECYCLE
    //------------------------------------------------------------------
    override fun initView() {
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) { findNavController().popBackStack() }

        //------------------------------------------------------------------
        // POPUP DATA
        //------------------------------------------------------------------
        mainActivity.viewModel.getPopupDialog()?.let { container ->
            val popupData = viewModel.initFirebasePopupDate(container)
            binding.apply {

                // Lets a description longer than the view scroll inside its own bounds instead of
                // being cut off.
                descriptionTextView.movementMethod = ScrollingMovementMethod()
                titleTextView.text = popupData.title
                descriptionTextView.text = popupData.description
                // A string that is not a colour such as "#RRGGBB" makes Color.parseColor throw;
                // that colour is skipped and the text keeps its own.
                runCatching { Color.parseColor(popupData.titleColor) }.getOrNull()?.let { titleTextView.setTextColor(it) }
                runCatching { Color.parseColor(popupData.descriptionColor) }.getOrNull()?.let { descriptionTextView.setTextColor(it) }

                txtViewDeeplink.text = popupData.button.text
                AppHelper.setOnClickAction(txtViewDeeplink) {
                    findNavController().popBackStack()
                    // The dialog is popped before the link is handled, so any navigation the link
                    // starts begins from the screen beneath the dialog.
                    mainActivity.handleDeepLink(popupData.button.url.toUri())
                }

                // An empty URL skips the image load, and the layout keeps the background it
                // already has.
                if (popupData.backgroundUrl.isNotEmpty()) {
                    GlideImageLoader.loadBackground(constraintLayout, popupData.backgroundUrl)
                }
            }
        }
    }
}
