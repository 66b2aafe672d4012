/*
 * Pairs a category id and name with a CategoryType; only type is reassignable.
 */
package com.ellano.app.model.userData

data class SearchCategoryData(
    var type: CategoryType,

    val id: Int,

    val name: String

)
