package utils

import androidx.annotation.DrawableRes
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import com.drake.brv.PageRefreshLayout

/**
 * PageRefreshLayout内的缺省页。
 */
object RefreshUtils {
    fun showEmptyState(refresh: PageRefreshLayout, msg: String, @DrawableRes icon: Int) = refresh.stateLayout.showEmpty(msg, icon)

    fun showErrorState(refresh: PageRefreshLayout, msg: String, retryMsg: String, @DrawableRes icon: Int, onRetry: () -> Unit) =
        refresh.stateLayout.showError(msg, retryMsg, icon, onRetry)

    fun hideState(refresh: PageRefreshLayout) = refresh.stateLayout.showContent()
}
