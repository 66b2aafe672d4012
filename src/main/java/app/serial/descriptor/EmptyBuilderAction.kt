/*
 * One shared instance serves any descriptor-building call that needs a configuration block but has
 * nothing to apply.
 */
package app.serial.descriptor

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Builder block that configures nothing. */
object EmptyBuilderAction: (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) = Unit
}
