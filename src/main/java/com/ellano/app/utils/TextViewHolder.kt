/*
 * RecyclerView row that shows one string; bind overwrites the text each time the holder is reused.
 */
package com.ellano.app.utils

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.TextViewHolderBinding

class TextViewHolder(private val binding: TextViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(text: String) {
        binding.textView.text = text
    }

    companion object
}
