/*
 * Builds a Coil transition that fades a target's current drawable into the drawable of an image
 * result. Coil calls the Factory for each result, and the Factory returns a DrawableTransition
 * only for successful loads not served from the memory cache, with the no-op fallback otherwise.
 * transition() then wraps both drawables in a CrossfadeDrawable and hands it to the target's
 * success or error callback.
 */
package app.transition

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget

class DrawableTransition @JvmOverloads constructor(
    private val source: TransitionTarget,
    private val target: ImageResult,
    val durationMillis: Int = 100,
    val isCrossFade: Boolean = false) : Transition {

    init {
        // A zero or negative duration is rejected at construction, so transition() never builds a
        // drawable with a non-positive duration.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is true unless target is a SuccessResult whose isPlaceholderCached is true.
        val params = CrossfadeDrawable(
            source.drawable,
            target.drawable,
            target.request.scale,
            durationMillis,
            target !is SuccessResult || !target.isPlaceholderCached,
            isCrossFade
        )
        // ImageResult has only these two subtypes, so each target reaches one callback; the
        // ErrorResult branch is reached only by direct construction, since the Factory never
        // passes an error result.
        when (target) {
            is SuccessResult -> source.onSuccess(params)
            is ErrorResult -> source.onError(params)
        }
    }

    /** A factory that creates [DrawableTransition] instances. */
    class Factory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val isCrossFade: Boolean = false
    ) : Transition.Factory {


        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * Only SuccessResult targets not from DataSource.MEMORY_CACHE get this transition; all other
         * cases use the Transition.Factory.NONE fallback.
         */
        override fun create(source: TransitionTarget, target: ImageResult): Transition {
            if (target !is SuccessResult) {
                return Transition.Factory.NONE.create(source, target)
            }
            if (target.dataSource == DataSource.MEMORY_CACHE) {
                return Transition.Factory.NONE.create(source, target)
            }

            return DrawableTransition(source, target, durationMillis, isCrossFade)
        }

        override fun equals(other: Any?) =
            other is Factory && durationMillis == other.durationMillis && isCrossFade == other.isCrossFade

        /**
         * Kept consistent with equals: 100 ms without crossfade gives 31 * 100 + 1237 = 4337.
         */
        override fun hashCode() =
            31 * durationMillis + isCrossFade.hashCode()
    }
}
