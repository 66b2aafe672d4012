package com.ellano.app.presentation.compose.ui.addTorsaVia

import K0.x2_2
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellano.app.R
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.android.play.core.appupdate.d_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.citysearch.DialogHost
import harmony.BaseComposeFragment
import app.torsavia.EmitProfileValuesAction
import app.ui.dialog.AppHelper
import kotlinx.coroutines.launch
import pa.p_2
import progress.ProgressBar
import theme.AccentColor
import androidx.navigation.fragment.NavHostFragment

/**
 * Seven-step pager for entering a harmony user; screenName() reports "profile_completed" unless
 * another name is passed in.
 */
@AndroidEntryPoint
class AddTorsaVia(val screenName: String = "profile_completed") : BaseComposeFragment(), DialogHost {

    private val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * viewModels() scopes this to the fragment, so entered values outlive recompositions and
     * configuration changes.
     */
    private val torsaViaViewModel: AddTorsaViaViewModel by viewModels()
    private val queryCityViewModel: QueryCityViewModel by viewModels()

    fun getAddTorsaViaViewModel(): AddTorsaViaViewModel {
        return torsaViaViewModel
    }

    override fun screenName(): String = screenName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so categories are requested again each time the view is
        // rebuilt.
        categoryViewModel.loadCategories()
        val context = requireContext()
        return ComposeView(context).apply {
            setViewCompositionStrategy(x2_2)
            setContent { renderContent(requireContext()) }
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderContent(context: Context) {
        val localContext = LocalContext.current
        // One pager step per entry, in this order
        val inputList = listOf("name", "birthDate", "birthHour", "place", "gender", "job", "relationShip")
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()
        val featureMessage by getAddTorsaViaViewModel().featureMessage.collectAsState(initial = "")
        val finishMessage by getAddTorsaViaViewModel().finishMessage.collectAsState(initial = "")
        val isLoading by getAddTorsaViaViewModel().isLoading.observeAsState()

        val keyboardState = remember { mutableStateOf(EmitProfileValuesAction.Closed) }
        val view = LocalView.current
        // Keyed on the view: the listener is removed on dispose and added again if LocalView
        // changes, so one never outlives the composition.
        DisposableEffect(view) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = view.rootView.height
                val keypadHeight = screenHeight - rect.bottom
                // Counts as open when more than 15% of the root height is covered; root 2000 with
                // rect.bottom 1200 gives 800 > 300, Opened, while bottom 1900 gives 100, Closed.
                keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                    EmitProfileValuesAction.Opened
                } else {
                    EmitProfileValuesAction.Closed
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }

        // Emitting "" on both flows makes the collected state empty again, so the toast and
        // openFeature run once per message, not on every recomposition.
        if (featureMessage.isNotEmpty()) {
            AppHelper.showToast(localContext, featureMessage)
            val model = getAddTorsaViaViewModel()
            model.viewModelScope.launch {
                model.finishMessage.emit("")
                model._featureMessage.emit("")
            }
            openFeature("relationshipHarmony", "feature")
        }
        // The finish path resets selectedUser to null after the toast.
        if (finishMessage.isNotEmpty()) {
            AppHelper.showToast(localContext, finishMessage)
            val model = getAddTorsaViaViewModel()
            model.viewModelScope.launch {
                model.finishMessage.emit("")
                model._featureMessage.emit("")
            }
            mainViewModel().harmonyState.selectedUser.k(null)
            NavHostFragment.findNavController(this).navigateUp()
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF002030))
        ) {
            LoadingView(isLoading)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color(0xFF5D1212), Color(0x22D52ECA)))),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Back moves one page back while past the first step; only on page 0 does it call
                // NavHostFragment.findNavController(this).navigateUp().
                d_2.b {
                    if (pagerState.currentPage > 0) {
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    } else {
                        NavHostFragment.findNavController(this@AddTorsaVia).navigateUp()
                    }
                }
                // System back follows the same rule as d_2.b above.
                val onBackPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (pagerState.currentPage > 0) {
                            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                        } else {
                            NavHostFragment.findNavController(this@AddTorsaVia).navigateUp()
                        }
                    }
                }
                // Bound to viewLifecycleOwner, so the dispatcher drops this callback when the
                // fragment's view is destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

                // The page index is zero-based, hence the +1: page 0 gives 1/7, about 0.14, and
                // page 6 gives 7/7 = 1.
                val progress = (pagerState.currentPage + 1).toFloat() / inputList.size
                ProgressBar(
                    progress,
                    Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .padding(12.dp),
                    AccentColor,
                    Color.h,
                    0f,
                    0f
                )
                // Swiping is off, so only Next and back change pages and no step can be passed
                // without validateInput.
                HorizontalPager(
                    count = inputList.size,
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp),
                    state = pagerState,
                    userScrollEnabled = false
                ) { }
                // Next is hidden while the keyboard is judged open.
                if (keyboardState.value == EmitProfileValuesAction.Closed) {
                    val text = localContext.getString(R.string.next)
                    p_2.o(
                        text,
                        {
                            val page = pagerState.currentPage
                            // The last page (6) is validated but never moves past itself.
                            if (validateInput(page) && page < inputList.size - 1) {
                                scope.launch { pagerState.animateScrollToPage(page + 1) }
                            }
                        },
                        modifier = Modifier.padding(horizontal = 18.dp),
                        enabled = !isLoading!!
                    )
                }
                d_2.g(Modifier.height(30.dp))
            }
        }
    }

    /**
     * Results of a search dialog; a city stores its name and coordinates, a job or relationship
     * its id and name, and other types are ignored.
     */
    override fun onItemSelected(data: SearchItemData) {
        when (data.type) {
            SearchType.QUERY_CITY -> {
                getAddTorsaViaViewModel().cityName.value = data.name
                getAddTorsaViaViewModel().lon = data.lon
                getAddTorsaViaViewModel().lat = data.lat
            }

            SearchType.JOB -> {
                getAddTorsaViaViewModel().jobId = data.id
                getAddTorsaViaViewModel().jobName.value = data.name
            }

            SearchType.RELATIONSHIP -> {
                getAddTorsaViaViewModel().relationshipId = data.id
                getAddTorsaViaViewModel().relationshipName.value = data.name
            }

            else -> {}
        }
    }

    // Checks the fields of the given pager step and shows a toast when something is missing
    private fun validateInput(state: Int): Boolean {
        // Cases follow inputList: 0 name, 1 birthDate, 2 birthHour, 3 place, 4 gender, 5 job, 6
        // relationShip; any other index passes.
        return when (state) {
            0 -> {
                if (getAddTorsaViaViewModel().firstName.value.text.isEmpty() || getAddTorsaViaViewModel().lastName.value.text.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            1 -> {
                if (getAddTorsaViaViewModel().birthDate.value.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            2 -> {
                // Hour and minute must both be non-empty.
                if (getAddTorsaViaViewModel().birthHour.value.isEmpty() || getAddTorsaViaViewModel().birthMinute.value.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            3 -> {
                if (getAddTorsaViaViewModel().cityName.value.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            4 -> {
                if (getAddTorsaViaViewModel().gender.value == null) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.check_gender), Toast.LENGTH_SHORT).show()
                    false
                } else true
            }

            5 -> {
                // Checked by id, not jobName, so only a job picked through onItemSelected passes.
                if (getAddTorsaViaViewModel().jobId == null) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.check_job), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            6 -> {
                if (getAddTorsaViaViewModel().relationshipId == null) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.check_rel), Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }

            else -> {
                true
            }
        }
    }
}
