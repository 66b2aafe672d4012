/*
 * Shows one discovery suggestion taken from the arguments under "content": its header title,
 * background image and description. When the suggestion has audio, it also shows play controls
 * that open the player. Shared playback is stopped when the screen is set up and again when its
 * view is destroyed, so no audio carries over from another screen.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.binding2.ShapeImageBinding
import com.ellano.app.model.discoveryData.SuggestionData
import dagger.hilt.android.AndroidEntryPoint
import discoverybase.BaseDiscoveryFragment
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class DiscoveryContentFragment(override val screenName: String = "discover") : BaseDiscoveryFragment<ShapeImageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShapeImageBinding {
        return ShapeImageBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun setUpContent() {
        val args = requireArguments().getParcelable<SuggestionData>("content")
        args?.let { content ->
            val title = content.title ?: ""

            binding.headerBinding.apply {
                AppHelper.setOnClickAction(imgViewClose) {
                    findNavController().navigateUp()
                }

                this.title.text = title
            }
            GlideImageLoader.loadImage(binding.shapeImage, content.backgroundImg)


            binding.captionText.setText(content.description)

            binding.footerBinding.apply {
                // The favourite icon is hidden for every suggestion.
                imgViewFav.visibility = View.GONE
                // Play controls are shown and wired only when there is an audio URL; otherwise
                // they keep the visibility the layout gives them.
                if (content.audioUrl != null) {
                    imgViewPlay.visibility = View.VISIBLE
                    textViewPlay.visibility = View.VISIBLE
                    playLayout.visibility = View.VISIBLE
                    AppHelper.setOnClickAction(imgViewPlay) { openPlayer(content) }
                }
                AppHelper.setOnClickAction(imgViewShare) {
                    shareContent(content)
                }
            }

        }
        // This runs even when no suggestion was passed, so playback stops whenever this screen
        // opens.
        sharedViewModel().stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel().stopPlayback()
    }
}
