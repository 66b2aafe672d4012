package com.ellano.app.model.discoveryData

/** The content types a followed profile's detail holds; [value] is the type the server sends. */
enum class DiscoveryType(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    WEEKLY_COMPATIBILITY("weekly-compatibility"),
    GENERAL_COMPATIBILITY("general-compatibility")
}
