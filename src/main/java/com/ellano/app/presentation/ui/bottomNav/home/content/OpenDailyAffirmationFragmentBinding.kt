package com.ellano.app.presentation.ui.bottomNav.home.content

import app.ui.dialog.GlideImageLoader
import app.ui.dialog.AppHelper.setOnClickAction
import app.helpers.DateUtils

import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.LayoutResources
import app.resources2.StringIds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Locale

import app.home.content.OpenDailyBaseFragment
import app.wellbeing.WellbeingLambda

import app.share.ShareViewBinding
import app.ui.binding2.ProfileHeaderBinding
import app.ui.contract.ViewProvider
import app.ui.images.setImage
import app.views.ViewLookup

@AndroidEntryPoint
class OpenDailyAffirmationFragmentBinding(private val screenName: String = "open_daily_affirmation") : OpenDailyBaseFragment<ProfileHeaderBinding>() {

    override fun getScreenName(): String {
        return screenName
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val view = inflater.inflate(LayoutResources.fragment_open_daily_affirmation, container, false)
        // `id` tracks the last looked-up ID, so the exception names the first required view that
        // was missing.
        var id = ResourceIds.background
        val background = ViewLookup.findChildViewById<ImageView>(id, view)
        if (background != null) {
            id = ResourceIds.frameLayout
            // `frameLayout` is only checked for presence and is not kept in the binding, but its
            // absence still throws.
            if (ViewLookup.findChildViewById<FrameLayout>(id, view) != null) {
                id = ResourceIds.imgViewClose
                val imgViewClose = ViewLookup.findChildViewById<ImageView>(id, view)
                if (imgViewClose != null) {
                    id = ResourceIds.imgViewShare
                    val imgViewShare = ViewLookup.findChildViewById<ImageView>(id, view)
                    if (imgViewShare != null) {
                        id = ResourceIds.shareView
                        val shareView = ViewLookup.findChildViewById<View>(id, view)
                        if (shareView != null) {
                            val rowSection = ShareViewBinding.bind(shareView)
                            id = ResourceIds.textViewDate
                            val textViewDate = ViewLookup.findChildViewById<TextView>(id, view)
                            if (textViewDate != null) {
                                id = ResourceIds.textViewDesc
                                val textViewDesc = ViewLookup.findChildViewById<TextView>(id, view)
                                if (textViewDesc != null) {
                                    id = ResourceIds.textViewTitle
                                    val textViewTitle = ViewLookup.findChildViewById<TextView>(id, view)
                                    if (textViewTitle != null) {
                                        // The root must be a ConstraintLayout, or the cast throws
                                        // ClassCastException.
                                        return ProfileHeaderBinding(view as ConstraintLayout, background, imgViewClose, imgViewShare, rowSection, textViewDate, textViewDesc,
                                            textViewTitle)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindContent() {
        binding.apply {
            val homeSubContent = viewModel.homeSubContent
            // When there is no `homeSubContent`, the texts, date and background are skipped. The
            // close and share handlers and the share section are still set up.
            if (homeSubContent != null) {
                textTwo.text = homeSubContent.description

                textThree.text = homeSubContent.text

                // With no arguments, the index defaults to 1, which means today. If arguments
                // exist but lack "dayIndex", getInt returns 0, which gives yesterday.
                val dayIndex = arguments?.getInt("dayIndex") ?: 1

                val dateFormat = DateUtils.ISO_DATE_TIME_FORMAT
                val calendar = Calendar.getInstance()
                // The offset is dayIndex - 1 days from now. For example, a dayIndex of 3 gives the
                // day after tomorrow, and adding to DAY_OF_YEAR rolls over into the next year.
                calendar.add(Calendar.DAY_OF_YEAR, dayIndex - 1)
                // The date uses the saved pattern from DateUtils and the device's default locale.
                val dateString =
                    java.text.SimpleDateFormat(DateUtils.getSavedDateFormat(), Locale.getDefault())
                        .format(calendar.time)
                textOne.text = dateString

                GlideImageLoader.loadImage(background, homeSubContent.photoUrl)
            }

            avatarTwo.setOnClickListener {
                onBackPressed()
            }

            rowSection.apply {
                GlideImageLoader.loadImage(background, viewModel.homeSubContent?.photoUrl)

                title.text = getString(StringIds.daily_affirmation)

                // This falls back to an empty string when there is no content.
                description.text = viewModel.homeSubContent?.description.orEmpty()
            }

            rowSection.downloadImageView.setImage(DrawableIds.ic_ellano_share_tr, DrawableIds.ic_ellano_share)

            imgViewShare.setOnClickAction(WellbeingLambda(this@OpenDailyAffirmationFragmentBinding, 7))
        }
    }
}
