/*
 * Shows the daily affirmation from the home view model's sub-content with a date, a background
 * picture and a close button. It also prepares a separate share card, which is captured as a
 * bitmap when the share icon is tapped. The visible card is filled only when sub-content exists.
 * The share card is filled regardless, with an empty description when the text is missing.
 */
package com.ellano.app.presentation.ui.bottomNav.home.content

import app.ui.dialog.GlideImageLoader
import app.ui.dialog.AppHelper.setOnClickAction
import app.helpers.DateUtils
import app.home.handlers.HomeBaseFragment
import app.preferences.AppPreferences

import app.resources2.DrawableIds
import app.resources2.StringIds

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.bumptech.glide.ImageShareHelper
import com.ellano.app.databinding.FragmentOpenDailyAffirmationBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class OpenDailyAffirmationFragmentBinding(override val screenName: String = "open_daily_affirmation") : HomeBaseFragment<FragmentOpenDailyAffirmationBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentOpenDailyAffirmationBinding =
        FragmentOpenDailyAffirmationBinding.inflate(inflater, parent, false)

    override fun onViewReady() {
        binding.apply {
            val homeSubContent = homeViewModel.subContent
            if (homeSubContent != null) {
                textViewDesc.text = homeSubContent.description

                textViewTitle.text = homeSubContent.text

                // The fallback of 1 applies only when there is no arguments bundle; a bundle
                // without the key makes getInt return 0.
                val dayIndex = arguments?.getInt("dayIndex") ?: 1

                val dateFormat = DateUtils.ISO_DATE_TIME_FORMAT
                val calendar = Calendar.getInstance()
                // The shown date is today shifted by dayIndex minus one days: index 1 shows today,
                // and index 3 shows two days ahead.
                calendar.add(Calendar.DAY_OF_YEAR, dayIndex - 1)
                // The pattern comes from the saved date format, and month and day names follow the
                // device locale.
                val dateString =
                    java.text.SimpleDateFormat(DateUtils.getSavedDateFormat(), Locale.getDefault())
                        .format(calendar.time)
                textViewDate.text = dateString

                GlideImageLoader.loadImage(background, homeSubContent.photoUrl)
            }

            imgViewClose.setOnClickListener {
                findNavController().navigateUp()
            }

            // This card, not the visible one, is what the share action captures, so it repeats the
            // picture and the description under a fixed title.
            shareView.apply {
                GlideImageLoader.loadImage(background, homeViewModel.subContent?.photoUrl)

                textViewTitle.text = getString(StringIds.daily_affirmation)

                textViewDesc.text = homeViewModel.subContent?.description.orEmpty()
            }

            // The share card's badge is picked by the app language.
            shareView.imgView.setImageResource(
                if (AppPreferences.getAppLanguage() == "tr") DrawableIds.ic_ellano_share_tr else DrawableIds.ic_ellano_share
            )

            // The tap is logged either way; sharing runs only when the picture could be saved.
            imgViewShare.setOnClickAction {
                firebaseAnalytics.logEventWithParams(
                    "click_share",
                    listOf("content_type" to "homepage", "content_id" to id)
                )
                ImageShareHelper.saveBitmapToUri(ImageShareHelper.viewToBitmap(shareView.root), requireContext())
                    ?.let { uri -> ImageShareHelper.shareImage(uri, requireActivity()) }
            }
        }
    }
}
