package com.ellano.app.adapter.garriLixAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCircleSignBinding
import com.microsoft.clarity.s4.c
import com.microsoft.clarity.w8.f
import app.ui.dialog.AppHelper

/**
 * Each entry pairs a sign with the drawable resource id shown on its item. The list order sets the
 * item order.
 */
class SignAdapter(
    private val list: List<Pair<c, Int>>, private val firebaseAnalytics: com.microsoft.clarity.u8.c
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

        fun bindItems(data: Pair<c, Int>) {
            with(itemBinding) {
                // The index is the holder's layout position at bind time. The click block below
                // captures it and does not read it again on click.
                signData(itemBinding, data.first, data.second, layoutPosition)
            }
        }
    }


    private fun signData(
        binding: ItemCircleSignBinding, sign: c, imageRes: Int, index: Int
    ) {
        binding.txtViewContent.setText(sign.e())
        binding.circleImageView.setImageResource(imageRes)

        // Inside this block the analytics event is logged before f.x runs, and both use the same
        // sign.a() value.
        AppHelper.setOnClickAction(binding.root) {
            with(firebaseAnalytics) {
                e(
                    "click_natal_chart_story", mapOf(
                        "content_name" to sign.a(),
                        "index" to index
                    )
                )
            }
            AppHelper.showToast(
                it.context, sign.a()
            )
        }

    }
}
