package app.profile.complete

import androidx.lifecycle.viewModelScope
import app.pager.LazyPagerState
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import kotlinx.coroutines.launch

suspend fun submitProfileLoop(
    fragment: ProfileCompleteFragment,
    listState: LazyPagerState,
    items: List<*>
) {
    // An invalid page returns before onPageCompleted, so nothing is recorded, scrolled or
    // registered.
    if (!ProfileCompleteFragment.isPageValid(fragment, listState.pageCount)) return

    ProfileCompleteFragment.onPageCompleted(fragment, listState.pageCount)
    val nextIndex = listState.pageCount + 1

    // Past the last item the profile is submitted instead; with 5 items, nextIndex 5 triggers
    // registration.
    if (nextIndex < items.size) {
        listState.scrollToPage(nextIndex, 0f)
    } else {
        // last page -> register
        val vm = fragment.registerProfileViewModel()
        // All fields are written before registerProfile is launched, so that call sees this full
        // set.
        vm.profileParams.apply {
            this["name"] = vm.nameState.value.a.a
            this["surname"] = vm.surnameState.value.a.a
            this["gender"] = vm.genderState.value
            this["relationship"] = vm.relationship
            this["job"] = vm.job
            this["birth_place"] = vm.birthPlaceState.value
            this["latitude"] = vm.latitude
            this["longitude"] = vm.longitude
            this["birth_hour"] = vm.hourState.value
            this["birth_min"] = vm.minuteState.value
            this["birth_date"] = vm.birthDateState.value
            this["last_country"] = vm.lastCountry
        }
        // Launched in the view model's scope, not the caller's coroutine.
        vm.viewModelScope.launch { registerProfile(vm) }
    }
}
