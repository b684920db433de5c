package navigation

import android.os.Bundle
import com.therouter.TheRouter

/**
 * Opens a route of the a/ maps. The block fills the bundle that the target reads with
 * intent.getBundleExtra("bundle_name"); the bundle is there, empty, when no block is given.
 */
object Navigator {
    val instance: Navigator
        get() = this

    fun navigate(path: String, block: Bundle.() -> Unit = {}) =
        TheRouter.build(path).withBundle("bundle_name", Bundle().apply(block)).navigation()

    fun goto(path: String, block: Bundle.() -> Unit = {}) = navigate(path, block)

    fun open(path: String) = navigate(path)
}
