package cn.dordano.base.startup

import android.content.Context
import androidx.startup.Initializer
import cn.dordano.base.R
import statelayout.NetworkInit

class StateLayoutInitializer : Initializer<Unit> {

    override fun create(context: Context) = setupStateLayout(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * 初始化状态页面布局文件
     */
    fun setupStateLayout(context: Context) {
        // These are global defaults set once at startup. The context goes unused because only
        // resource ids are passed.
        NetworkInit.setEmptyLayout(R.layout.custom_empty_view)
        NetworkInit.setLoadingLayout(R.layout.custom_loading_view)
        NetworkInit.setErrorLayout(R.layout.custom_error_view)
        NetworkInit.setRetryId(R.id.btn_retry)
    }
}
