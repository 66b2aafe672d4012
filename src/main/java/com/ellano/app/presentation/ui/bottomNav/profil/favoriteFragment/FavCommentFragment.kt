/*
 * Shows the user's favourites as a list, with a close button that pops the back stack. initView
 * sets up the recycler view, then starts the fetch through the get-favourites view model and
 * observes its progress and data. A non-empty result builds a FavListAdapter with this fragment as
 * its click listener; a null or empty result hides the list and shows the card view instead. An
 * item click sends that item's id to the set-favourite view model and drops the row from the
 * adapter.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.favoriteFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.adapter.FavListAdapter
import com.ellano.app.databinding.FragmentFavCommentListBinding
import com.ellano.app.presentation.viewModel.favVM.GetFavViewModel
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import dagger.hilt.android.AndroidEntryPoint
import o3.AnalyticsHelper
import q3.ViewHelper

@AndroidEntryPoint
class FavCommentFragment(override val screenName: String = "favourite") : Hilt_FavCommentFragment<FragmentFavCommentListBinding>() ,
    FavListAdapter.ItemClickListener {


    private val userGetFav: GetFavViewModel by viewModels()
    private val setFavViewModel: SetFavViewModel by viewModels()

    /**
     * Assigned only when a non-empty list arrives, which is also the only time items exist to be
     * clicked.
     */
    private lateinit var adapter: FavListAdapter


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFavCommentListBinding {
        return FragmentFavCommentListBinding.inflate(inflater, container, false)
    }

    override fun initView() {


        ViewHelper.setSafeOnClickListener(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        executeService()
        AnalyticsHelper.logEvent(firebaseAnalytics, "view_favourites")
    }

    private fun executeService() {

        userGetFav.onExecute()


        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        userGetFav.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

        userGetFav.favData.observe(viewLifecycleOwner) {

            if (it != null) {

                if (it.size > 0) {


                    // Each new emission replaces the adapter with a fresh one built from that
                    // list.
                    adapter = FavListAdapter(it, this)
                    binding.recyclerView.let {
                        it.adapter = adapter
                    }


                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.cardView.visibility = View.VISIBLE

                }
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE

            }
        }
    }


    override fun itemClick(position: Long?, img: ImageView, pos: Int) {

        // position is the item id and pos is the row index; the !! throws if the adapter passes a
        // null id.
        setFavViewModel.executeSetFavService(position!!)
        adapter.removeFavoriteItem(pos)

    }
}
