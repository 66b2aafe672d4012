/*
 * Advances the Accompanist pager after validating the current page. On the final page it gathers
 * the form fields from addTorsaViaViewModel into a map and hands that map to
 * FollowCustomUserAction.
 */
package app.torsavia

import androidx.lifecycle.viewModelScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class SubmitTorsaViaCoroutine(
    private val user:AddTorsaVia,
    private val pagerState:PagerState,
    private val list:List<Any>
) {

    suspend fun run() = user.run {
        val nextIndex = pagerState.currentPage

        val isValid = validateInput(nextIndex)

        if (!isValid) return@run

        val nextPage = pagerState.currentPage + 1
        // list.size is the page count. With 7 pages, page 6 gives nextPage 7, which is not below
        // 7, so the data is submitted instead of scrolling.
        if (nextPage < list.size) {
            pagerState.animateScrollToPage(nextPage)
        }  else {
            // Action for the last page (e.g., submit data)
            addTorsaViaViewModel.run {
                val map = hashMapOf<String,Any?>()
                map["name"] = firstName.value.text
                map["surname"] = lastName.value.text
                map["gender"] = gender.value
                map["birth_date"] = birthDate.value
                map["birth_hour"] = birthHour.value
                map["birth_min"] = birthMinute.value
                map["relationship"] = relationshipId
                map["relationshipTypeId"] = relationshipId
                map["birth_place"] = cityName.value
                map["latitude"] = lat
                map["longitude"] = lon
                map["job"] = jobId

                // viewModelScope ties the submission to the view model rather than to the caller's
                // scope, so it keeps running after this coroutine returns.
                viewModelScope.launch {
                    FollowCustomUserAction(addTorsaViaViewModel, map)
                }
            }
        }
    }
}
