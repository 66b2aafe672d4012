/*
 * Shows a report's title, description and properties, read from the "data" Parcelable argument.
 * Its button leads on to the report's form. If the argument is missing, nothing on screen is
 * bound, but the setup still finishes.
 */
package com.ellano.app.presentation.ui.report

import rag.adapter.RagDescriptionAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import base.ReportBindingFragment
import com.ellano.app.model.ragData.RagEntityResponse
import app.ui.dialog.AppHelper.setOnClickAction
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LinearRecyclerTextBinding
import app.resources2.StringIds

@AndroidEntryPoint
class FragmentReportInformation(override val screenName: String = "rag_detail") : ReportBindingFragment<LinearRecyclerTextBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LinearRecyclerTextBinding.inflate(inflater, container, false)

    override fun setupViews() {
        arguments?.getParcelable<RagEntityResponse>("data")?.let { item ->
            with(binding) {
                cueContent.apply {
                    title.text = getString(StringIds.report_information)
                    // Close goes through the activity's back dispatch, so any registered back
                    // callbacks handle it.
                    imgViewClose.setOnClickAction { requireActivity().onBackPressed() }
                }
                footerText.text = item.title
                // The trailing lambda is empty, so nothing happens here when the adapter invokes
                // it.
                itemList.adapter = RagDescriptionAdapter(item.properties, false) {
                }
                subtitleText.text = item.description
                // The report's id, product and relationships are passed on to its form.
                clickButton.setOnClickAction(ReportInformationClick(this@FragmentReportInformation, item))
            }
        }
        // This line and the next run on every setup, even when no "data" argument was found.
        firebaseAnalytics.logEventWithParam("client_rag_report", null)
        mainViewModel.pendingData = null
    }
}
