/*
 * Applies a fixed transform to the list element at the requested index.
 */
package app.chat.hilt

class LazyItemProvider(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val element = items[index]
        return transform(element)
    }
}
