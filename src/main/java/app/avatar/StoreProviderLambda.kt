/*
 * Wraps a provider function and reshapes its result by kind. Some kinds call it only for its
 * effect and return Unit or true. One kind checks that the returned file is a Preferences file,
 * and every other kind casts the result to a ViewModelStoreOwner.
 */
package app.avatar

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File

class StoreProviderLambda(
    val provider: () -> Any?,
    val kind: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        when(kind) {
            2 -> {
                provider()
                return Unit
            }
            3 -> {
                provider()
                return Unit
            }
            5 -> {
                provider()
                return Unit
            }
            22 -> {
                provider()
                return true
            }
            23 -> {
                provider()
                return true
            }
            28 -> {
                val file = provider() as File
                // The empty default means a name without a dot, such as "prefs", yields an empty
                // extension and then fails the check below.
                val fileExtension = file.name.substringAfterLast('.', "")
                if (fileExtension == "preferences_pb") {
                    return file
                } else {
                    throw IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb").toString())
                }
            }
            else -> {
                return provider() as ViewModelStoreOwner
            }
        }
    }
}
