/*
 * Hosts a seven-step Compose form inside a fragment and gathers a new harmony profile into
 * AddTorsaViaViewModel. onCreateView starts category loading, then renders renderContent. That
 * draws a pager with swiping turned off, whose pages come from AddTorsaViaPage, plus a progress
 * bar and a Next button that is hidden while the keyboard is open. Search picks come back through
 * the DialogHost callbacks, which write ids, names and coordinates into the view model, and
 * validateInput checks one step's fields by page index. The view model's finishMessage and
 * featureMessage flows trigger toasts and then either navigate up or open the feature paywall,
 * clearing both messages afterwards.
 */
package com.ellano.app.presentation.compose.ui.addTorsaVia

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellano.app.R
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.compose.ui.profileComplete.BirthDateStep
import com.ellano.app.presentation.compose.ui.profileComplete.BirthPlaceStep
import com.ellano.app.presentation.compose.ui.profileComplete.BirthTimeStep
import com.ellano.app.presentation.compose.ui.profileComplete.GenderStep
import com.ellano.app.presentation.compose.ui.profileComplete.NameStep
import com.ellano.app.presentation.compose.ui.profileComplete.OptionStep
import app.profile.complete.ComposeBaseFragment
import app.resources2.StringIds
import app.torsavia.SubmitTorsaViaCoroutine
import app.ui.button.DynamicButton
import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import app.ui.citysearch.DialogHost
import app.ui.dialog.AppHelper
import kotlinx.coroutines.launch
import androidx.compose.material3.MaterialTheme
import androidx.navigation.fragment.NavHostFragment

/**
 * Seven-step pager for entering a harmony user; screenName reports "profile_completed" unless
 * another name is passed in.
 */
@AndroidEntryPoint
class AddTorsaVia(override val screenName: String = "profile_completed") : ComposeBaseFragment(), DialogHost {

