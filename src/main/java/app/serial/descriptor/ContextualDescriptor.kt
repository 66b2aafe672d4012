/*
 * Wraps a NamedDescriptor for one particular class. Element lookups, the element count and the
 * kind all pass straight through to the wrapped descriptor. The serial name adds a class-derived
 * suffix in angle brackets; for example, original name X and suffix Y give X<Y>.
 */
package app.serial.descriptor

import app.serial.kind.DescriptorKind
import kotlin.jvm.internal.i_2
import kotlin.reflect.KClass

internal class ContextualDescriptor(
    original: NamedDescriptor,
    val kClass: KClass<*>
) : Descriptor {
    val original: Descriptor = original
    /**
     * If kClass is not an i_2, this cast throws, so construction fails.
     */
    override val serialName: String = original.serialName + '<' + (kClass as i_2).b() + '>'
    override fun getElementDescriptor(index: Int): Descriptor = original.getElementDescriptor(index)
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)


    override val kind: DescriptorKind get() = original.kind

    override fun equals(other: Any?): Boolean {
        val that = other as? ContextualDescriptor ?: return false
        // Equality needs both an equal original and the same kClass.
        return original == that.original && that.kClass == kClass
    }

    /**
     * The hash is built from kClass and serialName, which itself comes from the original's name
     * and kClass, so equal instances hash alike as long as equal originals have equal names.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
