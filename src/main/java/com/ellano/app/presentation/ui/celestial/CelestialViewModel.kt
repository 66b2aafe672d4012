/*
 * Loads celestial card data from the repository for the UI through two coroutine calls. Each call
 * raises the shared progress flag, awaits a repository result and, on success, publishes the
 * payload to its own LiveData. Failures publish nothing here. Error text reaches observers through
 * the repository's error event, which this view model exposes as its own.
 */
package com.ellano.app.presentation.ui.celestial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellano.app.model.celestialData.CelestialCard
import com.ellano.app.model.celestialData.CelestialCardData
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.ellano.app.utils.SingleLiveEvent
import com.microsoft.clarity.data.Repository
import com.microsoft.clarity.model.CelestialDetailCardData
import com.microsoft.clarity.network.Resource
import com.microsoft.clarity.network.isSuccess
import kotlinx.coroutines.launch

class CelestialViewModel(
    private val repository: Repository
) : BaseViewModel() {

    var pickCelestialCard = MutableLiveData<CelestialCard>()
    var celestialCardInfo = MutableLiveData<CelestialDetailCardData>()

    /**
     * Reuses the repository's event object instead of creating one, so errors the repository posts
     * reach this screen's observers directly.
     */
    override val errorMessage:SingleLiveEvent<String> = repository.errorMessage

    fun pickCelestialCard() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            val result = repository.pickCard()
            if (result.isSuccess()) {
                // The cast holds only because isSuccess was checked just above; data is the card
                // wrapper, and only its card field is published.
                result as Resource.Success<CelestialCardData>
                pickCelestialCard.value = result.data.card
            } else {
                val message = repository.errorMessage.value
            }
            // Runs after either branch, so the progress flag clears on failure too.
            _showProgress.postValue(false)
        }
    }

    fun getCelestialCardInfo() {
        viewModelScope.launch {
            _showProgress.postValue(true)

            val result = repository.getCardInfo()
            if (result.isSuccess()) {
                result as Resource.Success<CelestialDetailCardData>
                // postValue hands the detail data to observers on the main thread.
                celestialCardInfo.postValue(result.data)
            }

            _showProgress.postValue(false)

        }
    }


}
