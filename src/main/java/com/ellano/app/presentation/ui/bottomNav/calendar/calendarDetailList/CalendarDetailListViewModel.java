/*
 * Turns one loaded calendar month into a day pager. initState keeps only the days that have a
 * date, builds one pager item per kept day and selects the requested day. selectDay reads that
 * day's items from calendarData and posts a DayPagerSuccess carrying the whole pager list, the
 * position, the formatted date, the moon phase image and name, the moon sign and the content
 * entries. selectDay posts nothing until initState has run, because calendarData starts null.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList;

import app.calendar.dayPager.DayPagerItem;
import app.calendar.dayPager.DayPagerSuccess;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.model.calendarData.CalendarContentVo;
import com.ellano.app.model.calendarData.CalendarDayVo;
import com.ellano.app.model.calendarData.CalendarItem;
import com.ellano.app.model.calendarData.MoonPhaseVo;
import com.ellano.app.model.calendarData.MoonSignInfoVo;
import com.ellano.app.model.calendarData.UnifiedCalendarDataVo;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@HiltViewModel
public final class CalendarDetailListViewModel extends BaseViewModel {
    public static final int $stable = 8;

    /**
     * Null until initState runs, and after that it holds only dated days, so its indices match
     * items.
     */
    public UnifiedCalendarDataVo calendarData;
    public final MutableLiveData mutableDetailState;
    public final MutableLiveData detailState;
    /**
     * The pager items, empty before initState, which replaces the whole list.
     */
    public List items;
    public final DateTimeFormatter shortDateFormatter;
    public final DateTimeFormatter fullDateFormatter;

    @Inject
    public CalendarDetailListViewModel() {
        mutableDetailState = new MutableLiveData();
        detailState = mutableDetailState;

        items = Collections.emptyList();

        // Both formatters use the device locale. The short one gives a two-digit day, an
        // abbreviated month and the year; the full one gives an unpadded day, the full month name
        // and the weekday name.
        shortDateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault());
        fullDateFormatter = DateTimeFormatter.ofPattern("d MMMM EEEE", Locale.getDefault());
    }

    /**
     * Posts the detail state for the day at this position. A negative or out-of-range position
     * makes getOrNull return null, and then, as with missing data, the state is left unchanged.
     */
    public final void selectDay(int position) {
        UnifiedCalendarDataVo data = this.calendarData;
        if (data == null) {
            return;
        }
        CalendarDayVo day = CollectionsKt.getOrNull(data.getDays(), position);
        if (day == null) {
            return;
        }
        // The day's items are scanned three times: once for the first moon phase, once for the
        // first moon sign and once for every content entry.
        Iterable<CalendarItem> dayItems = (Iterable) day.getItems();

        // First moon phase and first moon sign entry of the day, if any
        MoonPhaseVo moonPhase = null;
        for (CalendarItem item : dayItems) {
            if (item instanceof MoonPhaseVo) {
                moonPhase = (MoonPhaseVo) item;
                break;
            }
        }
        MoonSignInfoVo moonSign = null;
        for (CalendarItem item : dayItems) {
            if (item instanceof MoonSignInfoVo) {
                moonSign = (MoonSignInfoVo) item;
                break;
            }
        }
        // Content entries keep their original order. A day without any yields an empty list, not
        // null.
        ArrayList contents = new ArrayList<>();
        for (Object item : dayItems) {
            if (item instanceof CalendarContentVo) {
                contents.add(item);
            }
        }

        List currentItems = this.items;
        LocalDate date = day.getDate();
        // A missing date or moon name becomes an empty string, while the photo URL and the moon
        // sign may stay null.
        String formattedDate = date != null ? date.format(fullDateFormatter) : null;
        String photoUrl = moonPhase != null ? moonPhase.getPhotoUrl() : null;
        String moonName = moonPhase != null ? moonPhase.getName() : null;
        // postValue delivers the value on the main thread later, and several quick calls may
        // collapse into only the last one.
        mutableDetailState.postValue(new DayPagerSuccess(
                currentItems,
                position,
                formattedDate == null ? "" : formattedDate,
                photoUrl,
                moonName == null ? "" : moonName,
                moonSign,
                contents));
    }

    /**
     * Takes the month loaded on the calendar tab: the dated days become the pager items (short
     * date and the day's moon phase image), and the day matching selectedDate is selected, or the
     * first day when none matches.
     */
    public final void initState(LocalDate selectedDate, UnifiedCalendarDataVo unifiedData) {
        List<CalendarDayVo> datedDays = new ArrayList<>();
        List<DayPagerItem> pagerItems = new ArrayList<>();
        // Defaults to 0, so a selectedDate that matches no day, or is null, picks the first dated
        // day.
        int selected = 0;
        for (CalendarDayVo day : unifiedData.getDays()) {
            LocalDate date = day.getDate();
            if (date == null) {
                continue;
            }
            String photoUrl = null;
            // Only the first moon phase image of each day is used. A day without one gets a null
            // URL.
            for (CalendarItem item : day.getItems()) {
                if (item instanceof MoonPhaseVo) {
                    photoUrl = ((MoonPhaseVo) item).getPhotoUrl();
                    break;
                }
            }
            // Positions count only the kept days. For example, with days dated A, null and B,
            // selecting B sets selected to 1, not 2.
            if (date.equals(selectedDate)) {
                selected = datedDays.size();
            }
            datedDays.add(day);
            pagerItems.add(new DayPagerItem(date, date.format(shortDateFormatter), photoUrl));
        }
        // Positions of the pager and of calendarData's days line up, since both hold the dated
        // days only.
        this.calendarData = new UnifiedCalendarDataVo(unifiedData.getCategories(), datedDays);
        this.items = pagerItems;
        // If no day has a date, the list is empty, so selectDay finds no day and posts nothing.
        selectDay(selected);
    }
}
