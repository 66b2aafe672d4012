package app.brabetia

/**
 * What the activity view model holds for a paywall placement: loading, its products
 * (TypedSuccess, typed by the placement id), or nothing to show (PaywallNone).
 */
sealed class PaywallState

/**
 * The placement could not be loaded, so there are no products to show.
 */
object PaywallNone : PaywallState()
