package app.search

/**
 * The kinds of profile the harmony tab adds: another app user by e-mail, a person entered by
 * hand with birth data, or a public figure.
 */
enum class UserType {
    ELLANO_USER,
    MANUEL_USER,
    FAMOUS_USER
}
