/*
 * Shows home detail pages for a list of `i` values in a RecyclerView. bindItems logs a
 * view_natal_chart event through firebaseAnalytics.e, using the name from item.a()?.c(), and then
 * houseData does the drawing. houseData loads three images from item.b(), writes up to two title
 * and HTML info pairs from that object's a() list, and loads item.c() as the icon. It also loads
 * the avatar from the static a.n() when that value is non-null.
 */
package com.ellano.app.adapter.garriLixAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.OpenGarrilixHomeDetailBinding
import com.microsoft.clarity.t3.a
import com.microsoft.clarity.t4.i
import com.microsoft.clarity.u8.c
import android.text.Html
import app.ui.dialog.GlideImageLoader

class OpenGarriLixHomeDetailAdapter(
    private val list: List<i>,
    private val firebaseAnalytics: c
) : RecyclerView.Adapter<OpenGarriLixHomeDetailAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: OpenGarrilixHomeDetailBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: i) {
            // A null item.a() or a null c() gives an empty content_name, and the event is still
            // logged.
            val contentName = data.a()?.c().orEmpty()
            firebaseAnalytics.e(
                "view_natal_chart",
                mapOf("content_name" to contentName, "index" to layoutPosition)
            )
            houseData(itemBinding, data)
        }
    }

    private fun houseData(binding: OpenGarrilixHomeDetailBinding, item: i)  {
        // When item.b() is null, all of its images and texts are skipped, and only the icon and
        // avatar below are loaded.
        item.b()?.let { home ->
            GlideImageLoader.loadImage(binding.imgViewHoroscope, home.c())
            GlideImageLoader.loadImage(binding.imgViewSun, home.d())
            GlideImageLoader.loadImage(binding.imgViewText, home.b())
            // An empty list skips the block, so no index is read and no exception is printed.
            if (home.a().isNotEmpty()){
                // The layout shows two entries; a missing second one is caught below
                try {
                    // Entries are set in order: with one entry, title and info are filled, then
                    // index 1 throws and the second pair stays empty. Entries past
                    // index 1 are never shown.
                    binding.txtViewTitle2.text = ""
                    binding.txtViewInfo2.text = ""
                    // The second pair is cleared first so that a holder reused from a two-entry
                    // item does not keep its old second entry when this item has only one.
                    binding.txtViewTitle.text = home.a()[0].b()
                    binding.txtViewInfo.text = Html.fromHtml(home.a()[0].a(), 0)
                    binding.txtViewTitle2.text = home.a()[1].b()
                    binding.txtViewInfo2.text = Html.fromHtml(home.a()[1].a(), 0)

                }catch (e: Exception){
                    // Any exception in the block, including an index out of bounds for a missing
                    // second entry, is printed, and binding goes on with the images below.
                    e.printStackTrace()
                }
            }

        }
        GlideImageLoader.loadImage(binding.imgViewIcon, item.c())
        // Here `a` is the imported com.microsoft.clarity.t3.a, and a null n() leaves
        // circleImageView unchanged.
        a.n()?.let { binding.circleImageView.let { it1 -> GlideImageLoader.loadImage(it1, it) } }

    }


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding = OpenGarrilixHomeDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)


    }

}
