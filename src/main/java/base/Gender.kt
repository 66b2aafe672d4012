package base

/**
 * A person's gender under the id the backend's gender list uses: 1 male, 2 female, any other
 * id other (the ids the user profile sends on, see userops.UserLoadedHandler).
 */
enum class Gender(val id: Int) {
    MALE(1),
    FEMALE(2),
    OTHER(3)
}
