/*
 * Holds company search criteria, serialized with kotlinx.serialization and written by hand to an
 * Android Parcel. writeToParcel and Creator.createFromParcel must mirror each other field by
 * field. Each nullable number, boolean and list is preceded by an int flag, 0 for null and 1 for
 * present, while strings are written directly. Adding, removing or reordering a field means
 * changing both methods at the same position.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only the two ID lists get explicit JSON key names with a leading capital; the other properties
 * serialize under their Kotlin names.
 */
@Serializable
data class SearchCompanyDto(
    var keyword: String? = null,
    var pageIndex: Int? = 1,
    var pageSize: Int? = 20,
    val isAccurate: Boolean? = null,
    var companyRoleId: Int? = null,
    var people: String? = null,
    var peoplePhone: String? = null,
    var regionIDs: List<RegionID>? = null,
    @SerialName("CompanyRoleIDs") var companyRoleIDs: List<PurposeID>? = null,
    @SerialName("ProjectPurposeIDs") var projectPurposeIDs: List<PurposeID>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        // For example, pageIndex 3 writes 1 then 3, while null writes a single 0. The reader must
        // check the flag before it reads a value.
        if (pageIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageIndex!!)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        }
        if (isAccurate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as the int 1 or 0 and is read back as value != 0.
            parcel.writeInt(if (isAccurate) 1 else 0)
        }
        if (companyRoleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyRoleId!!)
        }
        parcel.writeString(people)
        parcel.writeString(peoplePhone)

        if (regionIDs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader can allocate the list and loop
            // exactly that many times. An empty list writes 1 then 0, which is distinct from null,
            // which writes only 0.
            parcel.writeInt(regionIDs!!.size)
            // Elements carry no per-element null flag, so every list entry must be non-null.
            regionIDs!!.forEach { it.writeToParcel(parcel, flags) }
        }

        if (companyRoleIDs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyRoleIDs!!.size)
            companyRoleIDs!!.forEach { it.writeToParcel(parcel, flags) }
        }

        if (projectPurposeIDs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectPurposeIDs!!.size)
            projectPurposeIDs!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0, declaring no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCompanyDto> = Creator()
    }

    class Creator : Parcelable.Creator<SearchCompanyDto> {
        override fun createFromParcel(parcel: Parcel): SearchCompanyDto {
            // Arguments are read in constructor-parameter order, which must match the write order
            // exactly. Otherwise later fields read the wrong bytes.
            return SearchCompanyDto(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                // Each list: presence flag, then size, then the elements
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<RegionID>(size)
                        // parcelableCreator obtains RegionID's Parcelable creator. Each
                        // createFromParcel call consumes exactly one element.
                        repeat(size) { list.add(parcelableCreator<RegionID>().createFromParcel(parcel)) }
                        list
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<PurposeID>(size)
                        // This list and the next both hold PurposeID elements.
                        repeat(size) { list.add(parcelableCreator<PurposeID>().createFromParcel(parcel)) }
                        list
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<PurposeID>(size)
                        repeat(size) { list.add(parcelableCreator<PurposeID>().createFromParcel(parcel)) }
                        list
                    }
                }
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<SearchCompanyDto?> {
            return arrayOfNulls(size)
        }
    }

}