    /**
     * All three view models are scoped to this fragment through viewModels(), so AddTorsaViaPage
     * and the search callbacks work on the same instances.
     */
    val categoryViewModel: CategoryViewModel by viewModels()
    val addTorsaViaViewModel: AddTorsaViaViewModel by viewModels()
    val queryCityViewModel: QueryCityViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs each time the view is created, before composition, so the gender, job and
        // relationship steps can read categoryViewModel's lists once they arrive.
        categoryViewModel.loadCategories()
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the
            // DisposableEffect blocks below run their onDispose together with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { renderContent(requireContext()) }
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderContent(context: Context) {
        val localContext = LocalContext.current
        // One pager step per entry, in this order
        val inputList = listOf("name", "birthDate", "birthHour", "place", "gender", "job", "relationShip")
        // The pager starts on page 0, and its currentPage drives the progress bar and the back
        // handling; the same state is also handed to the submit coroutine.
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()
        // Both flows are SharedFlows with no replay, so collectAsState starts at the empty string,
        // and an empty value means there is nothing to show.
        val featureMessage by addTorsaViaViewModel.featureMessage.collectAsState(initial = "")
        val finishMessage by addTorsaViaViewModel.finishMessage.collectAsState(initial = "")
        // isLoading is LiveData, so observeAsState gives null until a value arrives; this is why
        // the checks below use == true and != true.
        val isLoading by addTorsaViaViewModel.isLoading.observeAsState()

        // True while the soft keyboard is judged open.
        val keyboardOpen = remember { mutableStateOf(false) }
        val view = LocalView.current
        DisposableEffect(view) {
            // Runs on every global layout pass, so the flag follows the keyboard whenever the
            // visible frame changes.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = view.rootView.height
                // rect.bottom is the lower edge of the visible window area, and the part of the
                // root view below it is taken as the keyboard height.
                val keypadHeight = screenHeight - rect.bottom
                // Counts as open when more than 15% of the root height is covered; root 2000 with
                // rect.bottom 1200 gives 800 > 300, open, while bottom 1900 gives 100, closed.
                keyboardOpen.value = keypadHeight > screenHeight * 0.15
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // Removing the listener on dispose keeps it from firing after this composition is
            // gone.
            onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }

        // The effect is keyed by the text, so it reruns only when the text changes; after the
        // reset to empty the if turns false, and the same text can show again later.
        if (featureMessage.isNotEmpty()) {
            LaunchedEffect(featureMessage) {
                AppHelper.showToast(localContext, featureMessage)
                val model = addTorsaViaViewModel
                // Both flows are reset in viewModelScope, so the emits are not tied to this
                // effect, which leaves composition as soon as the messages turn empty.
                model.viewModelScope.launch {
                    model.finishMessage.emit("")
                    model._featureMessage.emit("")
                }
                // Called with kind "feature", so the paywall opens only when the user is below the
                // highest level; otherwise the form simply stays open.
                openFeature("relationshipHarmony", "feature")
            }
        }
        // The finish path resets the shared follow list to null after the toast, so the harmony
        // tab loads it again with the new profile.
        if (finishMessage.isNotEmpty()) {
            LaunchedEffect(finishMessage) {
                AppHelper.showToast(localContext, finishMessage)
                val model = addTorsaViaViewModel
                model.viewModelScope.launch {
                    model.finishMessage.emit("")
                    model._featureMessage.emit("")
                }
                sharedDataViewModel.followList.value = null
                // The toast uses localContext and is shown before navigateUp, so it appears even
                // though the form is left right after it.
                NavHostFragment.findNavController(this@AddTorsaVia).navigateUp()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF002030))
        ) {
            // Receives false while isLoading is still null or false.
            ShowLoading(isLoading == true)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color(0xFF5D1212), Color(0x22D52ECA)))),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Back moves one page back while past the first step; only on page 0 does it call
                // NavHostFragment.findNavController(this).navigateUp().
                BackHandler {
                    if (pagerState.currentPage > 0) {
                        // animateScrollToPage suspends, so it runs in the remembered scope because
                        // the BackHandler lambda is not a coroutine.
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    } else {
                        NavHostFragment.findNavController(this@AddTorsaVia).navigateUp()
                    }
                }
                // System back follows the same rule as the BackHandler above.
                DisposableEffect(Unit) {
                val onBackPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (pagerState.currentPage > 0) {
                            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                        } else {
                            NavHostFragment.findNavController(this@AddTorsaVia).navigateUp()
                        }
                    }
                }
                // Registered against viewLifecycleOwner, so the dispatcher also drops it when the
                // fragment view is destroyed; onDispose removes it earlier if the composition ends
                // first.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
                onDispose { onBackPressedCallback.remove() }
                }

                // The fraction of steps reached, counting the current one: page 0 gives 1/7 ≈
                // 0.14, page 3 gives 4/7 ≈ 0.57 and page 6 gives 7/7 = 1.
                val progress = (pagerState.currentPage + 1).toFloat() / inputList.size
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .height(8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = Color.White
                )
                // With userScrollEnabled false, the page changes only through pagerState calls in
                // code, such as the back handling above.
                HorizontalPager(
                    count = inputList.size,
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp),
                    state = pagerState,
                    userScrollEnabled = false
                ) { page ->
                    AddTorsaViaPage(page, this@AddTorsaVia)
                }
                // While the keyboard is open, the Next button and its Box leave the layout
                // entirely, which gives the pager more height.
                if (!keyboardOpen.value) {
                    val text = localContext.getString(R.string.next)
                    Box(modifier = Modifier.padding(horizontal = 18.dp)) {
                        // Next validates the step and moves on; on the last page it sends the
                        // profile. It does nothing while a request is running.
                        DynamicButton(text) {
                            if (isLoading != true) {
                                // Runs in the composition's remembered scope, so the submit
                                // coroutine is cancelled if this content leaves composition. It
                                // receives this fragment, the pager state and the step list.
                                scope.launch { SubmitTorsaViaCoroutine(this@AddTorsaVia, pagerState, inputList).run() }
                            }
                        }
                    }
                }
                Spacer(Modifier.height(30.dp))
            }
        }
    }

    /**
     * Routes a search pick by its type. A city sets the name and both coordinates for step 3,
     * while a job or relationship sets both the id and the display name. validateInput checks the
     * ids, and AddTorsaViaPage uses the names to mark the selected option. Any other type is
     * ignored.
     */
    override fun onSearchItemSelected(data: SearchItemData) {
        when (data.type) {
            SearchType.QUERY_CITY -> {
                addTorsaViaViewModel.cityName.value = data.name
                addTorsaViaViewModel.lon = data.lon
                addTorsaViaViewModel.lat = data.lat
            }

            SearchType.JOB -> {
                addTorsaViaViewModel.jobId = data.id
                addTorsaViaViewModel.jobName.value = data.name
            }

            SearchType.RELATIONSHIP -> {
                addTorsaViaViewModel.relationshipId = data.id
                addTorsaViaViewModel.relationshipName.value = data.name
            }

            else -> {}
        }
    }

    /** A failed city search shows its message. */
    override fun onSearchError(msg: String) {
        AppHelper.showToast(requireContext(), msg)
    }

    /**
     * Opens the paywall named for [key]: for [kind] "feature" while the user is below the highest
     * plan, otherwise while the user isn't premium.
     */
    fun openFeature(key: String, kind: String) {
        val locked = if (kind == "feature") !sharedDataViewModel.userIsMaxLevel else !sharedDataViewModel.userIsPremium
        if (locked) {
            // The key is turned into a paywall by premiumCacheManager, and AppHelper navigates to
            // it with this fragment's NavController.
            AppHelper.navigateToPaywall(findNavController(), sharedDataViewModel.premiumCacheManager.getPaywallForScreen(key))
        }
    }

    // Checks the fields of the given pager step and shows a toast when something is missing
    fun validateInput(state: Int): Boolean {
        // state is a page index from 0 to 6 that matches inputList. Each branch shows its toast
        // before returning false, so a failed step produces exactly one message.
        return when (state) {
            0 -> {
                // Only the text inside each TextFieldValue is tested for emptiness, so both first
                // and last name must be filled, and whitespace-only text passes.
                if (addTorsaViaViewModel.firstName.value.text.isEmpty() || addTorsaViaViewModel.lastName.value.text.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            1 -> {
                if (addTorsaViaViewModel.birthDate.value.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            2 -> {
                // setBirthTime writes hour and minute together, so either one being empty means no
                // time has been picked yet.
                if (addTorsaViaViewModel.birthHour.value.isEmpty() || addTorsaViaViewModel.birthMinute.value.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            3 -> {
                // Only the city name is tested; the lat and lon set by onSearchItemSelected are
                // not checked here.
                if (addTorsaViaViewModel.cityName.value.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            4 -> {
                // gender is a StateFlow of Any?, so any non-null pick passes.
                if (addTorsaViaViewModel.gender.value == null) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.check_gender), Toast.LENGTH_SHORT).show()
                    false
                } else true
            }

            5 -> {
                // The job and relationship steps test the id, not the shown name, so only a pick
                // that arrives through onSearchItemSelected satisfies them.
                if (addTorsaViaViewModel.jobId == null) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.check_job), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            6 -> {
                if (addTorsaViaViewModel.relationshipId == null) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.check_rel), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            else -> {
                // Indexes outside 0..6 have no fields to check and always pass.
                true
            }
        }
    }
}

/**
 * One step of the form: 0 name and surname, 1 birth date, 2 birth time, 3 birth place (city
 * search), 4 gender, 5 job, 6 relationship. Every value goes into the fragment's
 * AddTorsaViaViewModel; picks go through the fragment's DialogHost handler.
 */
@Composable
fun AddTorsaViaPage(page: Int, fragment: AddTorsaVia) {
    val context = LocalContext.current
    val model = fragment.addTorsaViaViewModel
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 24.dp)
    ) {
        // The page indexes match inputList in renderContent; any index above 5 falls through to
        // the relationship step.
        when (page) {
            0 -> NameStep(model.firstName, model.lastName)
            1 -> BirthDateStep(model.birthDate)
            // Hour and minute are stored unpadded: 9:05 gives "9" and "5".
            2 -> BirthTimeStep(model.birthHour, model.birthMinute) { h, m -> model.setBirthTime(h.toString(), m.toString()) }
            3 -> BirthPlaceStep(model.cityName, fragment.queryCityViewModel, fragment)
            4 -> {
                val picked by model.gender.collectAsState()
                // The selected value comes from collecting model.gender, so writing a pick into
                // the flow redraws this step with the new choice.
                GenderStep(fragment.categoryViewModel, picked) { model.gender.value = it }
            }
            5 -> {
                val picked by model.jobName.collectAsState()
                // An option counts as selected when its name equals the stored jobName, so every
                // option sharing that name matches; the relationship step below follows the same
                // rule with relationshipName.
                OptionStep(context.getString(StringIds.job), fragment.categoryViewModel.subcategories, fragment) { it.name == picked }
            }
            else -> {
                val picked by model.relationshipName.collectAsState()
                OptionStep(context.getString(R.string.relationship), fragment.categoryViewModel.popular, fragment) { it.name == picked }
            }
        }
    }
}
