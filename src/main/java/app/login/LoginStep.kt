package app.login

/**
 * Where a sign-in leads, from the register status of the server's reply
 * (LoginBaseFragment.navigateAfterLogin).
 */
enum class LoginStep {
    LOGIN,
    LOGIN_PROFILE_COMPLETE,
    LOGIN_WEB,
    LOGIN_PROFILE_INCOMPLETE,
}
