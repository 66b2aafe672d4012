/*
 * Turns a calendar category list response into view objects in three passes. First, each entity
 * maps to its id, name and photo URL. Second, category 55 is dropped unless the instance was built
 * with isShowSexContent true. Third, the rest are sorted by ascending id, with any category 56
 * appended at the end. A null wrapper or null response gives an empty list, and list mapping
 * always returns an empty list.
 */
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

public final class CalendarCategoryEntityToCalendarCategoryVoMapper implements Mapper<CalendarCategoryListEntity, List<CalendarCategoryVo>> {
    public static final int $stable = 0;
    /**
     * Fixed per instance; decides whether category 55 survives the filter pass.
     */
    private final boolean isShowSexContent;

    public CalendarCategoryEntityToCalendarCategoryVoMapper(boolean isShowSexContent) {
        this.isShowSexContent = isShowSexContent;
    }

    public List<CalendarCategoryVo> map(CalendarCategoryListEntity calendarCategoryListEntity) {
        if ((calendarCategoryListEntity != null ? calendarCategoryListEntity.getResponse() : null) == null) {
            return Collections.emptyList();
        }
        List response = calendarCategoryListEntity.getResponse();
        // Capacity is the response size, since a List is a Collection and never needs the default
        // of 10.
        ArrayList categories = new ArrayList(CollectionsKt.collectionSizeOrDefault(response, 10));
        Iterator it = response.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CalendarCategoryEntity calendarCategoryEntity = (CalendarCategoryEntity) it.next();
            categories.add(new CalendarCategoryVo(
                    calendarCategoryEntity.getId(),
                    calendarCategoryEntity.getName(),
                    calendarCategoryEntity.getPhotoUrl()
            ));
        }
        // Category 55 is left out unless sexual content may be shown
        ArrayList shownCategories = new ArrayList();
        Iterator shownIterator = categories.iterator();
        while (true) {
            // Reset on every loop so one category's flag never carries over to the next.
            boolean isSexContent = false;
            if (!shownIterator.hasNext()) {
                break;
            }
            Object next = shownIterator.next();
            if (((CalendarCategoryVo) next).getId() == 55) {
                isSexContent = true;
            }
            // Keeps everything except id 55 when the flag is false; for example, ids [56, 55, 3]
            // with the flag false leave [56, 3].
            if (!(isSexContent && !this.isShowSexContent)) {
                shownCategories.add(next);
            }
        }
        // Category 56 goes to the end, the rest is sorted by id
        ArrayList lastCategories = new ArrayList();
        ArrayList otherCategories = new ArrayList();
        // The split keeps arrival order within each list, so duplicate 56 entries stay in response
        // order.
        for (Object category : shownCategories) {
            if (((CalendarCategoryVo) category).getId() == 56) {
                lastCategories.add(category);
            } else {
                otherCategories.add(category);
            }
        }
        // Compares boxed ids; sortedWith is stable, so equal ids keep their input order.
        // Continuing the example, [3] sorted, then [56] appended, gives [3, 56].
        List sortedCategories = CollectionsKt.sortedWith(otherCategories, new Comparator() {
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(Integer.valueOf(((CalendarCategoryVo) first).getId()), Integer.valueOf(((CalendarCategoryVo) second).getId()));
            }
        });
        ArrayList result = new ArrayList();
        result.addAll(sortedCategories);
        result.addAll(lastCategories);
        return result;
    }

    public List<List<CalendarCategoryVo>> mapList(List<CalendarCategoryListEntity> input) {
        return Collections.emptyList();
    }
}
