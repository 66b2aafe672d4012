/*
 * Holds a mutable Facebook AppEventsLogger reference, null until assigned.
 */
package app.analytics;

import com.facebook.appevents.AppEventsLogger;

public final class FacebookEventLoggerHolder {
    public AppEventsLogger facebookLogger;
    public static final int $stable = 8;
}
