// Stand-in for drake StateLayout's com.drake.statelayout.StateConfig: the app-wide default layouts of
// the loading, empty and error states and the ids of the views that retry.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    var emptyLayout = View.NO_ID

    @LayoutRes
    var errorLayout = View.NO_ID

    @LayoutRes
    var loadingLayout = View.NO_ID

    internal var retryIds = intArrayOf()

    /** Clicking a view with one of [ids] in the empty or error state shows loading again. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
