/*
 * Shows a discovery card as a header plus a list. It reads the card content from the navigation
 * arguments and tints the header image with the card's color. Items with category "0" supply the
 * header text, and all other items go to a WeeklyRitualAdapter in their original order. Closing
 * pops the back stack.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ellano.app.databinding.OpenDiscoveryListItemBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.bottomNav.discovery.adapter.WeeklyRitualAdapter

import dagger.hilt.android.AndroidEntryPoint

import q3.UiUtil.setOnClick

@AndroidEntryPoint
class DiscoveryOpenListFragment(private val screenName: String = "discover_detail") :
    BaseFragment<OpenDiscoveryListItemBinding>() {

    override fun getScreenName() = screenName

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): OpenDiscoveryListItemBinding = OpenDiscoveryListItemBinding.inflate(inflater, parent, false)

    override fun initView() {
        // Only "content" is read. A "position" argument, if present, is ignored on this screen.
        val content = requireArguments().getParcelable<CardContentData>("content")

        binding.toolbar.imgViewClose.setOnClick {
            findNavController().popBackStack()
        }
        content?.let { mContent ->
            mContent.color?.let {
                binding.imageView13.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
            }
            // Category "0" holds the header text; the other items fill the list.
            val itemsFirst = mContent.items?.filter { it.category == "0" }
            // Each item ends up in exactly one of the two lists. For example, categories
            // ["0","1","2"] give one header item and two list rows.
            val items = mContent.items?.filter { it.category != "0" }

            // Only the first header item is used, and any further category-"0" items are dropped.
            // With no header item, the title and description keep their layout defaults.
            if (!itemsFirst.isNullOrEmpty()) {
                binding.apply {
                    txtViewTitle.text = itemsFirst[0].title ?: ""
                    txtViewDesc.text = itemsFirst[0].description ?: ""
                }
            }

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // When the content has no item list, the adapter is null and the list stays empty.
                // Otherwise the adapter gets a mutable copy of the filtered items.
                adapter = items?.let { WeeklyRitualAdapter(it.toMutableList()) }
            }
        }
    }
}
