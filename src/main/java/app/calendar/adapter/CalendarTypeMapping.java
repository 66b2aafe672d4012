/*
 * Builds a table from CalendarType ordinal to switch branch number, filled once when the class
 * loads.
 */
package app.calendar.adapter;

import com.ellano.app.model.calendarData.CalendarType;

/**
 * Maps {@link CalendarType} ordinals to switch branch indices.
 */
public abstract class CalendarTypeMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// EMPTY gives 1, ECLIPSE 2 and any other constant 0; a constant missing at runtime throws
		// NoSuchFieldError, which is caught so its slot stays 0.
		int[] mapping = new int[CalendarType.values().length];
		try {
			mapping[CalendarType.EMPTY.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			mapping[CalendarType.ECLIPSE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
