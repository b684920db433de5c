package size

import android.view.View

/** A [ViewResolver] for a given [view]. */
internal class ViewSizeResolver<T : View>(
    /** The target view. */
    override val view: T,
    /** If true, subtract any padding to get the Size. */
    override val subtractPadding: Boolean
) : ViewResolver<T> {

    /**
     * Equal only when the views are equal and the padding flag matches.
     */
    override fun equals(other: Any?) = this === other
            || other is ViewSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding

    /**
     * This combines the same two fields that equals compares, with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
