package app.ui.citysearch

import com.ellano.app.model.SearchItemData

/**
 * Takes what a search or pick dialog hands back: the picked item, or the search's error message.
 */
interface DialogHost {
    fun onSearchItemSelected(item: SearchItemData)
    fun onSearchError(msg: String)
}
