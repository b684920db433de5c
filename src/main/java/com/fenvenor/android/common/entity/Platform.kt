/*
 * Serializable category record with ids, names, a selection flag and a project count, shown in a
 * pull-down chooser through TextItem.
 */
package com.fenvenor.android.common.entity

import com.fenvenor.android.common.popup.PullDownChoosePop.TextItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Platform(
    var categoryId: Long = 0,

    var parentId: Long = 0,

    var platName: String = "",

    var categoryName: String = "",

    var platCategoryId: Long = 0,

    var isSelected: Boolean = false,

    var appendStr: String? = null,

    @SerialName("ProjectCount") var projectCount: Long = 0,

) : TextItem {
    /**
     * The chooser shows categoryName, not platName, as each item's label.
     */
    override fun getText(): String = categoryName
}
