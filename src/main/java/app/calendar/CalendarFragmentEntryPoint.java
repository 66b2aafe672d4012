/*
 * Empty Hilt entry point in FragmentComponent; BaseCalendarFragment casts its generated component
 * to it.
 */
package app.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CalendarFragmentEntryPoint {
}
