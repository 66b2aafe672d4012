package constants

/**
 * A country as the phone-code pickers list it: its name and its dialling code. Rows show
 * "name code", and a pick hands on the code.
 */
data class CountryCode(
    val name: String,
    val code: String
)
