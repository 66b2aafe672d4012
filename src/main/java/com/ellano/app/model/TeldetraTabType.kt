package com.ellano.app.model

enum class TeldetraTabType(val typeValue: String) {
    BIRTH_CHART("birth-chart"),
    SOLLANEX("sollanex"),
    TELDETRA("teldetra");
    companion object {
        fun fromValue(value: String?): TeldetraTabType {
            // A null or unknown value falls back to TELDETRA.
            return entries.find { it.typeValue == value } ?: TELDETRA
        }
    }
}
