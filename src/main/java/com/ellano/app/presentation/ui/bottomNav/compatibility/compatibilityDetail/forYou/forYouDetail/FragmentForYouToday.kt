/*
 * Shows the today page of the compatibility pager. It fills a title and description from the first
 * CompatibilityData entry and pages through transits taken from a fixed nested path in that entry.
 * onCreate, which the fragment lifecycle runs before the view exists, reads the screen name and
 * data list from the arguments, and setupContent fills the binding from them. Tapping a transit
 * navigates to the transit detail screen with the full transit list and the tapped index.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.forYouDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.compatibilityData.CompatibilityType
import dagger.hilt.android.AndroidEntryPoint
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import app.resources2.ResourceIds
import app.ui.forYou.ForYouFragmentBase
import com.ellano.app.databinding.ForYouTodayBinding
import app.harmony.TransitDetailAdapter
import app.ui.contract.ViewProvider

@AndroidEntryPoint
class FragmentForYouToday : ForYouFragmentBase<ForYouTodayBinding>() {
    override lateinit var screenName: String
    private var compatibilityData: ArrayList<CompatibilityData>? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider =
        ForYouTodayBinding.inflate(inflater, container, false)

    override fun setupContent() {
        binding.run {
            // A missing or empty list leaves the views as the layout defines them.
            compatibilityData?.takeIf { it.isNotEmpty() }?.let { data ->
                txtViewTitle.text = data[0].text
                txtViewDescription.text = data[0].description

                // The path runs from the first entry to its first sub content, then to that one's
                // sub contents, and the transits are the sub contents of the element at index 1.
                // For example, a collection with only one element gives an empty transit list,
                // because getOrNull(1) returns null.
                val collection = data[0].compatibilitySubContents?.get(0)?.compatibilitySubContents
                if (!collection.isNullOrEmpty()) {
                    val transitFiltered =
                        collection.getOrNull(1)?.compatibilitySubContents?.toMutableList() ?: arrayListOf()

                    viewPager2.adapter = TransitDetailAdapter(
                        items = transitFiltered.filterNotNull(),
                        type = CompatibilityType.TRANSIT,
                        onItemClick = { index, _ ->
                            // Stands for SwitchLambda's kind for this page: the tapped transit
                            // opens the transit detail at its position.
                            val bundle = Bundle()
                            bundle.putParcelableArrayList(
                                "compatibility_sub_contents",
                                collection[1]?.compatibilitySubContents?.let { ArrayList<Parcelable>(it.filterNotNull()) }
                            )
                            bundle.putInt("position", index)
                            bundle.putString("type", CompatibilityType.TRANSIT.name)
                            firebaseAnalytics.logEventWithParam("click_transits", null)
                            NavHostFragment.findNavController(this@FragmentForYouToday)
                                .navigate(ResourceIds.harmonyTransitDetailFragment, bundle)
                        }
                    )

                    // This runs after the adapter is assigned, so the indicator follows the
                    // transit pages.
                    circleIndicator.setViewPager(viewPager2)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // screenName is lateinit, so arguments must be present before anything reads it.
        arguments?.let { args ->
            screenName = args.getString("screen_name", "")
            // A missing key leaves the list null, which setupContent treats the same way as an
            // empty list.
            compatibilityData = args.getParcelableArrayList("compatibility_data")
        }
    }

    companion object
}
