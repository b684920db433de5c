package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * By default this asks for the first page of 200 entries.
 */
@Parcelize
@Serializable
data class ContactsList(
	/*页号*/
    var PageIndex: Int? = 1,
	/*页大小*/
    var PageSize: Int? = 200,
    var Peopleid: String? = null,
) : Parcelable
