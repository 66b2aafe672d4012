/*
 * Builds a table from Sentiment ordinal to switch branch number, filled once when the class loads.
 */
package app.calendar.adapter;

import com.ellano.app.model.calendarData.Sentiment;

/**
 * Maps {@link Sentiment} ordinals to switch branch indices.
 */
public abstract class SentimentMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// POSITIVE gives 1, NEGATIVE 2, NEUTRAL 3 and any other constant 0; a constant missing at
		// runtime is skipped through the caught NoSuchFieldError, leaving its slot 0.
		int[] mapping = new int[Sentiment.values().length];
		try {
			mapping[Sentiment.POSITIVE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			mapping[Sentiment.NEGATIVE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			mapping[Sentiment.NEUTRAL.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
