/*
 * Shows a list of text rows, each with a forward arrow, and reports which of three user kinds a
 * tapped row stands for.
 */
package com.ellano.app.presentation.ui.appDialogs.dialogAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.R
import com.ellano.app.databinding.ItemWhiteTextButtonBinding
import app.search.UserType

class SocialAddFriendAdapter(private val list: MutableList<String>, private val listener: AddFriendListener) :
    RecyclerView.Adapter<SocialAddFriendAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: ItemWhiteTextButtonBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: String) {
            // The arrow goes on the right side only; the zeros leave the other three sides without
            // a drawable.
            itemBinding.txtViewBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_forward, 0)
            itemBinding.txtViewBtn.text = data

            itemBinding.root.setOnClickListener {
                // The kind comes from the row's position, not its text: row 0 gives ELLANO_USER,
                // row 1 gives MANUEL_USER, row 2 gives FAMOUS_USER, and a tap on any later row
                // calls nothing.
                when(layoutPosition){
                    0 -> listener.onButtonClick(UserType.ELLANO_USER)
                    1 -> listener.onButtonClick(UserType.MANUEL_USER)
                    2 -> listener.onButtonClick(UserType.FAMOUS_USER)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWhiteTextButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    /** Told which kind of profile the tapped row stands for. */
    interface AddFriendListener {
        fun onButtonClick(type: UserType)
    }
}
