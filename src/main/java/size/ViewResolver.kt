package size

import android.view.View

/** Holds a [view] whose size is to be resolved. */
interface ViewResolver<T : View> {

    /** The target [View]. */
    val view: T

    /** If true, subtract any padding to get the Size. */
    val subtractPadding: Boolean
}
