package app.config

/**
 * Turns one model into another: server entities into the view objects the screens draw.
 */
interface Mapper<I, O> {

    fun map(input: I): O

    /** Maps each element in order. */
    fun mapList(list: List<@JvmSuppressWildcards I>): List<O> = list.map { map(it) }
}
