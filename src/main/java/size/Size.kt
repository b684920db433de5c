package size

/**
 * A 2D size primitive.
 */
data class Size(val width:Dimension, val height: Dimension)
{
	/**
	 * Data class equality means any Size(Undefined, Undefined) equals ORIGINAL.
	 */
	companion object {

		/** Return a [Size] with no defined dimensions. */
		@JvmField
		val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
	}
}
