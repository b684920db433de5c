package app.transition

import g4.b_2
import app.viewtarget.e_2
import app.viewtarget.i_2
import app.viewtarget.q_2
import app.transition.c_2
import app.transition.d_2

class DrawableTransition @JvmOverloads constructor(
    private val source: d_2,
    private val target: i_2,
    val durationMillis: Int = 100,
    val isCrossFade: Boolean = false) : c_2 {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun a() {
        // The fifth argument is true unless target is a q_2 whose h() returns true.
        val params = b_2(
            source.drawable,
            target.a(),
            target.b().J(),
            durationMillis,
            target !is q_2 || !target.h(),
            isCrossFade
        )
        when (target) {
            is q_2 -> source.h(params)
            is e_2 -> source.o(params)
        }
    }

    /** A factory that creates [DrawableTransition] instances. */
    class Factory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val isCrossFade: Boolean = false
    ) : c_2.a_2 {


        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * Only q_2 targets not from e4.d_2.MEMORY_CACHE get this transition; all other cases use
         * the c_2.a_2.b fallback.
         */
        override fun a(source: d_2, target: i_2): c_2 {
            if (target !is q_2) {
                return c_2.a_2.b.a(source, target)
            }
            if (target.e() == e4.d_2.MEMORY_CACHE) {
                return c_2.a_2.b.a(source, target)
            }

            return DrawableTransition(source, target, durationMillis, isCrossFade)
        }

        override fun equals(other: Any?) =
            other is Factory && durationMillis == other.durationMillis && isCrossFade == other.isCrossFade

        /**
         * This uses the same two fields as equals. For example, (100, false) gives 3100 + 1237 =
         * 4337 on the JVM.
         */
        override fun hashCode() =
            31 * durationMillis + isCrossFade.hashCode()
    }
}
