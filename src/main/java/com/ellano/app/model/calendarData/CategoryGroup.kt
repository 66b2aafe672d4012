/*
 * Groups calendar content items under a category id, with an optional name and icon, and picks
 * background colors by position.
 */
package com.ellano.app.model.calendarData


data class CategoryGroup(
    val categoryId: Int,
    val categoryName: String?,
    val categoryIcon: String?,
    val items: List<CalendarContentVo>
) {

    // Cycles through three color pairs by position.
    fun getBackgroundColor(index: Int): Pair<String, String> {
        // Index 4 gives 4 % 3 = 1, the second pair; a negative index such as -1 leaves remainder
        // -1 and falls to the else branch.
        return when(index % 3) {
            0 -> Pair("#7362AF", "#004F6BA3")
            1 -> Pair("#4F6BA3", "#00210848")
            2 -> Pair("#C17AC4", "#007362AF")
            else -> Pair("#7362AF", "#004F6BA3")
        }
    }
}
