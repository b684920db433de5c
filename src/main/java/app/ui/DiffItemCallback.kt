/*
 * Treats two items as the same, and as unchanged, when equals holds, with no payload; DEFAULT
 * keeps these defaults.
 */
package app.ui

interface DiffItemCallback {
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    fun getChangePayload(oldItem: Any, newItem: Any): Any? = null

    object DefaultDiffItemCallback : DiffItemCallback

    companion object {
        @JvmField
        val DEFAULT = DefaultDiffItemCallback
    }
}
