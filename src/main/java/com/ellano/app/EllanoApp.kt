/*
 * Sets up process-wide state once at startup. AppPreferences.init runs first because the saved
 * language read next depends on it. That language becomes the locale handed to MainActivity. The
 * rest forces the light theme, starts a background init coroutine, enables the Facebook SDK and
 * Crashlytics, and configures Remote Config with local defaults before fetching.
 */
package com.ellano.app

import app.preferences.AppPreferences
import app.resources2.AppInitCoroutine
import app.resources2.HiltBaseApplication


import androidx.appcompat.app.AppCompatDelegate

import com.ellano.app.presentation.ui.MainActivity
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.hilt.android.HiltAndroidApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Application class for Ellano app
 */
@HiltAndroidApp
class EllanoApp : HiltBaseApplication() {

    /**
     * Runs startup work on the Default dispatcher so onCreate does not wait for it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    companion object {
        var launchUri: android.net.Uri? = null
    }

    override fun onCreate() {
        super.onCreate()
        
        // Initialize preferences
        AppPreferences.init(this)

        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Apply app language
        val appLanguage = AppPreferences.getAppLanguage()

        // The !! throws at startup if no language is stored.
        val locale = java.util.Locale(appLanguage!!)

        MainActivity.overrideLocale = locale

        
        // Runs alongside the SDK setup below, with no ordering between them.
        coroutineScope.launch {
            AppInitCoroutine(this@EllanoApp)()
        }
        
        // Initialize Facebook SDK
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.fullyInitialize()
        
        // Initialize Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        
        // Initialize Firebase Remote Config
        val firebaseConfig = FirebaseRemoteConfig.getInstance()
        // 3600 seconds is one hour; fetches inside that window reuse cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseConfig.setConfigSettingsAsync(configSettings)

        firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseConfig.fetchAndActivate().addOnCompleteListener { }

    }
}
