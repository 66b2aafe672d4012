/*
 * Shows a footer row below a paged list, with a progress bar that is visible only while the load
 * state is Loading and hidden for NotLoading or Error. onCreateViewHolder inflates the row into
 * the shared binding field, and the inner ViewHolder then reads that field, so inflation must
 * happen before the holder is built.
 */
package com.ellano.app.presentation.ui.bottomNav.social.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.LoadMoreBinding

class LoadMorePersonAdapter : LoadStateAdapter<LoadMorePersonAdapter.ViewHolder>() {

    private lateinit var binding: LoadMoreBinding

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.setData(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        binding = LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder()
    }

    inner class ViewHolder : RecyclerView.ViewHolder(binding.root) {
        fun setData(state: LoadState) {
            binding.prgBarLoadMore.visibility =
                if (state is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }
}
