package app.garrilix

import androidx.lifecycle.MutableLiveData
import com.ellano.app.model.garrilixData.garriLixContent.AspectEntity
import com.ellano.app.model.garrilixData.garriLixContent.Element
import com.ellano.app.model.garrilixData.garriLixContent.HouseEntity
import com.ellano.app.model.garrilixData.garriLixContent.IdentityEntity

/**
 * One birth chart's content as the chart's pages and list screen read it: the birth chart screen
 * publishes what it loads here, and each page shows its part.
 */
class GarriLixChartData {
    val planets = MutableLiveData<List<HouseEntity>>()
    val houses = MutableLiveData<List<HouseEntity>>()
    val aspects = MutableLiveData<List<AspectEntity>>()
    val identities = MutableLiveData<List<IdentityEntity>>()
    val elements = MutableLiveData<List<Element>>()
}
