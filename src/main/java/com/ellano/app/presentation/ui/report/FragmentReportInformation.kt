package com.ellano.app.presentation.ui.report

import rag.adapter.RagDescriptionAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import base.ReportBindingFragment
import com.ellano.app.model.ragData.RagEntityResponse
import app.ui.dialog.AppHelper.onClick
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LinearRecyclerTextBinding
import app.resources2.ResourceIds
import app.resources2.StringIds

@AndroidEntryPoint
class FragmentReportInformation(override val screenName: String = "rag_detail") : ReportBindingFragment<LinearRecyclerTextBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LinearRecyclerTextBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Without a "data" argument the views stay empty, but the event below is still logged and
        // pendingData still cleared.
        arguments?.getParcelable<RagEntityResponse>("data")?.let { item ->
            with(binding) {
                cueContent.apply {
                    title.text = getString(StringIds.report_information)
                    // The back icon goes through the activity's back handling, the same as the
                    // system back key.
                    imgViewBack.onClick { requireActivity().onBackPressed() }
                }
                footerText.text = item.title
                itemList.adapter = RagDescriptionAdapter(item.properties, false) {
                }
                subtitleText.text = item.description
                clickButton.onClick {
                    // The same item is passed on under the same "data" key.
                    findNavController().navigate(ResourceIds.navigation_report_detail, bundleOf("data" to item))
                }
            }
        }
        analytics.tracker.logEvent("client_rag_report")
        mainViewModel.pendingData = null
    }
}
