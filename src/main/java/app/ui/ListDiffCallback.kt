package app.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * The new list comes before the old one; swapping the arguments inverts the diff.
 */
class ListDiffCallback(
    private val newList: List<Any?>?,
    private val oldList: List<Any?>?,
    val callback: DiffItemCallback,
) : DiffUtil.Callback() {

    // Compares the items at both positions; two null items count as equal.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null list reports size 0, so this only guards calls made with positions anyway.
        if (oldList == null || newList == null) return false
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // The callback never receives null; a null paired with a non-null item is different.
        return if (oldItem == null || newItem == null) {
            oldItem === newItem
        } else {
            callback.areItemsTheSame(oldItem, newItem)
        }
    }

    // Compares the contents at both positions; two null items count as equal.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList == null || newList == null) return false
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem == null || newItem == null) {
            oldItem === newItem
        } else {
            callback.areContentsTheSame(oldItem, newItem)
        }
    }

    // Change payload for the items at both positions, if any.
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        if (oldList == null || newList == null) return null
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // No payload is produced when either item is null.
        return if (oldItem == null || newItem == null) {
            null
        } else {
            callback.getChangePayload(oldItem, newItem)
        }
    }

    // Size of the new list.
    override fun getNewListSize(): Int {
        // A null list counts as empty.
        return newList?.size ?: 0
    }

    // Size of the old list.
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }
}
