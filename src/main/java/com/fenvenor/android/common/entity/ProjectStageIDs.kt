/*
 * Pairs a project type code with a subtype code; either defaults to null when absent.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProjectStageIDs(
    val firstCode: Int? = null,  //项目类型的code
    val secondCode: Int? = null  //项目子类型的code
) : Parcelable
