// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves. Written from
// the app's callers only. It answers unpaid: no purchase succeeds and no profile holds an active
// access level, unless a test calls setPaidForTest(true). Paywalls and products come from the
// stand-in's own data file, com/selnodex/paywalls.json. Every callback runs on the main thread.
package com.selnodex

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.selnodex.errors.SelnodexError
import com.selnodex.internal.PaywallCatalog
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexProfileParameters
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import com.selnodex.utils.ErrorCallback
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object Selnodex {
    /** The access level a paid profile holds while a test has set paid. */
    private const val PREMIUM_ACCESS_LEVEL = "premium"

    private val lock = Any()

    // The one local profile. identify and updateProfile write it; logout starts a new one.
    private var profileId = UUID.randomUUID().toString()
    private var customerUserId: String? = null
    private var email: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var phoneNumber: String? = null
    private var gender: SelnodexProfile.Gender? = null
    private val customAttributes = LinkedHashMap<String, String>()

    private var paidForTest = false

    /**
     * Checks the key and that the paywall data file reads; [callback] gets null or the error.
     * The stand-in needs nothing from [context]; it stays for the call shape.
     */
    fun activate(context: Context, sdkKey: String, callback: ErrorCallback? = null) {
        val error = if (sdkKey.isBlank()) {
            SelnodexError("the SDK key is blank")
        } else {
            try {
                PaywallCatalog.load()
                null
            } catch (e: SelnodexError) {
                e
            }
        }
        if (callback != null) deliver { callback.onResult(error) }
    }

    /**
     * The paywall placed under [placementId], from the data file. An id the file doesn't hold,
     * or a timeout that isn't positive, gets an error result.
     */
    fun getPaywall(
        placementId: String,
        locale: String? = null,
        loadTimeout: Duration = 5.seconds,
        callback: ResultCallback<SelnodexResult<SelnodexPaywall>>,
    ) {
        val result = try {
            if (!loadTimeout.isPositive()) throw SelnodexError("the load timeout $loadTimeout is not positive")
            val paywall = PaywallCatalog.paywall(placementId, locale)
                ?: throw SelnodexError("no paywall is placed under \"$placementId\"")
            SelnodexResult.Success(paywall)
        } catch (e: SelnodexError) {
            SelnodexResult.Error(e)
        }
        deliver { callback.onResult(result) }
    }

    /** The products of [paywall], in the order the data file lists them. */
    fun getPaywallProducts(
        paywall: SelnodexPaywall,
        callback: ResultCallback<SelnodexResult<List<SelnodexPaywallProduct>>>,
    ) {
        val products = paywall.products
        deliver { callback.onResult(SelnodexResult.Success(products)) }
    }

    fun getProfile(callback: ResultCallback<SelnodexResult<SelnodexProfile>>) {
        val profile = snapshot()
        deliver { callback.onResult(SelnodexResult.Success(profile)) }
    }

    /**
     * Ties the profile to the app's user id. Another user id than the one held starts a new
     * profile for it, without the previous user's fields.
     */
    fun identify(customerUserId: String, callback: ErrorCallback) {
        val error = if (customerUserId.isBlank()) {
            SelnodexError("the customer user id is blank")
        } else {
            synchronized(lock) {
                val held = this.customerUserId
                if (held != null && held != customerUserId) resetProfile()
                this.customerUserId = customerUserId
            }
            null
        }
        deliver { callback.onResult(error) }
    }

    /** Writes the fields that [params] sets into the profile; custom attributes are merged. */
    fun updateProfile(params: SelnodexProfileParameters, callback: ErrorCallback) {
        val error = params.customAttributes.keys.firstOrNull { it.isBlank() }
            ?.let { SelnodexError("a custom attribute key is blank") }
        if (error == null) {
            synchronized(lock) {
                params.email?.let { email = it }
                params.firstName?.let { firstName = it }
                params.lastName?.let { lastName = it }
                params.phoneNumber?.let { phoneNumber = it }
                params.gender?.let { gender = it }
                customAttributes.putAll(params.customAttributes)
            }
        }
        deliver { callback.onResult(error) }
    }

    /**
     * There is no store behind the stand-in, so the purchase fails with an error result, unless
     * a test has set paid: then it succeeds and the profile holds the "premium" access level.
     * [subscriptionUpdateParams] has no store to go to and is not used.
     */
    fun makePurchase(
        activity: Activity,
        product: SelnodexPaywallProduct,
        subscriptionUpdateParams: SelnodexSubscriptionUpdateParameters? = null,
        callback: ResultCallback<SelnodexResult<SelnodexPurchaseResult>>,
    ) {
        val result = when {
            activity.isFinishing ->
                SelnodexResult.Error(SelnodexError("the activity is finishing; ${product.vendorProductId} was not bought"))
            synchronized(lock) { paidForTest } ->
                SelnodexResult.Success(SelnodexPurchaseResult.Success(snapshot()))
            else ->
                SelnodexResult.Error(SelnodexError("purchase of ${product.vendorProductId} failed: no store is available"))
        }
        deliver { callback.onResult(result) }
    }

    /** Nothing was bought, so the profile comes back as it is (paid only if a test set it). */
    fun restorePurchases(callback: ResultCallback<SelnodexResult<SelnodexProfile>>) {
        val profile = snapshot()
        deliver { callback.onResult(SelnodexResult.Success(profile)) }
    }

    /** Drops the user id and every field; a new anonymous profile follows. */
    fun logout(callback: ErrorCallback) {
        synchronized(lock) {
            resetProfile()
            customerUserId = null
        }
        deliver { callback.onResult(null) }
    }

    /** The stand-in sends no analytics; a screen order below 1 is an error. */
    fun logShowOnboarding(
        name: String?,
        screenName: String?,
        screenOrder: Int,
        callback: ErrorCallback? = null,
    ) {
        val error = if (screenOrder < 1) {
            SelnodexError("screen order $screenOrder of ${screenName ?: name} is below 1")
        } else {
            null
        }
        if (callback != null) deliver { callback.onResult(error) }
    }

    /**
     * Links an outside id (e.g. "firebase_app_instance_id") to the profile. The stand-in sends it
     * nowhere; a blank key or value is an error.
     */
    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        val error = when {
            key.isBlank() -> SelnodexError("the integration identifier key is blank")
            value.isBlank() -> SelnodexError("the integration identifier $key is blank")
            else -> null
        }
        deliver { callback.onResult(error) }
    }

    /**
     * Test hook, called by tests only: with true, purchases succeed and every profile the SDK
     * reports holds the active "premium" access level; false (the start) restores unpaid.
     */
    @VisibleForTesting
    @JvmStatic
    fun setPaidForTest(paid: Boolean) {
        synchronized(lock) { paidForTest = paid }
    }

    /** Whether the profile holds an active access level (the paywall view asks before a plan change). */
    internal fun hasActiveAccessLevel(): Boolean =
        snapshot().accessLevels.values.any { it.isActive }

    private fun resetProfile() {
        profileId = UUID.randomUUID().toString()
        email = null
        firstName = null
        lastName = null
        phoneNumber = null
        gender = null
        customAttributes.clear()
    }

    private fun snapshot(): SelnodexProfile = synchronized(lock) {
        val accessLevels = if (paidForTest) {
            mapOf(PREMIUM_ACCESS_LEVEL to SelnodexProfile.AccessLevel(PREMIUM_ACCESS_LEVEL, isActive = true))
        } else {
            emptyMap()
        }
        SelnodexProfile(
            profileId = profileId,
            customerUserId = customerUserId,
            accessLevels = accessLevels,
            email = email,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            gender = gender,
            customAttributes = LinkedHashMap(customAttributes),
        )
    }

    private fun deliver(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
