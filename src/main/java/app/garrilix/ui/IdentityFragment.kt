/*
 * Shows the identity part of a birth chart: a header of element percentages above a list of
 * identity entries. createBinding builds a RecyclerBinding from the inflated layout. onViewReady
 * then logs a view event and subscribes two ElementsCallback instances, one per LiveData. Each
 * subscription picks the custom or main chart at that moment. The class extends
 * BaseCalendarFragment directly and holds no index check of its own.
 */
package app.garrilix.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hilt.ui.BaseCalendarFragment
import app.compatibility.ObserverAdapter
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.ElementStatsBinding
import app.ui.binding2.RecyclerBinding
import app.ui.contract.ViewProvider
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class IdentityFragment(index: Int = 0) : BaseCalendarFragment<RecyclerBinding>() {

    override val screenName: String = "birth_chart_identity"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RecyclerBinding {
        val view = inflater.inflate(LayoutResources.fragment_identity_list, parent, false)
        // Holds the id of the child view that is looked up, reported if it is missing.
        var missingId = ResourceIds.element
        val elementView = ViewBindings.findChildViewById<android.view.View>(view, missingId)
        if (elementView != null) {
            val elementBinding = ElementStatsBinding.bindElementStats(elementView)
            // The id is switched before the second lookup. The exception below then names the
            // recycler view when only that view is missing, or the element view when the first
            // lookup failed.
            missingId = ResourceIds.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (recyclerView != null) {
                return RecyclerBinding(view as LinearLayout, elementBinding, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewReady() {
        // Uses the same event name and keys that ChartCallback logs on a tap, filled with the
        // IDENTITY values.
        firebaseAnalytics.logEventWithParams("view_natal_chart",
            listOf(
                "content_type" to ChartListType.IDENTITY.adsScreen,
                "index" to ChartListType.IDENTITY.index
            )
        )
        (binding!! as RecyclerBinding).apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val liveData =
                if(sharedDataViewModel.isCustomChart){
                    sharedDataViewModel.customChart.identities
                }else{
                    sharedDataViewModel.chartData.identities
                }
            // Both observers are tied to viewLifecycleOwner. They stop when the view is destroyed,
            // and new ones are added on the next onViewReady.
            liveData.observe(viewLifecycleOwner, ObserverAdapter(20, ElementsCallback( this@IdentityFragment, 0)))

            val eLiveData = if(sharedDataViewModel.isCustomChart){
                sharedDataViewModel.customChart.elements
            }else{
                sharedDataViewModel.chartData.elements
            }
            eLiveData.observe(viewLifecycleOwner, ObserverAdapter(20,
                ElementsCallback( this@IdentityFragment, 1)))
        }
    }

    override fun onResume() {
        // Asks for a fresh layout pass each time the screen returns to the foreground.
        super.onResume()
        (binding!! as RecyclerBinding).root.requestLayout()
    }

}
