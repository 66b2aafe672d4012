/*
 * Adds shared headers to each outgoing OkHttp request and passes the rebuilt request down the
 * chain. The language, device ID, timezone, os and build headers are always set, and a bearer
 * Authorization header is added only when an access token is stored.
 */
package app.markers

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.preferences.AppPreferences
import java.util.TimeZone

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(context: Interceptor.Chain): Response {
        var language = AppPreferences.getAppLanguage()
        // A stored language of az is sent as tr.
        if (language == "az") { language = "tr" }
        var req: Request
        // A missing token selects the branch without Authorization; both branches throw if no
        // device_id is stored.
        if (AppPreferences.preferences.getString("accesToken", null) == null) {
            // Accept-Timezone is the raw UTC offset in whole minutes, without daylight saving:
            // UTC+3 is 10800000 ms, so 10800000 / 60 / 1000 gives 180.
            req = context.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept-Language", language)
                .header("DeviceID", AppPreferences.preferences.getString("device_id", null)!!)
                .header("Accept-Timezone", (TimeZone.getDefault().rawOffset / 60 / 1000).toString())
                .header("os", "android")
                .header("build", "188")
                .build()
        } else {
            req = context.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept-Language", language)
                .header("DeviceID", AppPreferences.preferences.getString("device_id", null)!!)
                .header("Authorization", "bearer "+AppPreferences.preferences.getString("accesToken", null)!! )
                .header("Accept-Timezone", (TimeZone.getDefault().rawOffset / 60 / 1000).toString())
                .header("os", "android")
                .header("build", "188")
                .build()
        }
        return context.proceed(req)
    }
}
