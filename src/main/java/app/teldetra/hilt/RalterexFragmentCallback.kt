/*
 * Dispatches one-argument callbacks from the ralterex fragment by kind, casting the argument to
 * whatever that kind expects. Kinds 0 and 4 copy loaded data into the shared view model lists and
 * refresh the screen. Kind 3 toggles the loading indicator. Kinds 1 and 2 and the default case
 * navigate, and the default case also passes the chosen report in a bundle and logs a detail view
 * event.
 */
package app.teldetra.hilt

import app.teldetra.adapter.TeldetraGroupAdapter
import app.resources2.ResourceIds
import androidx.navigation.fragment.findNavController
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.ragData.RagEntityResponse
import com.ellano.app.presentation.ui.bottomNav.teldetra.RalterexFragmentBinding
import kotlin.jvm.internal.Lambda
import androidx.core.os.bundleOf

/**
 * The suppression covers the unchecked List casts in kinds 0 and 4. A wrong element type would
 * only fail once an element is read.
 */
@Suppress("UNCHECKED_CAST")
class RalterexFragmentCallback(
    private val binding: RalterexFragmentBinding,
    private val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val astrologers = p1 as List<TeldetraData>
                // The cached astrologers are replaced wholesale, not appended to, so reloading
                // never leaves duplicates from an earlier result.
                binding.sharedDataViewModel.teldetraList.run {
                    clear()
                    addAll(astrologers)
                }
                // Grouping works on the fresh list from the argument, and viewProvider must be
                // non-null here or the !! throws.
                val groupedData = binding.viewModel.groupByQuestionType(astrologers)
                binding.viewProvider!!.recyclerViewTeldetra.adapter = TeldetraGroupAdapter(groupedData, binding)
            }
            1 -> {
                binding.findNavController()
                    .navigate(ResourceIds.action_ralterexFragment_to_infoFragment, null, null)
            }
            2 -> {
                binding.findNavController()
                    .navigate(ResourceIds.questionFragment, null, null)
            }
            3 -> {
                val isLoading = p1 as Boolean
                binding.showLoading(isLoading)
            }
            4 -> {
                val ragReports = p1 as List<RagEntityResponse>

                // An empty report list leaves both the cache and the shown reports as they
                // were instead of wiping them.
                if (ragReports.isNotEmpty()) {
                    binding.sharedDataViewModel.ragList.run {
                        clear()
                        addAll(ragReports)
                    }
                    binding.showReports(ragReports)
                }
            }
            else -> {
                val data = p1 as RagEntityResponse
                val args =
                    bundleOf(Pair("data", data))
                // The analytics bundle carries only the report id as content_id, not the whole
                // report.
                binding.firebaseAnalytics.logEventWithBundle(
                    bundleOf(Pair("content_id", data.id)),
                    "view_report_detail",
                )
                binding.findNavController()
                    .navigate(ResourceIds.action_teldetra_to_rag_information, args, null)
            }
        }
        return Unit
    }
}
