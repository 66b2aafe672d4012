package network

import app.remote.RemoteRepository

/**
 * Sends the onboarding screen's request (GET /api/account/onboarding) through the remote repository.
 */
class OnboardingApiClient(val client: RemoteRepository) : BaseApiClient()
