package app.garrilix.ui

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hilt.ui.BaseCalendarFragment
import app.compatibility.ObserverAdapter
import app.resources2.ResourceIds
import app.ui.contract.ViewProvider

/**
 * Base for chart list screens. Once the view is ready, it gives the recycler view a vertical list
 * layout and observes the subclass's chart LiveData. Each emitted list goes to a ChartCallback in
 * list mode, which asks the subclass for an adapter. Row taps use the subclass's index check,
 * chart type and content type.
 */
abstract class ChartListFragment<VB : ViewProvider, T> : BaseCalendarFragment<VB>() {

    // Opens the tapped chart entry, or the premium screen when it is locked.
    val chartCallback = ChartCallback(this, 0)

    override fun onViewReady() {
        binding.root.findViewById<RecyclerView>(ResourceIds.recyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        getChartLiveData().observe(viewLifecycleOwner, ObserverAdapter(19, ChartCallback( this, 1)))
    }

    abstract fun isIndexAvailable(index: Int): Boolean
    abstract fun createAdapter(data: ArrayList<*>, listener: (Int) -> Unit): RecyclerView.Adapter<*>
    abstract fun getContentType(): String
    abstract fun getChartLiveData(): MutableLiveData<*>
    abstract fun getChartType(): Int

    override fun onResume() {
        super.onResume()
        // Asks for a fresh layout pass each time the screen comes back to the foreground.
        binding.root.requestLayout()
    }
}
