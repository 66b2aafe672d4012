/*
 * Marker interface that Hilt installs in the fragment component. HiltFragment casts the generated
 * component to it during injection.
 */
package app.calendar.dayPager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CalendarDetailListEntryPoint {
}
