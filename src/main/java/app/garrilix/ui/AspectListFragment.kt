/*
 * Shows the aspects of a birth chart as a list through the ChartListFragment flow. The base class
 * observes the LiveData chosen here and builds an AspectAdapter for each emitted list. Row taps
 * are gated by isIndexAvailable, and they are reported with the ASPECT content type and chart
 * type.
 */
package app.garrilix.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.HouseListBinding
import app.ui.garrilix.AspectAdapter
import app.ui.contract.ViewProvider
import com.ellano.app.model.garrilixData.garriLixContent.AspectEntity
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class AspectListFragment(index: Int = 0) : ChartListFragment<HouseListBinding, AspectEntity>() {

    override val screenName = "birth_chart_aspect"
    /**
     * Sent as "type" in the navigation bundle, next to the tapped index.
     */
    private val chartType = ChartListType.ASPECT.index

    /**
     * Inflates the layout by hand and throws a NullPointerException naming the resource when the
     * recycler view child is absent. The base class later looks up that same id to set the layout
     * manager and adapter.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HouseListBinding {
        val view = inflater.inflate(LayoutResources.fragment_aspect_list, parent, false)
        val recyclerViewId = ResourceIds.recyclerView
        if (ViewBindings.findChildViewById<RecyclerView>(view, recyclerViewId) == null) {
            val resourceName = view.resources.getResourceName(recyclerViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return HouseListBinding(view as RelativeLayout, 1)
    }

    override fun isIndexAvailable(index: Int): Boolean {
        // An index is open when it is below the remote "garrilix_index_angles" count, or for any
        // premium user. With a count of 3, indexes 0 to 2 are open to everyone.
        return mainActivity.viewModel.remoteConfig.getLong("garrilix_index_angles").toInt() > index ||
                sharedDataViewModel.premiumCacheManager.isPremium()
    }

    override fun createAdapter(data: ArrayList<*>, listener: (Int) -> Unit): RecyclerView.Adapter<*> {
        // The cast is not checked per item. It holds only while the aspects LiveData emits
        // AspectEntity items, because ChartCallback passes a copy of the emitted list.
        return AspectAdapter(@Suppress("UNCHECKED_CAST") (data as ArrayList<AspectEntity>), listener)
    }

    override fun getContentType(): String {
        return ChartListType.ASPECT.adsScreen
    }

    /**
     * This is read once, when the base class subscribes in onViewReady. A later change to
     * isCustomChart takes effect only when the view is created again.
     */
    override fun getChartLiveData(): MutableLiveData<*> {
        return if (sharedDataViewModel.isCustomChart) {
            sharedDataViewModel.customChart.aspects
        } else {
            sharedDataViewModel.chartData.aspects
        }
    }

    override fun getChartType(): Int {
        return chartType
    }

}
