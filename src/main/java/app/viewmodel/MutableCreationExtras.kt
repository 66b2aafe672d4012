/*
 * CreationExtras that copy another set's entries at construction and then accept more entries by
 * key.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = EmptyCreationExtras) :
    CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }

    override fun <T> get(key: Key<T>): T? {
        return extras[key] as T?
    }

    operator fun <T> set(key: Key<T>, value: T) {
        extras[key] = value
    }
}
