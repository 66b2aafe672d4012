/*
 * Error state that carries a message and prints it as Error.
 */
package app.calendar

data class CalendarErrorState(
    val message: String,
) : BaseState() {
    override fun toString(): String = "Error(message=$message)"
}
