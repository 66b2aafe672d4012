package app.user

import network.BaseApiClient

/**
 * Sends the notification-setting requests (GET and PUT /api/user/notification-setting) through the
 * remote repository it is handed, and reports their messages on its notifiers.
 */
class ChangeNotificationStore : BaseApiClient()
