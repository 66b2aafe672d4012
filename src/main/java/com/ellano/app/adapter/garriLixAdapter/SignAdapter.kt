/*
 * Shows one circular item per pair. The pair's first half supplies the sign text and name, and its
 * second half is a drawable resource id for the image. Binding goes through signData, which fills
 * the views and attaches a click action. That action logs an analytics event with the sign name
 * and the row index, then shows that name in a toast.
 */
package com.ellano.app.adapter.garriLixAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCircleSignBinding
import app.analytics.AnalyticsTracker
import com.ellano.app.model.garrilixData.basicPlanets.PlanetInfoVO
import app.ui.dialog.AppHelper

class SignAdapter(
    private val list: List<Pair<PlanetInfoVO, Int>>, private val firebaseAnalytics: AnalyticsTracker
) : RecyclerView.Adapter<SignAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemCircleSignBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(private val itemBinding: ItemCircleSignBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: Pair<PlanetInfoVO, Int>) {
            with(itemBinding) {
                // layoutPosition is read at bind time and captured in the click action, so the
                // logged index is the row's position when it was bound.
                signData(itemBinding, data.first, data.second, layoutPosition)
            }
        }
    }


    private fun signData(
        binding: ItemCircleSignBinding, sign: PlanetInfoVO, imageRes: Int, index: Int
    ) {
        binding.txtViewContent.setText(sign.signName)
        // The Int half of the pair is used directly as a drawable resource id.
        binding.circleImageView.setImageResource(imageRes)

        // Inside this block the analytics event is logged before the toast shows, and both use the same
        // sign.name value.
        AppHelper.setOnClickAction(binding.root) {
            with(firebaseAnalytics) {
                // The event carries two parameters: the sign's name under "content_name" and the
                // bound row position under "index".
                logEventWithParams(
                    "click_natal_chart_story", listOf(
                        "content_name" to sign.name,
                        "index" to index
                    )
                )
            }
            AppHelper.showToast(
                it.context, sign.name
            )
        }

    }
}
