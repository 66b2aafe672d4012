package com.ellano.app.model.birthdayData

/**
 * The outcome of the birthday check on home: the user's age, which greeting is due (null when
 * none) and whether home should open it. shouldNavigate is cleared once the greeting was opened.
 */
data class BirthdayData(
    val age: Int?,
    val birthdayStatus: BirthdayType?,
    var shouldNavigate: Boolean,
)
