package app.calendar.dayPager;

import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for CalendarDetailListFragment in the fragment component; the generated
 * component is cast to it to inject.
 */
@OriginatingElement(
        topLevelClass = CalendarDetailListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CalendarDetailListEntryPoint {
}
