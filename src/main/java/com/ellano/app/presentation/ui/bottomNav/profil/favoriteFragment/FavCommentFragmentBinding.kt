/*
 * Shows the user's favourite items in a vertical list and lets each row remove its item.
 * setupViews asks GetFavViewModel to load favourites. Each emitted list gets a fresh adapter, and
 * a separate empty flag shows or hides a placeholder card. The adapter calls back into
 * removeFavorite, which notifies SetFavViewModel and shrinks the adapter's list in place.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.favoriteFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.FavoritesAdapter
import com.ellano.app.R
import com.ellano.app.databinding.FragmentFavCommentListBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.viewModel.favVM.GetFavViewModel
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import base.ViewBindingFragment

@AndroidEntryPoint
class FavCommentFragmentBinding(screenName: String = "favourite") : ViewBindingFragment<FragmentFavCommentListBinding>() {

    override val screenName: String = screenName
    /**
     * Replaced on every favorites emission, so removeFavorite always edits the adapter currently
     * attached.
     */
    lateinit var adapter: FavoritesAdapter
    private val favViewModel by viewModels<GetFavViewModel>()
    private val setFavViewModel by viewModels<SetFavViewModel>()

    override fun setupViews() {
        binding!!.toolbar.apply {
            AppHelper.setOnClickAction(imgViewBack) {
                findNavController().popBackStack()
            }
            title.text = getString(R.string.fav_comment)
        }
        firebaseAnalytics.logEventWithParam("click_favorites", null)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        favViewModel.fetchFavorites()
        favViewModel.favorites.observe(viewLifecycleOwner) { favorites ->
            adapter = FavoritesAdapter(favorites.toMutableList(), ::removeFavorite)
            binding!!.recyclerView.adapter = adapter
        }

        // This flag comes from GetFavViewModel, not from the adapter's item count.
        favViewModel.favState.observe(viewLifecycleOwner) { isEmpty ->
            binding!!.cardView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        firebaseAnalytics.logEventWithParam("view_favourites", null)
    }

    // Unmarks the item as favourite and drops it from the list.
    fun removeFavorite(data: CardContentData, view: ImageView, position: Int) {
        // A null type is sent as an empty string, and the row is removed without waiting for the
        // request's result.
        setFavViewModel.setFavorite(data.type ?: "", data.type ?: "", data.id)
        // Removing before notifying keeps the RecyclerView's count in step: with 3 items and
        // position 1, two remain and the last row moves up to index 1.
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFavCommentListBinding.inflate(inflater, container, false)
}
