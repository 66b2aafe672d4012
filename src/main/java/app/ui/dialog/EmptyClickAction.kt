package app.ui.dialog

/**
 * Default dismiss-click action for popups; it does nothing.
 */
val EmptyClickAction = { }
