package size

import androidx.annotation.Px

/** The dimension (width or height) of a size. */
sealed class Dimension {

    /** The dimension is a pixel value equal to [px]. */
    class Pixels : Dimension {

        @JvmField val px: Int

        /**
         * Zero and negative values throw IllegalArgumentException, so an existing Pixels always
         * holds a positive px.
         */
        constructor(@Px px: Int) : super() {
            require(px > 0) { "px must be > 0." }
            this.px = px
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true;
            }
            return other is Pixels && px == other.px;
        }

        override fun hashCode(): Int {
            // Using px as the hash matches equals, which compares px alone.
            return px;
        }

        override fun toString(): String {
            return px.toString()
        }
    }

    /** The dimension is undefined. */
    object Undefined : Dimension() {
        /**
         * This is a singleton, so equality is by identity.
         */
        override fun toString(): String {
            return "Dimension.Undefined";
        }
    }
}

/** Pixels of this value, as [Size]'s helpers take them. */
val Int.px: Dimension.Pixels get() = Dimension.Pixels(this)
