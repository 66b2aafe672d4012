package com.ellano.app.presentation.ui.bottomNav.social.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.presentation.ui.bottomNav.social.adapter.PopularPersonAdapter.PopularPersonItemListener
import com.bumptech.glide.Glide
import com.ellano.app.model.compatibilityData.PublicFigureData

/**
 * Fixed-list adapter for popular persons. Each row shows the full name as the title and an image
 * loaded from photoUrl.
 */
class PopularPersonAdapter(
    private var list: List<PublicFigureData>,
    val listener: PopularPersonItemListener
) : RecyclerView.Adapter<PopularPersonAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.image).load(list[position].photoUrl)
            .into(holder.image);
        holder.textView.text = list[position].getNameSurname()

        // Only the image is clickable, not the whole row. The click reports the full name and the
        // e-mail as the username.
        holder.image.setOnClickListener {
            // The position is captured when the row is bound and read again when the image is
            // clicked.
            listener.setPopularPersonItemClick(
                list[position].getNameSurname().orEmpty(),
                list[position].email
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
            .inflate(com.ellano.app.R.layout.item_populer_person, parent, false)
        val holder = ViewHolder(itemLayoutView)
        return holder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById<ImageView>(R.id.imgViewIcon)
        val textView = itemView.findViewById<TextView>(R.id.txtViewTitle)
        val imgViewPlus = itemView.findViewById<ImageView>(R.id.imgViewPlus)
    }


    /**
     * Receives the name and username of the tapped person.
     */
    public interface PopularPersonItemListener {
        public fun setPopularPersonItemClick(name: String, username: String)
    }

}
