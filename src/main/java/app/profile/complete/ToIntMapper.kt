/*
 * Casts the argument to Number and truncates it to Int, so 2.9 gives 2. A null or non-numeric
 * argument makes the cast throw.
 */
package app.profile.complete

object ToIntMapper : Function1<Any?, Int> {
    override fun invoke(value: Any?) = (value as Number).toInt()

}
