/*
 * Registers this device with the backend: registerDevice fills deviceParams with build details, an
 * os code of 2, the given app version and the stored device id, then posts them to the
 * device-register endpoint and ignores the typed response.
 */
package com.ellano.app.presentation.viewModel.deviceViewModel

import android.os.Build
import com.ellano.app.utils.SingleLiveEvent
import app.preferences.AppPreferences
import com.ellano.app.model.loginData.RegisterDeviceData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.DeviceApiClient
import network.HttpMethod

@HiltViewModel
class DeviceRegisterViewModel @Inject constructor(
    private val apiService: DeviceApiClient
) : BaseViewModel() {


    /**
     * Kept across calls; every call overwrites the same six keys, so a repeated call sends the
     * same set of fields.
     */
    private val deviceParams = HashMap<String, Any>()

    val registrationState = SingleLiveEvent<Any?>()


    suspend fun registerDevice(
        appVersion: String,
    ) {
        deviceParams.put("devicebrand", Build.MANUFACTURER)
        deviceParams.put("devicemodel", Build.MODEL + "-" + Build.BRAND)
        deviceParams.put("os", 2)
        deviceParams.put("appversion", appVersion)
        deviceParams.put("osversion", Build.VERSION.SDK_INT.toString())
        // With no stored device_id, toString on the null gives the text "null", and that text is
        // sent as the id.
        deviceParams.put("deviceid", AppPreferences.preferences.getString("device_id", null).toString())
        apiService.request(
            apiService.apiInterface,
            HttpMethod.POST,
            "/api/user/device-register",
            RegisterDeviceData::class.java,
            deviceParams,
        )
        // The caller sets registrationState once this returns without throwing (SplashFragment's
        // launchRequest); the response is not read.
    }
}
