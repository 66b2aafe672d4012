package app.addpeople

import androidx.paging.PagingData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment

class PublicFigureFollowObserver(private val fragment: AddPublicFigureFragment) {
    suspend fun run() {
        // The popular figures: the cached pages of the search with no text. collect suspends for
        // as long as the flow stays active.
        fragment.compatibilityViewModel.publicFiguresFlow.collect(PublicFigureCollector(fragment, 0))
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
        // The pages of the search for the text in searchText, from the first page.
        fragment.compatibilityViewModel.searchResultsFlow.collect(PublicFigureCollector(fragment, 1))
    }
}
