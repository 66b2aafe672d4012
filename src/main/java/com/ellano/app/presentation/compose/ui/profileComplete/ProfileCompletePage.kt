/*
 * Renders the pager's profile-form steps, one composable per page, all reading and writing state
 * that the fragment's view models own. Each step turns a StateFlow or LiveData into Compose state,
 * so a write from a text field, a platform picker dialog or a tapped row redraws the step with the
 * new value. Name, date and gender are written straight into RegisterProfileViewModel flows, and
 * the time goes through its setTime. City, job and relationship choices instead pass the chosen
 * SearchItemData to the fragment's onSearchItemSelected. The small text helpers at the end give
 * every step the same white face, sizes and tap areas.
 */
package com.ellano.app.presentation.compose.ui.profileComplete

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.citysearch.fetchCities
import app.resources2.StringIds
import app.theme.AppFontFamily
import com.ellano.app.R
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.calendarData.Category
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import app.ui.citysearch.DialogHost

/**
 * One step of the profile form: 0 name and surname, 1 birth date, 2 birth time, 3 birth place
 * (city search), 4 gender, 5 occupation, 6 relationship. Every value goes into the fragment's
 * RegisterProfileViewModel; picks go through the fragment's DialogHost handler.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProfileCompletePage(page: Int, pagerState: PagerState, scope: CoroutineScope, fragment: ProfileCompleteFragment) {
    val context = LocalContext.current
    val model = fragment.registerViewModel
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 24.dp)
    ) {
        // Pages 0 to 5 each match one branch; every other value, negative ones included, falls
        // through to the relationship step.
        when (page) {
            0 -> NameStep(model.nameState, model.surnameState)
            1 -> BirthDateStep(model.birthDateState)
            // setTime receives zero-padded strings, so a pick of 7:05 is stored as "07" and "05".
            // BirthTimeStep later joins these into "07:05".
            2 -> BirthTimeStep(model.hourState, model.minuteState) { h, m ->
                model.setTime("%02d".format(h), "%02d".format(m))
            }
            3 -> BirthPlaceStep(model.birthPlaceState, fragment.queryCityViewModel, fragment)
            4 -> {
                // Collecting genderState here makes this page recompose when a pick writes it,
                // which moves the highlight to the new row.
                val picked by model.genderState.collectAsState()
                GenderStep(fragment.categoryViewModel, picked) { model.genderState.value = it }
            }
            5 -> OptionStep(context.getString(StringIds.job), fragment.categoryViewModel.subcategories, fragment) { it.id == model.job }
            else -> OptionStep(context.getString(R.string.relationship), fragment.categoryViewModel.popular, fragment) {
                it.id == model.relationship
            }
        }
    }
}

/** Step 0: name and surname. */
@Composable
internal fun NameStep(name: MutableStateFlow<TextFieldValue>, surname: MutableStateFlow<TextFieldValue>) {
    val context = LocalContext.current
    val nameValue by name.collectAsState()
    val surnameValue by surname.collectAsState()
    StepTitle(context.getString(StringIds.name))
    OutlinedTextField(
        value = nameValue,
        onValueChange = { name.value = it },
        label = { Text(context.getString(StringIds.name)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(Modifier.height(8.dp))
    OutlinedTextField(
        value = surnameValue,
        onValueChange = { surname.value = it },
        label = { Text(context.getString(StringIds.surname)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
}

/** Step 1: the birth date. The picker writes dd/MM/yyyy; the latest date it offers is today. */
@Composable
internal fun BirthDateStep(date: MutableStateFlow<String>) {
    val context = LocalContext.current
    val value by date.collectAsState()
    StepTitle(context.getString(R.string.birth_date_))
    PickField(value) {
        val today = Calendar.getInstance()
        // The dialog opens on 1 January 1990 each time, whatever date is stored, and maxDate
        // blocks any day after now. DatePickerDialog counts months from 0, hence month + 1:
        // picking 5 March 1992 delivers month 2 and stores "05/03/1992".
        DatePickerDialog(context, { _, year, month, day ->
            date.value = "%02d/%02d/%04d".format(day, month + 1, year)
        }, 1990, 0, 1).apply { datePicker.maxDate = today.timeInMillis }.show()
    }
}

/** Step 2: the birth time; the picked hour and minute go to onPick, which stores them. */
@Composable
internal fun BirthTimeStep(hour: StateFlow<String>, minute: StateFlow<String>, onPick: (Int, Int) -> Unit) {
    val context = LocalContext.current
    val hourValue by hour.collectAsState()
    val minuteValue by minute.collectAsState()
    StepTitle(context.getString(StringIds.signup_birthhour))
    // Until an hour is stored, the field shows empty text but stays tappable. The dialog opens at
    // 12:00 in 24-hour mode.
    PickField(if (hourValue.isEmpty()) "" else "$hourValue:$minuteValue") {
        TimePickerDialog(context, { _, h, m -> onPick(h, m) }, 12, 0, true).show()
    }
}

/** Step 3: the birth place, searched as it is typed; a found city goes to the host. */
@Composable
internal fun BirthPlaceStep(place: StateFlow<String>, cityViewModel: QueryCityViewModel, host: DialogHost) {
    val context = LocalContext.current
    val placeValue by place.collectAsState()
    val results by cityViewModel.searchResults.observeAsState(emptyList())
    // The typed query is kept only while this step stays in composition. The chosen place, by
    // contrast, comes from the view model through placeValue.
    val query = remember { mutableStateOf("") }
    StepTitle(context.getString(StringIds.select_city))
    if (placeValue.isNotEmpty()) StepText(placeValue)
    OutlinedTextField(
        value = query.value,
        onValueChange = { text ->
            query.value = text
            cityViewModel.cityQuery = text.trim()
            if (text.isNotBlank()) {
                // cityQuery is updated on every edit, blank text included, but a search starts
                // only for non-blank text. Each search is launched in the view model's scope, so
                // it is not cancelled when this step leaves composition.
                cityViewModel.viewModelScope.launch { cityViewModel.fetchCities(text.trim(), SearchType.QUERY_CITY) }
            }
        },
        label = { Text(context.getString(StringIds.search)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
    // observeAsState starts from an empty list, and the safe call covers a null value the LiveData
    // may hold. Tapping a row hands that SearchItemData to the host rather than writing placeValue
    // here.
    results?.forEach { item -> PickRow(item.name) { host.onSearchItemSelected(item) } }
}

/** Step 4: the genders of the category view model; the picked one's id goes to onPick. */
@Composable
internal fun GenderStep(categoryViewModel: CategoryViewModel, picked: Any?, onPick: (Int?) -> Unit) {
    // uiState must hold a List, since it is cast to List<*>; filterIsInstance then skips any
    // element that is not a Category. picked is compared with each gender.id by equality, so an
    // Int pick highlights the row with that id.
    val genders by categoryViewModel.uiState.collectAsState()
    StepTitle(LocalContext.current.getString(StringIds.gender))
    (genders as List<*>).filterIsInstance<Category>().forEach { gender ->
        PickRow(gender.text ?: "", gender.id == picked) { onPick(gender.id) }
    }
}

/** Steps 5 and 6: the job or relationship options; the picked one goes to the host. */
@Composable
internal fun OptionStep(title: String, options: StateFlow<*>, host: DialogHost, isPicked: (SearchItemData) -> Boolean) {
    // Uses the same cast and filtering as GenderStep, keeping only SearchItemData elements.
    // isPicked decides the highlight for each option.
    val items by options.collectAsState()
    StepTitle(title)
    (items as List<*>).filterIsInstance<SearchItemData>().forEach { option ->
        PickRow(option.name, isPicked(option)) { host.onSearchItemSelected(option) }
    }
}

/**
 * Shared by every step, so all step titles keep one size and the same 16 dp gap below them.
 */
@Composable
internal fun StepTitle(text: String) {
    Text(text, color = Color.White, fontSize = 20.sp, fontFamily = AppFontFamily, modifier = Modifier.padding(bottom = 16.dp))
}

@Composable
internal fun StepText(text: String) {
    Text(text, color = Color.White, fontSize = 16.sp, fontFamily = AppFontFamily, modifier = Modifier.padding(vertical = 8.dp))
}

/**
 * clickable is applied before padding, so the 16 dp band around the text is tappable too, which
 * keeps the field reachable even when its value is empty.
 */
@Composable
internal fun PickField(value: String, onClick: () -> Unit) {
    Text(
        value,
        color = Color.White,
        fontSize = 16.sp,
        fontFamily = AppFontFamily,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
    )
}

/**
 * selected defaults to false, so the city rows in BirthPlaceStep, which omit it, never show a
 * highlight.
 */
@Composable
internal fun PickRow(text: String, selected: Boolean = false, onClick: () -> Unit) {
    // The selected row is drawn in the fixed highlight colour and every other row in white.
    Text(
        text,
        color = if (selected) Color(0xFFFEEBCA) else Color.White,
        fontSize = 16.sp,
        fontFamily = AppFontFamily,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    )
}
