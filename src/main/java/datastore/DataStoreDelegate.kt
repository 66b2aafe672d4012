package datastore

import M.h0_2

import app.datastore.impl.d_2
import app.datastore.impl.e_2

import android.content.Context

import androidx.datastore.dataStoreFile

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope
class DataStoreDelegate(
    private val storeName: String,
    private val serializer: h0_2,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, d_2> {
    @Volatile
    private var instance: d_2? = null
    private val lock = Any()

    // Creates the store once, on first access, using double-checked locking
    override fun getValue(thisRef: Context, property: KProperty<*>): d_2 {
        // A single volatile read; once the store is set, it returns without locking.
        val current = instance
        if (current == null) {
            synchronized(lock) {
                // Check again under the lock, since another thread may have built the store while
                // this one waited.
                if (instance == null) {
                    // Only the application context is used, for both the migrations and the file
                    // location.
                    val applicationContext = thisRef.applicationContext
                    instance =
                        e_2.a(
                            serializer,
                            produceMigrations(applicationContext),
                            scope,
                        ) {
                            applicationContext.dataStoreFile(storeName)
                        }
                }
                return instance!!
            }
        }
        return current
    }

}
