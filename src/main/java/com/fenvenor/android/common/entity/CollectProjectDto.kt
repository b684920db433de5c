/*
 * Carries a paged project query that kotlinx.serialization can encode and that Android can pass
 * through a Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must always change together. Nullable lists of
 * RegionID and PurposeID, and the nullable amounts, are preceded by a presence flag. String lists
 * and strings rely on Parcel's own null handling. CREATOR hands the Creator to the framework.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Properties without SerialName keep their Kotlin names as keys, such as pageIndex, while
 * annotated ones use the capitalized key given.
 */
@Serializable
data class CollectProjectDto(
    var pageIndex: Int = 1,
    val pageSize: Int = 20,
    @SerialName("ProjectIDs") val projectIDs: List<String>? = null,
    @SerialName("ProjectName") var projectName: String? = null,
    var regionIDs: List<RegionID>? = null,
    var projectStageIDs: List<PurposeID>? = null,
    val projectClassifyIDs: List<String>? = null,
    var projectPurposeIDs: List<PurposeID>? = null,
    @SerialName("MinAmount") val minAmount: Int? = null,
    @SerialName("MaxAmount") var maxAmount: Int? = null,
    @SerialName("StartDate") var startDate: String? = null,
    @SerialName("EndDate") var endDate: String? = null,
) : Parcelable {
    /**
     * Returning 0 means no special contents, such as file descriptors, are declared.
     */
    override fun describeContents(): Int = 0

    // Nullable lists and numbers are preceded by a 1/0 flag telling whether a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        // writeStringList records null itself, so no flag is written here; createStringArrayList
        // in Creator reads it back.
        parcel.writeStringList(projectIDs)
        parcel.writeString(projectName)
        // A two-item list writes 1, then 2, then each item's own fields; a null list writes only
        // 0.
        regionIDs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        projectStageIDs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(projectClassifyIDs)
        projectPurposeIDs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        // For example, minAmount = 500 writes 1 then 500, while null writes a single 0, so a
        // stored amount of 0 stays distinct from null.
        minAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        maxAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    /**
     * A reordering on either side shifts every later read onto the wrong field.
     */
    class Creator : Parcelable.Creator<CollectProjectDto> {
        override fun createFromParcel(parcel: Parcel): CollectProjectDto {
            val pageIndex = parcel.readInt()
            val pageSize = parcel.readInt()
            val projectIDs = parcel.createStringArrayList()
            val projectName = parcel.readString()
            // Flag 0 yields null rather than an empty list; an empty list was written as 1, 0 and
            // comes back as an empty ArrayList.
            val regionIDs = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                ArrayList<RegionID>(count).apply {
                    repeat(count) {
                        // The creator returned by parcelableCreator must consume exactly the bytes
                        // that item.writeToParcel wrote, or the following fields are misread.
                        add(parcelableCreator<RegionID>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val projectStageIDs = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                ArrayList<PurposeID>(count).apply {
                    repeat(count) {
                        add(parcelableCreator<PurposeID>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val projectClassifyIDs = parcel.createStringArrayList()
            val projectPurposeIDs = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                ArrayList<PurposeID>(count).apply {
                    repeat(count) {
                        add(parcelableCreator<PurposeID>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            // A nonzero flag means the next int is the amount itself.
            val minAmount = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val maxAmount = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            // Named arguments keep each read value bound to its own property regardless of
            // constructor order.
            return CollectProjectDto(
                pageIndex = pageIndex,
                pageSize = pageSize,
                projectIDs = projectIDs,
                projectName = projectName,
                regionIDs = regionIDs,
                projectStageIDs = projectStageIDs,
                projectClassifyIDs = projectClassifyIDs,
                projectPurposeIDs = projectPurposeIDs,
                minAmount = minAmount,
                maxAmount = maxAmount,
                startDate = startDate,
                endDate = endDate
            )
        }

        /**
         * The framework fills the returned array of nulls itself.
         */
        override fun newArray(size: Int): Array<CollectProjectDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a Parcelable
         * class's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CollectProjectDto> = Creator()
    }
}
