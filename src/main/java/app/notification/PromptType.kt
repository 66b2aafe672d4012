package app.notification

/**
 * Where a notification-permission prompt is asked from; NotificationPermissionManager chooses by
 * it whether the request dialog shows.
 */
enum class PromptType {
    HOME,
    NOTIFICATION,
    PREMIUM_PURCHASE,
    SOLLANEX_CHAT,
    NONE
}
