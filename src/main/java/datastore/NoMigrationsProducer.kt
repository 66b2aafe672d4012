/*
 * Function object that ignores the given context and returns an empty list.
 */
package datastore

import android.content.Context

object NoMigrationsProducer : (Context) -> List<*> {
    override fun invoke(context: Context): List<*> {
        return emptyList<Any>()
    }
}
