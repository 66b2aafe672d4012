package com.ellano.app.presentation.ui.login.loginSplash

import app.preferences.AppPreferences

/**
 * The login splash's check of the stored session: true once a login has kept the user signed in
 * (the login screens mark the session logged in before they open the splash), so the splash goes
 * on to home; false sends it back to login.
 */
object EncyptUtil {
    fun isEncypt(): Boolean = AppPreferences.isLoggedIn()
}
