package app.markers

import Ec.V_2
import Ec.j0_2
import Ec.p0_2
import Kc.h_2
import app.preferences.AppPreferences
import java.util.TimeZone

class AuthHeaderInterceptor : V_2 {
    override fun a(context: h_2): p0_2 {
        var language = AppPreferences.getAppLanguage()
        // Azerbaijani is sent as Turkish in Accept-Language; every other language code passes
        // through unchanged.
        if (language == "az") { language = "tr" }
        var req: j0_2
        // Authorization is only added when "accesToken" is stored. Both branches throw if
        // "device_id" is missing.
        if (AppPreferences.getPreferences().getString("accesToken", null) == null) {
            // Accept-Timezone is the raw offset in minutes, ignoring daylight saving: UTC+3 gives
            // 10800000 / 60 / 1000 = 180.
            req = context.e.b()
                .a("Content-Type", "application/json")
                .a("Accept-Language", language)
                .a("DeviceID", AppPreferences.getPreferences().getString("device_id", null)!!)
                .a("Accept-Timezone", (TimeZone.getDefault().rawOffset / 60 / 1000).toString())
                .a("os", "android")
                .a("build", "188")
                .b()
        } else {
            req = context.e.b()
                .a("Content-Type", "application/json")
                .a("Accept-Language", language)
                .a("DeviceID", AppPreferences.getPreferences().getString("device_id", null)!!)
                .a("Authorization", "bearer "+AppPreferences.getPreferences().getString("accesToken", null)!! )
                .a("Accept-Timezone", (TimeZone.getDefault().rawOffset / 60 / 1000).toString())
                .a("os", "android")
                .a("build", "188")
                .b()
        }
        return context.b(req)
    }
}
