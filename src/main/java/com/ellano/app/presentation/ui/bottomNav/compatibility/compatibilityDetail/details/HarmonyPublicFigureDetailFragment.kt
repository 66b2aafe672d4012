/*
 * Shows a subtitle and a description, read from the "text" and "desc" arguments, under a fixed
 * transits toolbar title. It shares the description as plain text through the system chooser, and
 * the close icon pops the fragment.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LinearPhotoBinding
import detailsbase.BaseHarmonyDetailFragment
import app.resources2.LayoutResources
import app.resources2.StringIds
import app.ui.dialog.AppHelper.setOnClickAction

@AndroidEntryPoint
class HarmonyPublicFigureDetailFragment(
    override val screenName: String = "harmony_between"
) : BaseHarmonyDetailFragment<LinearPhotoBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = LinearPhotoBinding.bind(
        inflater.inflate(
            LayoutResources.fragment_harmony_public_figure_detail,
            container,
            false
        )
    )

    override fun onViewReady() {
        binding.apply {
            toolbarBinding.apply {
                title.text = getString(StringIds.between_you_two_transits)
                imgViewClose.setOnClickAction { pop() }
            }
            //get arguments
            val subtitle = arguments?.getString("text", "")
            txtViewTitle.text = subtitle
            val desc = arguments?.getString("desc", "")
            txtViewContent.text = desc
            // text to share
            val shareData = arguments?.getString("desc") ?: ""
            binding.imgShare.setOnClickAction {
                // createChooser with a null title still shows the app picker each time instead of
                // going straight to a default share target.
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, shareData)
                        },
                        null
                    )
                )
            }
        }
    }
}
