package size

/**
 * Returns a given [size].
 */
internal class FixedSizeResolver(
    /** The [size] of the target. */
    private val size: Size
) : SizeResolver {

    override suspend fun size() = size

    /**
     * Equality and the hash both follow the wrapped Size value.
     */
    override fun equals(other: Any?) = this === other || other is FixedSizeResolver && size == other.size

    override fun hashCode(): Int = size.hashCode()

}
