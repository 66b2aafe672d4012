package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Contains the result of a login operation.
 * @property accessToken The new access token.
 * @property authenticationToken The new authentication token.
 * @property recentlyGrantedPermissions The permissions that were recently granted.
 * @property recentlyDeniedPermissions The permissions that were recently denied.
 */
data class LoginResult(
        val accessToken: AccessToken,
        val authenticationToken: AuthenticationToken? = null,
        val recentlyGrantedPermissions: Set<String>,
        val recentlyDeniedPermissions: Set<String>,
) {
    /**
     * Gives Java callers a form without the authentication token, which is set to null. Kotlin
     * default parameters don't create overloads for Java.
     */
    constructor(
        accessToken: AccessToken,
        recentlyGrantedPermissions: Set<String>,
        recentlyDeniedPermissions: Set<String>
    ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}
