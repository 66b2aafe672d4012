/*
 * Turns any value into its toString text, so null becomes "null".
 */
package ralterex

object StringifyFunction : (Any?) -> String {
    override fun invoke(p1: Any?): String {
        return p1.toString()
    }
}
