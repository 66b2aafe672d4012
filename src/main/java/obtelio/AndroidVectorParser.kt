/*
 * Reads float attributes from a TypedArray, using a default when the parser's current XML element
 * lacks the attribute. It also collects the array's changing-configuration flags into
 * configChanges on every read.
 */
package obtelio

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils

class AndroidVectorParser(val xmlParser: XmlPullParser) {
    var configChanges = 0
    val pathParser = PathParser()

    fun addConfigChanges(changes: Int) {
        // Flags are merged by bitwise OR, so a bit once set stays set; merging 0b01 and then 0b10
        // leaves 0b11.
        configChanges = changes or configChanges
    }

    fun getNamedFloat(array: TypedArray, name: String, index: Int, default: Float): Float {
        // The presence check looks at the parser's current tag, so the parser must still sit on
        // the element the TypedArray came from.
        val value = if (TypedArrayUtils.hasAttribute(xmlParser, name)) array.getFloat(index, default) else default
        // Flags are merged even when the default is returned.
        addConfigChanges(array.changingConfigurations)
        return value
    }

    /**
     * Equality and the hash cover only xmlParser and configChanges, not the pathParser. The hash
     * changes whenever new config flags are merged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (this.xmlParser != other.xmlParser) return false
        if (this.configChanges != other.configChanges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + configChanges.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$configChanges)"
    }
}
