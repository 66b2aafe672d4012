/*
 * Shows a discovery card as a header plus a list. initView reads CardContentData from the
 * arguments, logs the read_more event, wires the close button and tints an image with the card's
 * colour. The contents are then split by type: entries whose type is "0" feed the header, and all
 * others go to a WeeklyRitualAdapter in a vertical list.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.databinding.OpenDiscoveryListItemBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.discovery.adapter.WeeklyRitualAdapter
import app.ui.dialog.AppHelper

@StabilityInferred(parameters = 0)
class DiscoveryOpenListFragmentBinding(override val screenName: String = "discover_detail") :
    Hilt_DiscoveryOpenListFragmentBinding<OpenDiscoveryListItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val data = requireArguments().getParcelable<CardContentData>("content")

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
                binding.imageView13.setColorFilter(
                    Color.parseColor(it),
                    PorterDuff.Mode.SRC_IN
                )
            }


            // A null entry has a null type, which is not "0". So null entries never reach
            // weeklyRitual and are passed on in possibleSignals.
            val weeklyRitual = data.contents?.filter { it?.type == "0" }

            val possibleSignals = data.contents?.filter { it?.type != "0" }

            // Only the first type-"0" entry is shown. Its title falls back to the card
            // description, then to empty text. With no such entry, the header views keep their
            // layout values.
            if (!weeklyRitual.isNullOrEmpty()) {
                binding.txtViewTitle.text = weeklyRitual[0]?.title ?: data.description ?: ""

                binding.txtViewDesc.text = weeklyRitual[0]?.description ?: ""
            }

            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(requireContext())

                // If contents is null the adapter is null and the list stays empty. toList gives
                // the adapter its own copy of the filtered entries.
                val adapter = possibleSignals?.let { it1 -> WeeklyRitualAdapter(it1.toList()) }

                this.adapter = adapter
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenDiscoveryListItemBinding =
        OpenDiscoveryListItemBinding.inflate(inflater, container, false)
}
