/*
 * A PaywallState that carries a list payload with a type label and prints itself as Success(...).
 */
package app.brabetia

internal data class TypedSuccess(
    val data: List<*>,
    val type: String
) : PaywallState() {
    override fun toString(): String = "Success(data=$data, type=$type)"
}
