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
        when (page) {
            0 -> {
                val name by model.nameState.collectAsState()
                val surname by model.surnameState.collectAsState()
                StepTitle(context.getString(StringIds.name))
                OutlinedTextField(
                    value = name,
                    onValueChange = { model.nameState.value = it },
                    label = { Text(context.getString(StringIds.name)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    value = surname,
                    onValueChange = { model.surnameState.value = it },
                    label = { Text(context.getString(StringIds.surname)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            1 -> {
                val date by model.birthDateState.collectAsState()
                StepTitle(context.getString(R.string.birth_date_))
                // The picker writes dd/MM/yyyy; the latest date it offers is today.
                PickField(date) {
                    val today = Calendar.getInstance()
                    DatePickerDialog(context, { _, year, month, day ->
                        model.birthDateState.value = "%02d/%02d/%04d".format(day, month + 1, year)
                    }, 1990, 0, 1).apply { datePicker.maxDate = today.timeInMillis }.show()
                }
            }
            2 -> {
                val hour by model.hourState.collectAsState()
                val minute by model.minuteState.collectAsState()
                StepTitle(context.getString(StringIds.signup_birthhour))
                PickField(if (hour.isEmpty()) "" else "$hour:$minute") {
                    TimePickerDialog(context, { _, h, m ->
                        model.setTime("%02d".format(h), "%02d".format(m))
                    }, 12, 0, true).show()
                }
            }
            3 -> {
                val place by model.birthPlaceState.collectAsState()
                val results by fragment.queryCityViewModel.searchResults.observeAsState(emptyList())
                val query = remember { mutableStateOf("") }
                StepTitle(context.getString(StringIds.select_city))
                if (place.isNotEmpty()) StepText(place)
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { text ->
                        query.value = text
                        val cityViewModel = fragment.queryCityViewModel
                        cityViewModel.cityQuery = text.trim()
                        if (text.isNotBlank()) {
                            cityViewModel.viewModelScope.launch { cityViewModel.fetchCities(text.trim(), SearchType.QUERY_CITY) }
                        }
                    },
                    label = { Text(context.getString(StringIds.search)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                results?.forEach { item -> PickRow(item.name) { fragment.onSearchItemSelected(item) } }
            }
            4 -> {
                val genders by fragment.categoryViewModel.uiState.collectAsState()
                val picked by model.genderState.collectAsState()
                StepTitle(context.getString(StringIds.gender))
                (genders as List<*>).filterIsInstance<Category>().forEach { gender ->
                    PickRow(gender.text ?: "", gender.id == picked) { model.genderState.value = gender.id }
                }
            }
            5 -> {
                val jobs by fragment.categoryViewModel.subcategories.collectAsState()
                StepTitle(context.getString(StringIds.job))
                (jobs as List<*>).filterIsInstance<SearchItemData>().forEach { job ->
                    PickRow(job.name, job.id == model.job) { fragment.onSearchItemSelected(job) }
                }
            }
            else -> {
                val relationships by fragment.categoryViewModel.popular.collectAsState()
                StepTitle(context.getString(R.string.relationship))
                (relationships as List<*>).filterIsInstance<SearchItemData>().forEach { relationship ->
                    PickRow(relationship.name, relationship.id == model.relationship) { fragment.onSearchItemSelected(relationship) }
                }
            }
        }
    }
}

@Composable
internal fun StepTitle(text: String) {
    Text(text, color = Color.White, fontSize = 20.sp, fontFamily = AppFontFamily, modifier = Modifier.padding(bottom = 16.dp))
}

@Composable
internal fun StepText(text: String) {
    Text(text, color = Color.White, fontSize = 16.sp, fontFamily = AppFontFamily, modifier = Modifier.padding(vertical = 8.dp))
}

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

@Composable
internal fun PickRow(text: String, selected: Boolean = false, onClick: () -> Unit) {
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
