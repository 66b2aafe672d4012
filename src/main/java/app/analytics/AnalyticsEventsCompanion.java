package app.analytics;

/**
 * The companion of AnalyticsEvents: the instance that holders keep (HiltBaseFragment and
 * PaywallConfig as analyticsEvents) to send Adjust events through it.
 */
public final class AnalyticsEventsCompanion {

    /** Sends one Adjust event, as AnalyticsEvents.trackEvent does. */
    public void trackEvent(String eventToken, String userId) {
        AnalyticsEvents.trackEvent(eventToken, userId);
    }
}
