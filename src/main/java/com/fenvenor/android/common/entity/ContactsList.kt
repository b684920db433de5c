/*
 * Carries a page number, page size and people id, serialized with the keys PageIndex, PageSize and
 * Peopleid.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The defaults give page 1 with a page size of 200, but either one can still be set to null.
 */
@Parcelize
@Serializable
data class ContactsList(
	/*页号*/
    @SerialName("PageIndex") var pageIndex: Int? = 1,
	/*页大小*/
    @SerialName("PageSize") var pageSize: Int? = 200,
    @SerialName("Peopleid") var peopleid: String? = null,
) : Parcelable
