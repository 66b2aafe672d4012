package com.ellano.app.presentation.ui.report

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import com.ellano.app.model.ragData.RagEntityResponse

/**
 * The report information screen's button (stands for UiActionHandler's report kind): a one-person
 * report opens the detail form, a two-person report the first person's form, each with the
 * report's id, product and relationships.
 */
class ReportInformationClick(
    private val fragment: FragmentReportInformation,
    private val detail: RagEntityResponse
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The click is logged with the content id before either route is taken.
        fragment.firebaseAnalytics.logEventWithBundle(bundleOf(Pair("content_id", detail.id)), "click_get_report")
        val args = bundleOf(
            Pair("id", detail.id),
            Pair("productId", detail.selnodexProductId),
            Pair("relationShips", ArrayList(detail.ragRelationShips))
        )
        if (detail.isSingleUser) {
            fragment.findNavController().navigate(ResourceIds.action_rag_detail_to_rag_information, args, null)
        } else {
            fragment.findNavController().navigate(ResourceIds.action_rag_detail_to_rag_second_information, args, null)
        }
    }
}
