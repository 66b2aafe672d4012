package ui.compatibility.list

import K3.F1_2
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.R
import callbacks.Callback
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.bumptech.glide.Glide

class PopularPersonAdapter : F1_2<PublicFigureData, PopularPersonViewHolder>(DIFF_CALLBACK) {

    /**
     * Must be assigned before any item is clicked. Otherwise the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: Callback

    companion object {
        private val DIFF_CALLBACK = PublicFigureDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularPersonViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_populer_person, parent, false)
        return PopularPersonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PopularPersonViewHolder, position: Int) {
        // a(position) can return null, and the !! then throws. Binding assumes the item at this
        // position is already loaded.
        Glide.with(holder.icon).load(a(position)!!.photoUrl).into(holder.icon)
        holder.title.text = a(position)!!.nameSurname
        holder.itemView.setOnClickListener {
            clickListener.invoke(position)
        }
    }
}
