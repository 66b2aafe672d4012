/*
 * Supplies one Preferences DataStore per delegate instance, built lazily the first time the
 * delegated property is read on any Context. The store file sits in the application context's
 * datastore directory. Migrations are produced from that same context, and store work runs in the
 * given scope.
 */
package datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

import android.content.Context

import androidx.datastore.dataStoreFile

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope
class DataStoreDelegate(
    private val storeName: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so that a thread taking the lock-free path sees a fully published store; the field
     * is written only inside the lock.
     */
    @Volatile
    private var instance: DataStore<Preferences>? = null
    private val lock = Any()

    // Creates the store once, on first access, using double-checked locking
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // The fast path reads the field once into a local, so the null check and the return use
        // the same value without locking.
        val current = instance
        if (current == null) {
            synchronized(lock) {
                if (instance == null) {
                    val applicationContext = thisRef.applicationContext
                    instance =
                        PreferenceDataStoreFactory.create(
                            corruptionHandler,
                            produceMigrations(applicationContext),
                            scope,
                        ) {
                            applicationContext.dataStoreFile("$storeName.preferences_pb")
                        }
                }
                // Inside the lock the field is non-null here, set either by this call or by a
                // thread that won the race earlier.
                return instance!!
            }
        }
        return current
    }

}
