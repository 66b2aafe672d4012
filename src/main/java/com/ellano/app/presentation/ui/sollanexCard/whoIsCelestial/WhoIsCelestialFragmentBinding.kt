/*
 * Shows the "who is celestial" texts as swipeable pages. createBinding inflates the layout and
 * requires a guideline, the circle indicator, the toolbar and a ViewPager2, throwing with the
 * first missing id. onViewReady wires the close icon and title, then reads a JSON string from
 * Firebase Remote Config and parses it with Gson. It picks the text for the app language and hands
 * the split pieces to the pager adapter, and only after that attaches the indicator to the pager.
 */
package com.ellano.app.presentation.ui.sollanexCard.whoIsCelestial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.presentation.ui.celestial.whoIsCelestial.WhoIsItemAdapter
import app.celestial.WhoIsCelestialFragmentBase
import app.preferences.AppPreferences
import app.ui.binding2.CircleIndicatorBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ellano.app.R
import com.ellano.app.model.WhoIsCelestialData
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.relex.circleindicator.CircleIndicator3

/**
 * Shows the "who is celestial" texts as pages with a circle indicator.
 */
@AndroidEntryPoint
class WhoIsCelestialFragmentBinding(
    override val screenName: String = "who_is_celestial",
) : WhoIsCelestialFragmentBase<CircleIndicatorBinding>() {

    val viewModel: WhoIsCelestialViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CircleIndicatorBinding {
        val view = inflater.inflate(R.layout.fragment_who_is_celestial, container, false)

        // barrier3 is checked as a Guideline only for its presence and is not kept in the binding.
        var missingId = R.id.barrier3
        if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
            missingId = R.id.circleIndicator
            val circleIndicator = ViewBindings.findChildViewById<CircleIndicator3>(view, missingId)
            if (circleIndicator != null) {
                missingId = R.id.toolbar
                val toolbarRaw = ViewBindings.findChildViewById<View>(view, missingId)
                if (toolbarRaw != null) {
                    val toolbar = ToolbarBinding.bindCloseTitle(toolbarRaw)
                    missingId = R.id.view_pager2
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
                    if (viewPager != null) {
                        return CircleIndicatorBinding(view as ConstraintLayout, circleIndicator, toolbar, viewPager)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewReady() {
        val typed = binding

        AppHelper.setOnClickAction(typed.headerBinding.imgViewClose) { findNavController().navigateUp() }
        typed.headerBinding.title.setText(getString(R.string.who_is_sollanex))

        // The texts are stored as JSON under the "who_is_celestial" key.
        val json = FirebaseRemoteConfig.getInstance().getString("who_is_celestial")
        // When parsing yields null, the pager and the indicator are left without content.
        val data: WhoIsCelestialData? = GsonBuilder().create().fromJson(json, WhoIsCelestialData::class.java)
        if (data != null) {
            // Reading the view model creates it before the pager is filled.
            viewModel
            // Language codes other than "tr" and "es" fall back to the English text; for example,
            // "de" uses data.en.
            val textList = when {
                AppPreferences.getAppLanguage() == "tr" -> AppHelper.splitText(data.tr)
                AppPreferences.getAppLanguage() == "es" -> AppHelper.splitText(data.es)
                else -> AppHelper.splitText(data.en)
            }
            // The split list goes to the adapter first, and the indicator is attached after it, so
            // that it binds to a pager that already has an adapter.
            typed.viewPager.adapter = WhoIsItemAdapter(textList)
            typed.circleIndicator.setViewPager(typed.viewPager)
        }
    }

}
