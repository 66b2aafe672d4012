/*
 * Shows a birth chart's planets through the ChartListFragment flow. It reuses the house list
 * binding and HouseAdapter, so the planets LiveData is expected to emit HouseEntity items.
 */
package app.garrilix.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HouseListBinding
import app.ui.garrilix.HouseAdapter
import app.ui.contract.ViewProvider
import com.ellano.app.model.garrilixData.garriLixContent.HouseEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanetFragment(index: Int = 0) : ChartListFragment<HouseListBinding, HouseEntity>() {

    override val screenName: String = "birth_chart_planet"
    /**
     * Sent as "type" in the navigation bundle, next to the tapped index.
     */
    private val chartType: Int = ChartListType.PLANET.index

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HouseListBinding {
        return HouseListBinding.inflate(inflater, parent)
    }

    override fun isIndexAvailable(index:Int): Boolean {
        // Reads the same "garrilix_index_house" count as HouseFragment. There is no premium flag
        // check, so premium users always get every index.
        return mainActivity.viewModel.remoteConfig.getLong("garrilix_index_house").toInt() > index || sharedDataViewModel.premiumCacheManager.isPremium()
    }

    override fun createAdapter(data: ArrayList<*>, listener: (Int) -> Unit): RecyclerView.Adapter<*> {
        // Generics are erased, so this cast passes for any list. A non-HouseEntity item fails only
        // when HouseAdapter reads it.
        return HouseAdapter(@Suppress("UNCHECKED_CAST") (data as ArrayList<HouseEntity>), listener)
    }

    override fun getContentType(): String {
        return ChartListType.PLANET.adsScreen
    }

    override fun getChartLiveData(): MutableLiveData<*> {
        return sharedDataViewModel.chartData.planets
    }

    override fun getChartType(): Int {
        return chartType
    }

}
