/*
 * Shows one calendar day's contents as a swipeable pager, with a category menu that switches which
 * entry's contents are paged. initView must run first: it reads the "content" entries and
 * "contentId" from the arguments, fills contentList and the menu's categories, and attaches the
 * pager. A menu click refills contentList from the entry at the clicked position, or sends a
 * non-premium user to the paywall. The share callback copies the current page into the share
 * layout, renders that layout to a bitmap and shares it as an image.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.calendarInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.databinding.FragmentCalendarDetailSlideBinding
import com.ellano.app.model.calendarData.Category
import com.ellano.app.model.calendarData.CategoryContentEntry
import com.ellano.app.model.calendarData.Content
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.bottomNav.calendar.adapter.CalendarMenuAdapter
import com.ellano.app.presentation.ui.bottomNav.calendar.calendarInfo.adapter.CalendarInfoSliderAdapter
import com.bumptech.glide.ImageShareHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class CalendarInfoSliderFragmentBinding(
    override val screenName: String = "calendar_list_detail"
) : BaseFragment<FragmentCalendarDetailSlideBinding>(),
    CalendarMenuAdapter.OnMenuItemClickListener, CalendarInfoSliderAdapter.EventShareListener {

    private lateinit var calendarMenuAdapter: CalendarMenuAdapter
    /**
     * One entry per category; onMenuItemClick indexes this list by menu position.
     */
    private var content: ArrayList<CategoryContentEntry> = ArrayList()
    private val categoryList: MutableList<Category> = mutableListOf()
    private val calendarInfoSliderAdapter: CalendarInfoSliderAdapter =
        CalendarInfoSliderAdapter(
            eventShareListener = this
        )
    private val viewModel: CalendarInfoViewModel by viewModels()
    /**
     * Holds the pages being shown; eventShareListener indexes it by the pager's current item.
     */
    private val contentList = mutableListOf<Content>()
    /**
     * Stays 56 when no entry matches the "contentId" argument.
     */
    private var categoryId = 56

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) =
        FragmentCalendarDetailSlideBinding.inflate(inflater, container, false)


    /**
     * toList passes a copy, so clearing categoryList later does not change the menu's items.
     */
    private fun initMenuAdapter(list: List<Category>, categoryId: Int) {
        binding.includeCalendarMenu.recyclerViewMenu.adapter =
            CalendarMenuAdapter(list.toList(), this, categoryId)
                .apply { calendarMenuAdapter = this }

    }


    override fun eventShareListener() {
        val position = binding.viewPager2.currentItem
        val content = contentList[position]
        binding.shareLayout.apply {
            GlideImageLoader.loadImage(imgViewIcon, content.categories?.get(0)?.photoUrl)
            titleTextView.text = content.text
            descriptionTextView.text = content.description
        }

        // The layout is rendered after its views are filled, so the bitmap shows the current page.
        val bitmap = ImageShareHelper.viewToBitmap(binding.shareLayout.root)
        val uri = ImageShareHelper.saveBitmapToUri(bitmap, requireContext())
        // Nothing is shared when saving gives no Uri.
        if (uri != null) {
            ImageShareHelper.shareImage(uri, requireActivity())
        }

    }

    override fun initView() {
        // Clearing first keeps a repeated call from appending duplicates.
        categoryList.clear()
        contentList.clear()

        content =
            requireArguments().getParcelableArrayList("content")!!
        // A missing "contentId" becomes 0.
        val currentCategoryId = requireArguments().getInt("contentId", 0)
        AppHelper.setOnClickAction(binding.includeToolbar.imgViewClose) { findNavController().popBackStack() }
        binding.includeToolbar.toolbarTxtViewTitle.text =
            viewModel.convertDate(sharedDataViewModel.calendarSelectDate)

        // Example: given entries for categories 3 and 7 and contentId 7, contentList receives
        // entry 7's contents and categoryId becomes 7. The menu lists the categories of both
        // entries.
        for (item in content) {
            if (item.categoryId == currentCategoryId) {
                contentList.addAll(item.contents)
                categoryId = item.categoryId
            }
            // Menu categories come only from each entry's first content.
            item.contents[0].categories?.let { categoryList.addAll(it.toList()) }
        }

        initMenuAdapter(categoryList, categoryId)

        calendarInfoSliderAdapter.setList(contentList)
        binding.viewPager2.adapter = calendarInfoSliderAdapter
        // The indicator depends on the number of entries, not the number of pages.
        if (content.size > 1) {
            binding.circleIndicator.setViewPager(binding.viewPager2)
        } else {
            binding.circleIndicator.visibility = View.GONE
        }
    }

    override fun onMenuItemClick(id: String, position: Int) {
        contentList.clear()
        contentList.addAll(content[position].contents)
        // Premium is judged by the entry's first content alone; on the paywall path the menu
        // selection and pager adapter are not updated.
        if (contentList[0].isPremium == true && !sharedDataViewModel.userIsPremium) {
            AppHelper.navigateToPaywall(findNavController(), getPremiumName("calendar"))
            return
        }
        calendarMenuAdapter.setCategoryId(position)
        calendarInfoSliderAdapter.setList(contentList)
        // The pager returns to the first page of the new list.
        binding.viewPager2.currentItem = 0
        binding.viewPager2.adapter = calendarInfoSliderAdapter
        if (content.size > 1) {
            binding.circleIndicator.setViewPager(binding.viewPager2)
        } else {
            binding.circleIndicator.visibility = View.GONE
        }
    }
}
