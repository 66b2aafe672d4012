/*
 * A UI state carrying loaded category data, printed as Success(data=...).
 */
package app.category

import com.ellano.app.model.userData.CategoryData

data class CategorySuccess(val categoryData: CategoryData) : RagUiState() {
    override fun toString(): String = "Success(data=$categoryData)"
}
