package navigation

/**
 * What a compose screen asks its fragment to do: go back, open the info screen, open the chat or
 * open the paywall.
 */
enum class NavigationCommand {
    BACK,
    SHOW_INFO,
    VIEW_CHAT,
    PAYWALL,
}
