/*
 * One callback type serves two jobs in ChartListFragment. The chartCallback field uses it for row
 * taps, and onViewReady wraps a second instance in an ObserverAdapter so the list is rebuilt on
 * each LiveData emission.
 */
package app.garrilix.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ResourceIds
import kotlin.jvm.internal.Lambda

/**
 * With [caseIndex] 0 it handles a tapped chart index; with any other value it
 * shows a newly received list in the fragment's recycler view.
 */
class ChartCallback(
    val fragment: ChartListFragment<*,*>, val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { p1 as Int
                if (fragment.isIndexAvailable(p1)) {
                    val data = bundleOf("index" to p1, "type" to fragment.getChartType())

                    // The event is logged only for open indexes, before navigation. A locked tap
                    // logs a premium screen view instead.
                    fragment.firebaseAnalytics.logEventWithParams(
                        "view_natal_chart",
                        listOf(
                            "content_type" to fragment.getContentType(),
                            "index" to p1
                        )
                    )

                    fragment.findNavController().navigate(ResourceIds.openGarriLixList, data, null)
                } else {
                    fragment.logPremiumScreenViewed("garriLix", "feature")
                }
            }
            else ->{ p1 as List<*>
                // Each emission builds a fresh adapter from a copy of the list, wired to the
                // fragment's tap callback, so taps come back into case 0.
                val adapter = fragment.createAdapter( ArrayList(p1), fragment.chartCallback )
                fragment.binding.root.findViewById<RecyclerView>(ResourceIds.recyclerView).adapter = adapter
            }
        }
    }

}
