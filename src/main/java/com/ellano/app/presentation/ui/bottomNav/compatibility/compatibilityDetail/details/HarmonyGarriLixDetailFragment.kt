/*
 * Pages through the sub-contents of the CompatibilityData passed as "data", using a ViewPager2
 * with an attached indicator, and then opens the page given by the "index" argument. If the item
 * or its sub-contents are null, the pager gets no adapter.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details

import app.harmony.GarriLixDetailAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ellano.app.model.compatibilityData.CompatibilityData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentHarmonyGarrilixDetailBinding
import detailsbase.BaseHarmonyDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources2.LayoutResources

@AndroidEntryPoint
class HarmonyGarriLixDetailFragment(
    override val screenName: String = "harmony_between"
) : BaseHarmonyDetailFragment<FragmentHarmonyGarrilixDetailBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentHarmonyGarrilixDetailBinding.bind(
        inflater.inflate(LayoutResources.fragment_harmony_garrilix_detail, container, false)
    )

    override fun onViewReady() {
        binding.apply {
            //get arguments
            @Suppress("DEPRECATION") val item = arguments?.getParcelable<CompatibilityData>("data")
            if (item != null) {
                if (item.compatibilitySubContents != null) {
                    // The adapter's callback pops this fragment.
                    val adapter = GarriLixDetailAdapter(item.compatibilitySubContents) { pop() }
                    pager.adapter = adapter
                    indicator.attachToViewPager2(pager)
                    // Arguments must exist here because item was read from them, so
                    // requireArguments does not throw, and a missing index gives 0.
                    val index = requireArguments().getInt("index")
                    // A coroutine on the fragment's lifecycleScope sets the page 100 ms later, and
                    // it is cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(100L)
                        pager.currentItem = index
                    }
                }
            }
        }
    }
}
