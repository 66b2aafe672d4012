/*
 * Holds seven numeric category ids as compile-time constants, so callers compare against names
 * rather than literals; the private constructor leaves INSTANCE as the only object.
 */
package com.ellano.app.model.calendarData;

public final class CategoryIds {
    public static final int BEAUTY = 50;
    public static final int CAREER = 54;
    public static final int DREAM = 58;
    public static final int HEALTH = 51;
    public static final CategoryIds INSTANCE = new CategoryIds();
    public static final int MONEY = 53;
    public static final int SEXUALITY = 55;
    public static final int SKY = 56;
    public static final int $stable = 0;

    private CategoryIds() {
    }
}
