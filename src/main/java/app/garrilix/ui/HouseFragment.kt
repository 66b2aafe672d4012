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
class HouseFragment(index: Int = 0) : ChartListFragment<HouseListBinding, HouseEntity>() {

    override val screenName = "birth_chart_house"
    private val chartType = ChartListType.HOUSE.index

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HouseListBinding {
        return HouseListBinding.inflate(inflater, parent)
    }

    /**
     * An index is open when it is below the remote "garrilix_index_house" count, or for premium
     * users. Setting "is_birth_chart_house_premium" to true locks every index, even for premium
     * users. With a count of 2 and the flag false, indexes 0 and 1 are open to free users.
     */
    override fun isIndexAvailable(index: Int): Boolean {
        return (mainActivity.viewModel.remoteConfig.getLong("garrilix_index_house").toInt() > index ||
                sharedDataViewModel.premiumCacheManager.isPremium()) &&
                !mainActivity.viewModel.remoteConfig.getBoolean("is_birth_chart_house_premium")
    }

    override fun createAdapter(data: ArrayList<*>, listener: (Int) -> Unit): RecyclerView.Adapter<*> {
        return HouseAdapter(@Suppress("UNCHECKED_CAST") (data as ArrayList<HouseEntity>), listener)
    }

    override fun getContentType(): String {
        return ChartListType.HOUSE.adsScreen
    }

    override fun getChartLiveData(): MutableLiveData<*> {
        // Custom charts take their houses from customHouses.
        return if (sharedDataViewModel.isCustomChart) {
            sharedDataViewModel.customChart.houses
        } else {
            sharedDataViewModel.chartData.houses
        }
    }

    override fun getChartType(): Int {
        return chartType
    }

}
