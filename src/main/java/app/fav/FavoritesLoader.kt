package app.fav

import com.ellano.app.model.userData.fav.FavData
import com.ellano.app.presentation.viewModel.favVM.GetFavViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

/**
 * Loads the user's favourites into favorites and tells through favState whether the list is
 * empty; state is true while the request is pending.
 */
suspend fun GetFavViewModel.loadFavorites() {
    state.value = true
    val result = repository.request(repository.client, HttpMethod.GET, "/api/user/favourites", FavData::class.java)
    // A failed result leaves both values as they were.
    if (ApiResults.isSuccess(result)) {
        val favs = ((result as SuccessResult).data as FavData).favs
        favorites.value = favs
        favState.value = favs.isEmpty()
    }
    state.value = false
}
