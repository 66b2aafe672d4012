/*
 * Shows detail pages for a list of `a` values, one page per item, each with HTML body text, a
 * title and six images. Each bind first logs a view_natal_chart event through firebaseAnalytics.e
 * with the item's g() text and the holder position, and then aspectData fills the views. The
 * avatar image comes from the static com.microsoft.clarity.t3.a.n(), not from the item.
 */
package com.ellano.app.adapter.garriLixAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.OpenGarrilixAngleDetailBinding
import com.microsoft.clarity.t4.a
import com.microsoft.clarity.u8.c
import android.text.Html
import app.ui.dialog.GlideImageLoader

class OpenGarriLixAngleDetailAdapter(
    private val list: List<a>,
    private val firebaseAnalytics: c
) : RecyclerView.Adapter<OpenGarriLixAngleDetailAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: OpenGarrilixAngleDetailBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: a) {
            // Logging happens inside bindItems, so every rebind of the same page, such as after
            // scrolling back to it, logs another view.
            firebaseAnalytics.e("view_natal_chart", mapOf("content_name" to data.g(), "index" to layoutPosition))
            aspectData(itemBinding, data)
        }
    }

    private fun aspectData(binding: OpenGarrilixAngleDetailBinding, item: a) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and this two-argument overload exists only from
        // API 24.
        binding.txtViewInfo.text = Html.fromHtml(item.b(), 0)
        binding.txtViewTitle.text = item.g()
        GlideImageLoader.loadImage(binding.imgViewIcon3, item.a())
        GlideImageLoader.loadImage(binding.imgViewIcon2, item.f())
        GlideImageLoader.loadImage(binding.imgViewIcon, item.d())
        GlideImageLoader.loadImage(binding.imgViewHoroscope, item.c())
        GlideImageLoader.loadImage(binding.imgViewSun, item.e())
        // If n() returns null, the load is skipped and circleImageView is not touched.
        com.microsoft.clarity.t3.a.n()?.let { binding.circleImageView.let { it1 -> GlideImageLoader.loadImage(it1, it) } }
    }


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding = OpenGarrilixAngleDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)


    }

}
