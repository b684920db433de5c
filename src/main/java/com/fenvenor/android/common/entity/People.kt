package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, so renaming one changes the format; fields without
 * defaults must be present when decoding.
 */
@Serializable
@Parcelize
data class People(
    val Department: String,
    val EMail: String,
    val ID: String,
    val Job: String,
    val PeopleName: String,
    val Phone: String,
    val ProjectTotal: Int,
    var RelationshipMarkStatus: Int,
    val Remark: String,
    val IsExistPeoplePhoneHistory: Boolean = false,
    val TagList: List<Tag>,
    val Tel: String,
    @Transient
    var TelList: List<String>? = null,
    var telChecked: Boolean = false,
    var phoneChecked: Boolean = false
): Parcelable
