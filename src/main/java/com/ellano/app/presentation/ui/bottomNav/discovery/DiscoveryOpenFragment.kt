/*
 * Shows one item of a discovery card in detail. It reads the card content and an item index from
 * the navigation arguments, tints the header image with the card's color, and fills the title,
 * text and icon from the item at that index. Closing pops the back stack.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import com.ellano.app.databinding.OpenDiscoveryItemBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import q3.ImageLoader.loadFromUrl
import q3.UiUtil.setOnClick
import q3.UiUtil.toEditable

@AndroidEntryPoint
class DiscoveryOpenFragment(private val screenName: String = "discover_detail") : BaseFragment<OpenDiscoveryItemBinding>() {

    override fun getScreenName() = screenName

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): OpenDiscoveryItemBinding =
        OpenDiscoveryItemBinding.inflate(inflater, parent, false)

    override fun initView() {
        val content = requireArguments().getParcelable<CardContentData>("content")
        // getInt returns 0 when "position" was never put. For example, the single-suggestion route
        // passes only content, so the first item is shown.
        val position = requireArguments().getInt("position")

        binding.toolbar.imgViewClose.setOnClick {
            findNavController().popBackStack()
        }
        content?.let { mContent->
            mContent.color?.let {
                // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB".
                // SRC_IN paints the image in that color while keeping its alpha.
                binding.imageView13.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
            }

            if (!mContent.items.isNullOrEmpty()) {
                binding.includeDiscoveryItem.apply {
                    txtViewTitle.text = mContent.items[position].title
                    // A null description becomes an empty editable, so the info field is cleared
                    // instead of keeping old text.
                    txtViewInfo.text = mContent.items[position].description?.toEditable() ?: "".toEditable()
                    imgViewIcon.loadFromUrl(mContent.items[position].image)
                }
            }
        }
    }
}
