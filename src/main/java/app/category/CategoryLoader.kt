/*
 * Requests profile data with a GET call and spreads the result over a CategoryViewModel's state
 * holders. categoriesState is first set to ErrorLoaded(true), then to CategorySuccess only when
 * the call succeeds, and finally to ErrorLoaded(false) on both paths. On success, the genders list
 * goes to uiState and three lists gain search items.
 */
package app.category

import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.userData.CategoryData
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

suspend fun loadCategories(categoryViewModel: CategoryViewModel) {
    val next = categoryViewModel.repository
        .request(
            categoryViewModel.repository.apiService,
            HttpMethod.GET,
            "api/global/profile-data",
            CategoryData::class.java
        )

    // This is set before the success check, so it is emitted even when the request fails.
    categoryViewModel.categoriesState.setValue(ErrorLoaded(true))

    if (ApiResults.isSuccess(next)) {
        val categoryData = (next as SuccessResult).data as CategoryData
        categoryViewModel.categoriesState.setValue(CategorySuccess(categoryData))

        categoryViewModel.uiState.value = categoryData.gendersList

        // Each call appends to the existing list and nothing here clears earlier items; a null id
        // becomes 0 and null text becomes an empty string.
        val subcat = categoryViewModel.subcategories.value
        (subcat as MutableList<SearchItemData>).addAll(
            categoryData.occupationsList.map { item ->
                SearchItemData(SearchType.JOB, item.id ?: 0, item.text ?: "")
            }
        )
        val popular = categoryViewModel.popular.value
        (popular as MutableList<SearchItemData>).addAll(
            categoryData.relationshipsList.map { item ->
                SearchItemData(SearchType.RELATIONSHIP, item.id ?: 0, item.text ?: "")
            }
        )
        val featured = categoryViewModel.featured.value
        (featured as MutableList<SearchItemData>).addAll(
            categoryData.relationshipTypesList.map { item ->
                SearchItemData(SearchType.RELATIONSHIP, item.id ?: 0, item.text ?: "")
            }
        )
    }

    categoryViewModel.categoriesState.setValue(ErrorLoaded(false))
}
