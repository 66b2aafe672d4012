/*
 * Shows the shared teldetra list as swipeable pages, with left and right arrows and a circle
 * indicator, opening at the page given by the "index" argument. initView logs analytics, wires the
 * arrows through leftRight and then observes the activity's in-app purchase state. A loading state
 * drives the loading dialog, and a products state builds the adapter, hooks up the close button
 * and jumps to the chosen page. Until a products state arrives, the pager has no adapter and shows
 * no pages.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.R
import com.ellano.app.adapter.teldetra.AstrologsOpenAdapter
import com.ellano.app.databinding.FragmentSelectRalterexBinding
import com.ellano.app.presentation.viewModel.b_2.a_2 as PurchaseLoading
import com.ellano.app.presentation.viewModel.b_2.b_3 as PurchaseProducts
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o3.e as logEvent
import q3.h_2 as ViewUtils
import r0.a_2 as Teldetra

/**
 * Pages through the shared teldetra list, opening at the "index" argument once the purchase
 * products state arrives.
 */
@AndroidEntryPoint
class SelectRalterexFragment(override val screenName: String = "teldetra_detail") :
    BaseFragment<FragmentSelectRalterexBinding>() {

    /**
     * Each arrow moves one page per tap, and the left arrow does nothing on page 0; the greying
     * below uses list.size, so the list passed in should be the same list the adapter pages
     * through, which here is sharedDataViewModel.teldetraList in both places.
     */
    private fun leftRight(list: List<Teldetra>) {
        binding.apply {
            imgViewLeft.setOnClickListener {
                if (viewPager2.currentItem != 0) {
                    viewPager2.currentItem = viewPager2.currentItem - 1
                }
            }
            imgViewRight.setOnClickListener {
                if (viewPager2.currentItem != list.size) {
                    viewPager2.currentItem = viewPager2.currentItem + 1
                }
            }

            // Tints change only when a page is selected, so both arrows keep their layout tint
            // until the adapter is set; with 5 teldetras, page 0 greys the left arrow and page 4
            // greys the right.
            viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // An arrow is greyed at its end of the list and white elsewhere; with a single
                // teldetra both are grey.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (viewPager2.currentItem == 0) {
                        imgViewLeft.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.view_color
                            )
                        )
                    } else {
                        imgViewLeft.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    }
                    if (viewPager2.currentItem == list.size - 1) {
                        imgViewRight.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.view_color
                            )
                        )
                    } else {
                        imgViewRight.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    }
                }
            })
        }
    }

    override fun initView() {
        // A missing "index" argument falls back to 0, the first page.
        val index = requireArguments().getInt("index", 0)
        firebaseAnalytics.logEvent(
            "slide_teldetra",
            "index" to index
        )

        leftRight(sharedDataViewModel.teldetraList)
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed; each products
        // emission builds a fresh adapter and repeats the jump to index.
        mainActivity.viewModel.inAppPurchaseState.observe(viewLifecycleOwner) { purchaseState ->
            when (purchaseState) {
                is PurchaseLoading -> {
                    // The loading state's value is handed straight to loadingShowDialog.
                    loadingShowDialog(purchaseState.a())
                }

                is PurchaseProducts -> {
                    binding.apply {
                        val ralterexAdapter = AstrologsOpenAdapter(
                            sharedDataViewModel.teldetraList,
                            requireContext(),
                            purchaseState.a()
                        ) { actionId, bundle ->
                            firebaseAnalytics.logEvent("click_teldetra_services")
                            // The adapter chooses both the destination and its arguments; this
                            // lambda only logs the click and forwards them.
                            findNavController().navigate(actionId, bundle)
                        }
                        ViewUtils.r(toolbar.imgViewClose) {
                            findNavController().popBackStack()
                        }
                        lifecycleScope.launch {
                            // The adapter is attached before the pause so that setCurrentItem
                            // targets a populated pager; for index 3, page 3 shows about 100 ms
                            // later.
                            viewPager2.adapter = ralterexAdapter
                            // Short pause before moving to the selected page
                            delay(100)
                            viewPager2.setCurrentItem(index)
                            // The indicator is attached after the jump, so its first highlighted
                            // dot matches the selected page.
                            circleIndicator.setViewPager(viewPager2)
                        }
                    }
                }
            }
        }

        // A missing "title" argument is logged as an empty content_type.
        val title = requireArguments().getString("title") ?: ""
        firebaseAnalytics.logEvent(
            "read_more",
            "content_type" to title
        )
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectRalterexBinding {
        // attachToParent is false because the fragment adds the returned view to its container
        // itself.
        return FragmentSelectRalterexBinding.inflate(inflater, container, false)
    }
}
