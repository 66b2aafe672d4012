package com.ellano.app.presentation.ui.firebasePopupDialog

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.databinding.PopupFirebaseBinding
import com.microsoft.clarity.w8.c
import app.ui.dialog.AppHelper

class FirebasePopUpDialog(
    override val screenName: String = "firebase_pop_dialog"
) : Hilt_FirebasePopUpDialog<PopupFirebaseBinding>() {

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
        mainActivity.viewModel.popupDialog?.let { container ->
            val popupData = viewModel.initFirebasePopupDate(container)
            binding.apply {

                // Lets a long description scroll inside its TextView instead of being cut off at
                // the view's height.
                descriptionTextView.movementMethod = ScrollingMovementMethod()
                titleTextView.text = popupData.e()
                descriptionTextView.text = popupData.c()
                // Color.parseColor throws IllegalArgumentException for a string that is not a
                // colour such as "#RRGGBB".
                titleTextView.setTextColor(Color.parseColor(popupData.f()))
                descriptionTextView.setTextColor(Color.parseColor(popupData.b()))

                txtViewDeeplink.text = popupData.a().b()
                AppHelper.setOnClickAction(txtViewDeeplink) {
                    // The dialog leaves the back stack before the link is passed on, so it is not
                    // returned to afterwards.
                    findNavController().popBackStack()
                    mainActivity.deepLinkNotification(popupData.a().a().toUri())
                }

                // An empty value skips this call entirely.
                if (popupData.d().isNotEmpty()) {
                    c.d(constraintLayout, popupData.d())
                }
            }
        }
    }
}
