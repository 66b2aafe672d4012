package app.brabetia

/**
 * A paywall load started (true) or ended (false).
 */
data class PaywallLoading(val isLoading: Boolean) : PaywallState()
