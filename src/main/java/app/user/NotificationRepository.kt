package app.user

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the notification requests (GET /api/user/notifications, POST /api/follow/action) through
 * the remote repository.
 */
class NotificationRepository(val remote: RemoteRepository) : BaseApiClient()
