package app.serial.descriptor

/** Builder block that configures nothing. */
object UnitLambda: (DescriptorBuilder) -> Unit {
    /**
     * Leaves the builder untouched; the single shared instance can serve as a default block.
     */
    override fun invoke(builder: DescriptorBuilder) = Unit
}
