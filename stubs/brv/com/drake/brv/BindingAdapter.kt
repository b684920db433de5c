// Stand-in for BRV's com.drake.brv.BindingAdapter: a RecyclerView adapter whose row layout follows the
// model's type (typePool/interfacePool, addType) and whose rows are filled by the caller's onBind and
// onClick blocks; models, footers and the holder's model access as the app calls them.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.ItemDifferCallback
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null

    /** Layouts of model types matched exactly by class. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layouts of interface types matched by instanceof. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    var itemDifferCallback: ItemDifferCallback = object : ItemDifferCallback {}

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val footers = mutableListOf<Any?>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = { layout }
        else typePool[typeOf<M>()] = { layout }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** [block] runs when the view with one of [id] inside a row is clicked; its argument is that id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    /** [block] would be told of a row's checked state changing; the app checks no rows through the adapter. */
    @Suppress("UNUSED_PARAMETER")
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
    }

    var models: List<Any?>? = null
        set(value) {
            @Suppress("UNCHECKED_CAST")
            field = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    val modelCount get() = models?.size ?: 0

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    fun clearFooter() {
        if (footers.isEmpty()) return
        val count = footers.size
        footers.clear()
        notifyItemRangeRemoved(modelCount, count)
    }

    fun isFooter(position: Int) = position >= modelCount && position < itemCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        (if (position < modelCount) models!![position] else footers[position - modelCount]) as M

    override fun getItemCount() = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NullPointerException("model at $position is null")
        typePool.entries.firstOrNull { (it.key.classifier as KClass<*>).javaObjectType == model.javaClass }
            ?.let { return it.value(model, position) }
        interfacePool.entries.firstOrNull { (it.key.classifier as KClass<*>).isInstance(model) }
            ?.let { return it.value(model, position) }
        throw NoSuchElementException("no layout added for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel(position)
        onBind?.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model of this row, set before each onBind. */
        var _data: Any? = null
            internal set

        @get:JvmName("modelValue")
        val model: Any? get() = _data

        /** The row's place among the models. */
        val modelPosition get() = layoutPosition

        var viewBinding: ViewBinding? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        /** The row's binding, made once through the binding class's static bind(View). */
        inline fun <reified VB : ViewBinding> getBinding(): VB = viewBinding as? VB
            ?: (VB::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as VB)
                .also { viewBinding = it }
    }
}
