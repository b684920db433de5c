package size

/**
 * Used to return a [Size].
 */
interface SizeResolver {
    /**
     * Returns the resolved size.
     */
    suspend fun size(): Size
}
