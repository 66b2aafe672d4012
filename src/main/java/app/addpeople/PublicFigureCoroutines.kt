package app.addpeople

import androidx.paging.PagingData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment

class PublicFigureFollowObserver(private val fragment: AddPublicFigureFragment) {
    suspend fun run() {
        // collect suspends for as long as the flow stays active. Ids 0 and 1 pick the collector's
        // behaviour.
        fragment.compatibilityViewModel.followEvents.collect(PublicFigureCollector(fragment, 0))
    }
}

class PublicFigureListReset(private val fragment: AddPublicFigureFragment) {
    suspend fun run() {
        // Submitting empty PagingData clears the rows the adapter is showing.
        fragment.publicFigureAdapter.submitData(PagingData.empty())
    }
}

class PublicFigureResultsObserver(private val fragment: AddPublicFigureFragment) {
    suspend fun run() {
        fragment.compatibilityViewModel.searchResults.collect(PublicFigureCollector(fragment, 1))
    }
}
