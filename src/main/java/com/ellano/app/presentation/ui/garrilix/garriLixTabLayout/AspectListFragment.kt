/*
 * Lists a birth chart's aspects from the shared view model's angleList in a vertical RecyclerView.
 * Each time that list emits, a fresh adapter is built from a copy of it. A tap either logs a
 * "view_natal_chart" event and opens the detail screen for that position, or, while
 * garriLixIsShowDetail is true, opens personal information.
 */
package com.ellano.app.presentation.ui.garrilix.garriLixTabLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.adapter.garriLixAdapter.GarriLixAspectAdapter
import com.ellano.app.databinding.FragmentAspectListBinding
import dagger.hilt.android.AndroidEntryPoint
import u.AdsHost

@AndroidEntryPoint
class AspectListFragment(override val screenName: String = "birth_chart_aspect") :
    BaseFragment<FragmentAspectListBinding>(), AdsHost {

    /**
     * While garriLixIsShowDetail is true, a tap opens the personal information screen instead of
     * the detail view.
     */
    private val clickListener: (position: Int) -> Unit = {
        if (!sharedDataViewModel.garriLixIsShowDetail) {
            // The detail screen receives the tapped position as "index" and type 1. The house list
            // opens the same screen with type 0.
            val bundle = bundleOf("index" to it, "type" to 1)
            firebaseAnalytics.logEvent(
                "view_natal_chart",
                "content_type" to "angles",
                facebookEventUtil
            )
            findNavController().navigate(R.id.garriLixDetailFragment, bundle)
        } else {
            findNavController().navigate(R.id.personalInformationFragment)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAspectListBinding = FragmentAspectListBinding.inflate(
        inflater, container, false
    )

    override fun initView() {
        service()
    }

    private fun service() {

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Observing with the view's lifecycle owner stops updates once the view is destroyed. Each
        // emission replaces the old adapter with a new one built from a copied list.
        sharedDataViewModel.angleList.observe(viewLifecycleOwner) { angleList ->
            binding.recyclerView.adapter =
                GarriLixAspectAdapter(angleList.toList(), this, clickListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the root view to be measured and laid out again each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun showAds() {
        initIntersitial("andSwipeGarriLixInterstitial", 1)
    }
}
