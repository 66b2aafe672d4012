/*
 * Routes a request's successful result into one of two LiveData fields of AstrologyListViewModel,
 * chosen by the watcherType given at construction; anything else is dropped.
 */
package app.astrology

import com.ellano.app.model.astrologyData.GetAstrologsData
import com.ellano.app.model.ragData.RagListData
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import result.SuccessResult

class AstrologyListResultHandler(
    private val viewModel: AstrologyListViewModel,
    private val watcherType: Int
) : (Any?) -> Unit {

    /**
     * Takes what the request returned; an ErrorResult publishes nothing, its message having gone
     * to the repository's notifiers.
     */
    override fun invoke(result: Any?) {
        val resource = result as? SuccessResult ?: return

        when (watcherType) {

            // watcherType 0 expects GetAstrologsData; postValue lets this run on any thread.
            0 -> {
                val data = resource.data as GetAstrologsData
                viewModel.astrologersLiveData.postValue(
                    data.teldetraData)
            }

            else -> {
                val data = resource.data as RagListData
                // Any other watcherType expects RagListData; setting value directly must happen on
                // the main thread.
                viewModel.packagesLiveData.value =
                    data.items
            }


        }
    }
}
