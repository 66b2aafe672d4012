/*
 * Abstract base type whose only member is a zero stability constant.
 */
package app.calendar.dayPager;

public abstract class DayPagerState {
    public static final int $stable = 0;
}
