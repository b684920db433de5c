package size

import android.content.Context

import kotlin.math.max

/**
 * Returns a square [Size] whose sides equal the larger display dimension in pixels.
 */
internal class DisplaySizeResolver(
    /** The context used to retrieve `displayMetrics`.  */
    private val context: Context
) : SizeResolver {
    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // The larger side is used for both sides. For example, 1080x2400 gives 2400x2400, so the
        // result is the same in either orientation.
        val size = max(metrics.widthPixels, metrics.heightPixels).px
        return Size(size, size)
    }

    /**
     * Two resolvers are equal when they hold equal contexts.
     */
    override fun equals(other: Any?) = this === other || other is DisplaySizeResolver && context == other.context

    override fun hashCode(): Int = context.hashCode()

}
