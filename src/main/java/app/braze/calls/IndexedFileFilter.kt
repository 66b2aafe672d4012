/*
 * Acts as a single FilenameFilter type whose constructor index chooses the acceptance test.
 * Indexes 0 to 6 pass the directory and name unchanged to a static routine, and every other index
 * applies a built-in check on the name.
 */
package app.braze.calls

import com.braze.Braze
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

class IndexedFileFilter(val index: Int) : FilenameFilter {
    override fun accept(file: File, name: String?): Boolean {
        return when (index) {
            0 -> Braze.w(file, name)
            1 -> CrashlyticsReportPersistence.a(file, name)
            2 -> CrashlyticsReportPersistence.b(file, name)
            3 -> InstrumentUtility.b(file, name)
            4 -> InstrumentUtility.c(file, name)
            5 -> InstrumentUtility.a(file, name)
            6 -> ErrorReportHandler.b(file, name)
            // directories named like cpu0, cpu1, ...
            else -> if (File(file, name).isDirectory) {
                    // matches() needs the whole name to fit the pattern, so cpu3a fails even
                    // though it begins with cpu3.
                    Pattern.compile("^cpu[0-9]+").matcher(name).matches()
                } else {
                    false
                }
        }
    }
}
