/*
 * Holds the string tokens that name tracked events and sends them to the Adjust SDK. Callers pass
 * one of the constants to trackEvent with an optional user id, and the class keeps no state
 * between calls.
 */
package app.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Adjust Event Token Constants
 * 
 * Event tokens used for Adjust analytics tracking.
 */
public final class AnalyticsEvents {

    public static final int $stable = 0;

    /**
     * Event when user taps on subscription packages (upgrade packages screen)
     */
    public static final String CLICK_UPGRADE_PREMIUM_PACKAGES = "ADJUST_TOKEN_CLICK_UPGRADE_PREMIUM_PACKAGES";

    /**
     * Event when user taps on premium/become premium button
     */
    public static final String CLICK_BECOME_PREMIUM = "ADJUST_TOKEN_CLICK_BECOME_PREMIUM";

    /**
     * Event when purchase is successful
     */
    public static final String SUCCESS_PURCHASE = "ADJUST_TOKEN_SUCCESS_PURCHASE";

    public static final String SIGNUP ="ADJUST_TOKEN_SIGNUP";

    public static final String SUCCESS_ADD_PROFILE ="ADJUST_TOKEN_SUCCESS_ADD_PROFILE";

    public static final String VIEW_ADDED_PROFILE ="ADJUST_TOKEN_VIEW_ADDED_PROFILE";

    public static final String PREMIUM_SCREEN_VIEWED ="ADJUST_TOKEN_PREMIUM_SCREEN_VIEWED";

    public static final String LOGIN ="ADJUST_TOKEN_LOGIN";

    public static final String COMPLETE_PROFILE_SUCCESS ="ADJUST_TOKEN_COMPLETE_PROFILE_SUCCESS";

    public static final String SUBSCRIBE_SUCCESS ="ADJUST_TOKEN_SUBSCRIBE_SUCCESS";

    public static final String VIEW_ADDED_PROFILE_GARRILIX ="ADJUST_TOKEN_VIEW_ADDED_PROFILE_GARRILIX";

    public static final String VIEW_NATAL_CHART ="ADJUST_TOKEN_VIEW_NATAL_CHART";

    public static final String VIEW_NATAL_CHART_DETAIL ="ADJUST_TOKEN_VIEW_NATAL_CHART_DETAIL";

    public static final String DELETE_ADDED_PROFILE ="ADJUST_TOKEN_DELETE_ADDED_PROFILE";

    public static final String SUCCES_DELETE_ACCOUNT ="ADJUST_TOKEN_SUCCES_DELETE_ACCOUNT";

    /**
     * Single shared companion instance, created when the class is loaded.
     */
    public static final AnalyticsEventsCompanion Companion = new AnalyticsEventsCompanion();

    /**
     * Builds a fresh AdjustEvent on every call, so callback parameters never carry over from an
     * earlier event; a null userId sends the event without a user_id parameter.
     */
    public static void trackEvent(String eventToken, String userId) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        if (userId != null) {
            adjustEvent.addCallbackParameter("user_id", userId);
        }
        // Tracking comes last because the event handed to Adjust must already carry the parameter.
        Adjust.trackEvent(adjustEvent);
    }
}
