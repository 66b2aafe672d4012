/*
 * Shows transit cards for one day, picked by the "index" argument from the "transitData" list, and
 * pages through that entry's contentList in a ViewPager2 with a circle indicator. The toolbar
 * title follows the same index. The fragment acts as the adapter's ShareListener: a shared card's
 * icon, title, description and date range are copied into shareLayout, and after a short delay
 * that layout's root goes through c.a and c.b as "screenshot.png", with a non-null result passed
 * to c.c.
 */
package com.ellano.app.presentation.ui.bottomNav.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentTodayTransitBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.home.adapter.TodayTransitAdapter
import com.microsoft.clarity.yj.c
import com.microsoft.clarity.z4.d
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class TodayTransitFragmentBinding(
    private val screenName: String = "today_transit"
) : Hilt_TodayTransitFragmentBinding<FragmentTodayTransitBinding>(), TodayTransitAdapter.ShareListener {
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTodayTransitBinding {
        return FragmentTodayTransitBinding.inflate(inflater,container,false)
    }

    override fun getScreenName(): String {
        return screenName
    }
    override fun initView() {
        initToolbar(arguments?.getInt("index"))
        // When no entry is found nothing is set; a null contentList sets the adapter to null
        // before the indicator is attached.
        returnList()?.let { data ->
            binding.viewPager2.adapter=data.contentList?.let { TodayTransitAdapter(it,this) }
            binding.circleIndicator.setViewPager(binding.viewPager2)

        }
    }

    override fun eventShareListener(data: CardContentData) {
        binding.shareLayout.apply {
            GlideImageLoader.loadImage(imgViewIcon,data.icon)
            titleTextView.text=data.title
            descriptionTextView.text=data.description
            dateLayout.visibility=View.VISIBLE
            date.text="${data.startDate} - ${data.endDate}"
        }

        // The coroutine lives in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed during the delay.
        lifecycleScope.launch {
            delay(200L)// Just to give time view to update
            val uri = c.b(c.a(binding.shareLayout.root),"screenshot.png",requireContext())
            if (uri != null) {
                c.c(uri,requireActivity())
            }
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a missing index selects the first entry; the
     * elvis fallback only applies without arguments, when the list is null too.
     */
    private fun returnList():CardContentData?{
        val list = arguments?.getParcelableArrayList<CardContentData>("transitData")
        val index = arguments?.getInt("index")
        return list?.get(index ?: 0)
    }

    private fun initToolbar(index:Int?){
        binding.includeToolbar.apply {
            imgViewClose.setOnClickListener{findNavController().popBackStack()}
            // Any other index, including null, falls back to the today title.
            toolbarTxtViewTitle.text=when {
                index == d.YESTERDAY.c() ->getString(R.string.yestarday_transit)
                index ==d.TODAY.c()  ->getString(R.string.today_transit)
                index ==d.TOMORROW.c()  ->getString(R.string.tomorrow_transit)
                else->getString(R.string.today_transit)
            }
        }
    }

}
