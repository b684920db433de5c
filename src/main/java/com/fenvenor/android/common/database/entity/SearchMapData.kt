/*
 * Stores a time range and project purpose and stage values as a Room table row that can also be
 * parcelled and serialized.
 */
package com.fenvenor.android.common.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The id column gets a unique index; a null id lets Room assign the key on insert.
 */
@Entity(
    indices = [
        Index(value = arrayOf("id"), unique = true)
    ]
)
/**
 * Parcelize builds the Parcelable code from all seven constructor properties.
 */
@Parcelize
@Serializable
data class SearchMapData(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    var beginUpdateTime: String? = null,

    var endUpdateTime: String? = null,

    var projectPurposeIDs: String? = null,

    var projectStageIDs: String? = null,

    var projectPurpose: String? = null,

    var projectStage: String? = null,
) : Parcelable
