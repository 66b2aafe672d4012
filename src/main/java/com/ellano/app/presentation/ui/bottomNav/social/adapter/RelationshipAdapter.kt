package com.ellano.app.presentation.ui.bottomNav.social.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ellano.app.databinding.SpinnerItemBinding
import com.ellano.app.model.calendarData.Category

/**
 * The relationship picker's items. The last item is the "choose a relationship" hint: the picker
 * can be set to it, but the drop-down list leaves it out, so it can't be picked.
 */
class RelationshipAdapter(private val items: List<Category>) : BaseAdapter() {

    override fun getCount(): Int = items.size - 1

    override fun getItem(position: Int): Category = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { SpinnerItemBinding.bind(it) }
            ?: SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.label.text = items[position].text
        return binding.root
    }
}
