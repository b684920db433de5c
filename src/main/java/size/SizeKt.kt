package size

import androidx.annotation.Px

/** A helper function to reduce the verbosity of creating a pixel [Size]. */
@JvmName("create")
fun Size(@Px width: Int, @Px height: Int) = Size(width.px, height.px)

/** A helper function to reduce the verbosity of creating a [Size] where only one dimension is defined. */
@JvmName("create")
fun Size(@Px width: Int, height: Dimension) = Size(width.px, height)

/** A helper function to reduce the verbosity of creating a [Size] where only one dimension is defined. */
@JvmName("create")
fun Size(width: Dimension, @Px height: Int) = Size(width, height.px)

/**
 * Returns a [Size] with no defined dimensions.
 */
@Deprecated(
    message = "Migrate to 'coil.size.Size.ORIGINAL'.",
    replaceWith = ReplaceWith(expression = "Size.ORIGINAL", imports = ["coil.size.Size"])
)
/**
 * This is the same instance as Size.ORIGINAL, so comparing by identity or by equals gives the same
 * result.
 */
val ORIGINAL: Size get() = Size.ORIGINAL

/** Returns true if this is [Size.ORIGINAL]. */
inline val Size.isOriginal: Boolean get() = this == Size.ORIGINAL
