package com.ellano.app.model.mapper.calendar;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import com.ellano.app.model.calendarData.CalendarCategoryVo;
import com.ellano.app.model.calendarData.categories.CalendarCategoryEntity;
import com.ellano.app.model.calendarData.categories.CalendarCategoryListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.config.Mapper;

/**
 * Turns categories into view objects, drops category 55 unless allowed, and moves category 56 to
 * the end.
 */
public final class CalendarCategoryEntityToCalendarCategoryVoMapper implements Mapper<CalendarCategoryListEntity, List<CalendarCategoryVo>> {
    public static final int $stable = 0;
    private final boolean isShowSexContent;

    public CalendarCategoryEntityToCalendarCategoryVoMapper(boolean isShowSexContent) {
        this.isShowSexContent = isShowSexContent;
    }

    public List<CalendarCategoryVo> map(CalendarCategoryListEntity calendarCategoryListEntity) {
        // A null list or a null response gives an empty list, never null.
        if ((calendarCategoryListEntity != null ? calendarCategoryListEntity.getResponse() : null) == null) {
            return Collections.emptyList();
        }
        List response = calendarCategoryListEntity.getResponse();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(response, 10));
        Iterator it = response.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CalendarCategoryEntity calendarCategoryEntity = (CalendarCategoryEntity) it.next();
            arrayList.add(new CalendarCategoryVo(
                    calendarCategoryEntity.getId(),
                    calendarCategoryEntity.getName(),
                    calendarCategoryEntity.getPhotoUrl()
            ));
        }
        // Category 55 is left out unless sexual content may be shown
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (true) {
            boolean isSexContent = false;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (((CalendarCategoryVo) next).getId() == 55) {
                isSexContent = true;
            }
            // With the flag false only category 55 is dropped; with it true nothing is dropped.
            if (!(isSexContent && !this.isShowSexContent)) {
                arrayList2.add(next);
            }
        }
        // Category 56 goes to the end, the rest is sorted by id
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        // Every entry with id 56 is kept in input order, so duplicates all end up last.
        for (Object next2 : arrayList2) {
            if (((CalendarCategoryVo) next2).getId() == 56) {
                arrayList3.add(next2);
            } else {
                arrayList4.add(next2);
            }
        }
        // The remaining categories are sorted by ascending id.
        List sortedWith = CollectionsKt.sortedWith(arrayList4, new Comparator() {
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(Integer.valueOf(((CalendarCategoryVo) obj).getId()), Integer.valueOf(((CalendarCategoryVo) obj2).getId()));
            }
        });
        // Example: ids 56, 3, 55, 1 with the flag off give 1, 3, 56.
        ArrayList arrayList5 = new ArrayList();
        arrayList5.addAll(sortedWith);
        arrayList5.addAll(arrayList3);
        return arrayList5;
    }

    public List<List<CalendarCategoryVo>> mapList(List<CalendarCategoryListEntity> input) {
        return Collections.emptyList();
    }
}
