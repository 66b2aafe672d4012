package app.calendar;

import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; BaseCalendarFragment.injectIfNeeded casts the generated
 * component to this type.
 */
@OriginatingElement(topLevelClass = CalendarFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CalendarFragmentEntryPoint {
}
