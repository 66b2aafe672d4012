/*
 * Runs a seven-step profile completion wizard as a Compose screen hosted in a fragment.
 * onCreateView starts category and country loading, then shows ProfileCompleteScreen, where a
 * pager with swiping turned off moves forward only through the Next button, after validateStep
 * accepts the current page and trackStep logs it. Step inputs live in the fragment-scoped
 * RegisterProfileViewModel, and search-dialog picks and country picks are written into that same
 * view model through the DialogHost and CountryChangeListener callbacks. On the last page
 * completeProfile is called, and once profileCompletedState becomes true the screen logs analytics
 * and navigates away. Back presses step the pager back one page, and on the first page they are
 * left to the callback built from profileLogoutAction.
 */
package com.ellano.app.presentation.compose.ui.profileComplete

import app.analytics.AnalyticsEvents
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.hilt.ui.BackPressCallback
import app.profile.complete.profileLogoutAction
import app.ui.button.DynamicButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import app.profile.complete.ComposeBaseFragment
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import country.CountryChangeListener
import country.CountryListLoader
import countrydata.CountryInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ui.citysearch.DialogHost
import kotlinx.coroutines.launch
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds

@AndroidEntryPoint
class ProfileCompleteFragment(
    override val screenName: String = "profile_completed"
) : ComposeBaseFragment(), DialogHost, CountryChangeListener {

    /**
     * Each view model is scoped to this fragment by viewModels(), so the pages, the search
     * callbacks and the companion helpers all read and write the same RegisterProfileViewModel
     * instance.
     */
    val logoutViewModel: LogoutViewModel by viewModels()
    val registerViewModel: RegisterProfileViewModel by viewModels()
    val categoryViewModel: CategoryViewModel by viewModels()
    val queryCityViewModel: QueryCityViewModel by viewModels()

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun ProfileCompleteScreen(context: Context) {
        val localContext = LocalContext.current
        // One entry per pager step; the count drives the pager and the progress bar.
        val pages = listOf("name", "birthDate", "birthHour", "place", "gender", "job", "relationShip")
        // The pager state starts on page 0, and the progress bar, both back callbacks and the Next
        // button all read its currentPage.
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()
        val profileCompleted by registerViewModel.profileCompletedState.collectAsState()
        val loading by registerViewModel.loadingState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the logout back callback is added once when the composition enters and
        // removed in onDispose; it is also tied to viewLifecycleOwner, so it cannot outlive the
        // fragment view.
        DisposableEffect(Unit) {
            val logoutCallback = BackPressCallback(this@ProfileCompleteFragment, profileLogoutAction(this@ProfileCompleteFragment, 0))
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                logoutCallback
            )
            onDispose { logoutCallback.remove() }
        }

        // Restarts whenever profileCompleted changes, but only acts on true, so the completion
        // flow runs after completeProfile reports success and not on the initial false value.
        LaunchedEffect(profileCompleted) {
        if (profileCompleted) {
            userViewModel().logScreenEvent("profile_completed", null)
            val user = userViewModel().userData.value
            val userId = user?.id
            // userId is null when userData holds no user, and that null is passed on to
            // trackEvent.
            AnalyticsEvents.trackEvent("myjcyb", userId)
            val brazeManager = brazeManager()
            // Braze logging errors are caught and printed, so a failure there cannot stop the
            // navigation below.
            try {
                brazeManager.braze.value.logCustomEvent("complete_profile_success")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // NavController.navigate throws IllegalArgumentException when the action is not
                // reachable from the current destination, for example if navigation has already
                // happened, so the error is recorded rather than crashing the app.
                findNavController().navigate(
                    ResourceIds.action_profileComplete_to_profileCompleteInfoFragment,
                    null,
                    null
                )
            } catch (e: IllegalArgumentException) {
                errorLogger().recordCrash("Navigation Error", e)
            }
        }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(DrawableIds.signupbg), contentScale = ContentScale.Crop)
        ) {
            // Box children stack in declaration order, so the loading indicator sits underneath
            // the wizard column drawn after it.
            ShowLoading(loading)
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Enabled only past the first page, so on page 0 this handler does not consume the
                // back press.
                BackHandler(enabled = pagerState.currentPage > 0) {
                    if (pagerState.currentPage > 0) {
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    }
                }
                // remember keeps one callback object across recompositions, so the
                // DisposableEffect keyed on it registers it once, while the line below refreshes
                // its enabled flag on every recomposition.
                val pageBackCallback = remember {
                    object : OnBackPressedCallback(false) {
                        override fun handleOnBackPressed() {
                            if (pagerState.currentPage > 0) {
                                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                            }
                        }
                    }
                }
                pageBackCallback.isEnabled = pagerState.currentPage > 0
                // OnBackPressedDispatcher calls only the most recently added enabled callback, so
                // even with the BackHandler above, a single press moves back exactly one page,
                // never two.
                DisposableEffect(pageBackCallback) {
                    requireActivity().onBackPressedDispatcher.addCallback(
                        viewLifecycleOwner,
                        pageBackCallback
                    )
                    onDispose { pageBackCallback.remove() }
                }
                // Pages are zero-based, so page 0 of 7 shows 1/7 ≈ 0.14 and the last page, 6,
                // shows 7/7 = 1.0, a full bar.
                val progress = (pagerState.currentPage + 1).toFloat() / pages.size
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = Color.White
                )
                // userScrollEnabled is false, so swiping cannot skip validateStep; pages change
                // only through the Next button and the back callbacks.
                HorizontalPager(
                    count = pages.size,
                    modifier = Modifier.weight(1f),
                    state = pagerState,
                    userScrollEnabled = false
                ) { page ->
                    ProfileCompletePage(page, pagerState, scope, this@ProfileCompleteFragment)
                }
                val nextText = localContext.getString(StringIds.next)
                // Validates and logs the current page, then either advances or, on the last page,
                // submits; for example page 3 scrolls to page 4, while page 6 (size 7 minus 1)
                // calls completeProfile. A failed validation leaves the page unchanged.
                DynamicButton(nextText, {
                    val page = pagerState.currentPage
                    if (validateStep(this@ProfileCompleteFragment, page)) {
                        trackStep(this@ProfileCompleteFragment, page)
                        if (page < pages.size - 1) {
                            scope.launch { pagerState.animateScrollToPage(page + 1) }
                        } else {
                            registerViewModel.completeProfile()
                        }
                    }
                })
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }

    /**
     * Returns the same fragment-scoped instance as registerViewModel.
     */
    private fun registerModel(): RegisterProfileViewModel = registerViewModel

    /**
     * Search errors are ignored and no message is shown.
     */
    override fun onSearchError(msg: String) {
    }

    /**
     * Routes a search result by its type into the view model: a city gives the birth place name
     * and coordinates, a job gives its id and display name, and a relationship stores its id and
     * writes its name into referralCode. Any other type is ignored. Steps 3, 5 and 6 in
     * validateStep check exactly these fields.
     */
    override fun onSearchItemSelected(item: SearchItemData) {
        when (item.type) {
            SearchType.QUERY_CITY -> {
                registerModel().birthPlaceState.value = item.name
                registerModel().longitude = item.lon
                registerModel().latitude = item.lat
            }
            SearchType.JOB -> {
                registerModel().job = item.id
                registerModel().occupation.value = item.name
            }
            SearchType.RELATIONSHIP -> {
                registerModel().relationship = item.id
                registerModel().referralCode.value = item.name
            }

            else -> Unit
        }
    }

    /**
     * Keeps only the selected country's code in the view model.
     */
    override fun onCountrySelected(info: CountryInfo) {
        registerModel().lastCountry = info.code()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both loads start every time the view is created, before the Compose content is built.
        categoryViewModel.loadCategories()
        CountryListLoader(this).load()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so
            // the onDispose blocks that remove the back callbacks run with the view rather than
            // with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileCompleteScreen(requireContext())
            }
        }
    }

    companion object {
        /**
         * Logs one analytics event for a completed page, using values read from the view model at
         * the moment Next is pressed. Page 1 has no branch; the birth date is sent together with
         * the hour on page 2, where hour "9" and minute "05" become "9:05". Pages not listed log
         * nothing.
         */
        fun trackStep(fragment: ProfileCompleteFragment, page: Int) {
            when (page) {
                0 -> {
                    fragment.registerViewModel.firebaseAnalytics.logEventWithParams(
                        "complete_profile_name",
                        listOf(
                            "user_name" to fragment.registerViewModel.nameState.value.text,
                            "user_surname" to fragment.registerViewModel.surnameState.value.text
                        )
                    )

                }

                2 -> {
                    fragment.registerViewModel.firebaseAnalytics.logEventWithParams(
                        "complete_profile_birthinfo",
                        listOf(
                            "user_birthday" to fragment.registerViewModel.birthDateState.value,
                            "user_birth_hour" to fragment.registerViewModel.hourState.value + ":" + fragment.registerViewModel.minuteState.value
                        )
                    )

                }

                3 -> {
                    fragment.registerViewModel.firebaseAnalytics.logEventWithParams(
                        "complete_profile_birthplace",
                        listOf(
                            "user_city" to fragment.registerViewModel.birthPlaceState.value
                        )
                    )

                }

                4 -> {
                    fragment.registerViewModel.firebaseAnalytics.logEventWithParam(
                        "complete_profile_gender",
                        "user_gender_id" to fragment.registerViewModel.genderState.value
                    )

                }

                5 -> {
                    fragment.registerViewModel.firebaseAnalytics.logEventWithParam(
                        "complete_profile_occupation",
                        "user_job_id" to fragment.registerViewModel.job
                    )

                }

                6 -> {
                    fragment.registerViewModel.firebaseAnalytics.logEventWithParam(
                        "complete_profile_relationship",
                        "user_relationship_id" to fragment.registerViewModel.relationship
                    )

                }
            }
        }
        /**
         * Returns true when the page's required input is present; otherwise it shows a short toast
         * and returns false, which keeps the pager on that page. Text steps (0 to 3) fail on empty
         * strings, while choice steps (4 to 6) fail on null. Any page outside 0 to 6 falls through
         * and passes.
         */
        fun validateStep(fragment: ProfileCompleteFragment, page: Int): Boolean {
            when (page) {
                0 -> {
                    // Both name and surname must be non-empty; whitespace-only text counts as
                    // filled, because isEmpty is checked rather than isBlank.
                    if (fragment.registerViewModel.nameState.value.text.isEmpty() || fragment.registerViewModel.surnameState.value.text.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(StringIds.empty_value),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                }
                1 -> {
                    if (fragment.registerViewModel.birthDateState.value.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(StringIds.empty_value),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                }
                2 -> {
                    // Either an empty hour or an empty minute fails the step, so a partly entered
                    // time is rejected.
                    if (fragment.registerViewModel.hourState.value.isEmpty() || fragment.registerViewModel.minuteState.value.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(StringIds.empty_value),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                }
                3 -> {
                    // birthPlaceState is filled only by a QUERY_CITY result in
                    // onSearchItemSelected, which also sets the coordinates.
                    if (fragment.registerViewModel.birthPlaceState.value.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(StringIds.empty_value),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                }
                4 -> {
                    // Choice steps hold null until the user picks something, so they are checked
                    // for null rather than emptiness, and each uses its own message.
                    if (fragment.registerViewModel.genderState.value == null) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(StringIds.check_gender),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                }
                5 -> {
                    // job and relationship are ids set only by onSearchItemSelected, so these
                    // steps pass only after a matching search result has been chosen.
                    if (fragment.registerViewModel.job == null) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(StringIds.check_job),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                }
                6 -> {
                    if (fragment.registerViewModel.relationship == null) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(StringIds.check_rel),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                }
            }
            // Reached when no check failed, including for pages without a branch.
            return true
        }
    }
}
