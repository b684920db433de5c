package recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import divider.DividerItemDecoration

/**
 * 列表的布局、分割线、适配器与数据。
 */
object RecyclerUtils {
    fun layoutManager(view: RecyclerView, orientation: Int = RecyclerView.VERTICAL): RecyclerView = view.linear(orientation)

    fun createGrid(view: RecyclerView, spanCount: Int, orientation: Int, reverseLayout: Boolean, scrollEnabled: Boolean): RecyclerView =
        view.grid(spanCount, orientation, reverseLayout, scrollEnabled)

    /**
     * 条目之间thickness像素的分割线。
     */
    fun divider(view: RecyclerView, thickness: Int): RecyclerView = view.apply {
        addItemDecoration(DividerItemDecoration().apply { setThickness(thickness) })
    }

    fun setup(view: RecyclerView, block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter = view.setup(block)

    fun setData(view: RecyclerView, list: List<Any?>?) {
        view.models = list
    }
}

fun RecyclerView.submitModels(list: List<Any?>?) {
    models = list
}
