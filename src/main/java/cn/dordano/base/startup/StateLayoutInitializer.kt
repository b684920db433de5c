/*
 * Registers app-wide StateLayout defaults: the custom layouts shown for the empty, loading and
 * error states, and the view id used for retry.
 */
package cn.dordano.base.startup

import android.content.Context
import androidx.startup.Initializer
import cn.dordano.base.R
import com.drake.statelayout.StateConfig

class StateLayoutInitializer : Initializer<Unit> {

    override fun create(context: Context) = setupStateLayout(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * 初始化状态页面布局文件
     */
    fun setupStateLayout(context: Context) {
        StateConfig.emptyLayout = R.layout.custom_empty_view
        StateConfig.loadingLayout = R.layout.custom_loading_view
        StateConfig.errorLayout = R.layout.custom_error_view
        // A click on the view with id btn_retry inside these layouts is treated as a retry.
        StateConfig.setRetryIds(R.id.btn_retry)
    }
}
