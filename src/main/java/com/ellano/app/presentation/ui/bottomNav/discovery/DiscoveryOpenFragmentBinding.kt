/*
 * Shows one entry of a discovery card. initView reads the CardContentData and a position from the
 * fragment arguments, logs a read_more analytics event and wires the close button to pop the back
 * stack. It then fills the title, HTML description and image from contents[position]. The card's
 * colour, when set, tints an image. The analytics event is sent even when the content argument is
 * missing, with a null area and id.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.OpenDiscoveryItemBinding
import com.ellano.app.model.discoveryData.CardContentData
import app.ui.dialog.AppHelper
import android.text.Html
import app.ui.dialog.GlideImageLoader

@StabilityInferred(parameters = 0)
class DiscoveryOpenFragmentBinding(override val screenName: String = "discover_detail") :
    Hilt_DiscoveryOpenFragmentBinding<OpenDiscoveryItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val data = requireArguments().getParcelable<CardContentData>("content")
        // getInt returns 0 when the key is absent, which selects the first entry and its
        // weekly-ritual title prefix.
        val position = requireArguments().getInt("position")

        firebaseAnalytics.e(
            "read_more",
            hashMapOf(
                "content_area" to data?.title,
                "content_name" to "discover_detail",
                "content_id" to data?.id
            )
        )

        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        if (data != null) {

            data.color?.let {
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException on anything it can't parse. SRC_IN keeps the image's
                // shape and replaces its colour.
                binding.imageView13.setColorFilter(
                    Color.parseColor(it),
                    PorterDuff.Mode.SRC_IN
                )
            }

            data.contents?.let {
                if (!it.isNullOrEmpty()) {
                    with(binding.includeDiscoveryItem) {


                        // position must be a valid index into contents. At position 0 the title
                        // becomes the weekly ritual string, a space and the entry title, e.g.
                        // "<ritual> Morning walk"; other positions show the entry title alone. A
                        // null entry leaves a null title.
                        txtViewTitle.text =
                            if (position == 0) it[position]?.let { it1 ->
                                buildString {
                                    append(
                                        "${
                                            getString(R.string.weekly_ritual)
                                        }", " ${it1.title}"
                                    )
                                }
                            } else it[position]?.title


                        // Flag 0 is legacy mode for rendering the description's HTML. A missing
                        // description renders an empty string, so the text is still overwritten.
                        txtViewInfo.text =
                            it[position]?.description?.let { info -> Html.fromHtml(info, 0) } ?: Html.fromHtml("", 0)

                        GlideImageLoader.loadImage(imgViewIcon, it[position]?.imageUrl)

                    }

                }

            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenDiscoveryItemBinding = OpenDiscoveryItemBinding.inflate(inflater, container, false)
}
