/*
 * Holds a top-level category code and name together with its child entries, and works out how many
 * of those children are checked. For JSON, the two transient fields are left out, so childTypes
 * decodes as an empty list. The parcel form keeps all four fields, in a fixed order: a presence
 * flag and the code, then the name, the national flag, the child count and each child.
 * createFromParcel reads them back in that same order.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.SerialName

@Serializable
data class ProjectBuild(
    /*一级类型排序Code*/
    @SerialName("Code") val code: Int?,
    /*一级类型名称Name*/
    @SerialName("Name") val name: String = "全部类型",
    /*全国选中标记*/
    @Transient
    var isChooseNational: Boolean = false,
    /*二级子类别*/
    @Transient
    var childTypes: ArrayList<ChildBuild> = ArrayList<ChildBuild>()
) : Parcelable {

    /**
     * True when every child with a nonzero code is checked; code-0 children are ignored, and an
     * empty list gives true (0 == 0).
     */
    val isAll: Boolean
        get() {
            val checkCities = childTypes.filter { it.isChecked && it.code != 0 }
            val allCities = childTypes.filter { it.code != 0 }
            return checkCities.size == allCities.size
        }

    /**
     * Counts every checked child, including code 0: none checked gives "", all gives "(全部)", and 2
     * of 5 gives "(2)".
     */
    val citiesCountStr: String
        get() {
            val checkCities = childTypes.filter { it.isChecked }.takeIf { it.isNotEmpty() }
            return if (checkCities != null) {
                if (childTypes.size == checkCities.size) {
                    "(全部)"
                } else {
                    "(${checkCities.size})"
                }
            } else {
                ""
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null code is written as a single 0; otherwise a 1 is followed by the value, so the
        // reader knows whether a second int follows.
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeString(name)
        dest.writeInt(if (isChooseNational) 1 else 0)

        // The count precedes the children so that createFromParcel knows how many entries to read.
        dest.writeInt(childTypes.size)
        for (likeLabel in childTypes) {
            likeLabel.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectBuild> =
            object : Parcelable.Creator<ProjectBuild> {
                override fun createFromParcel(parcel: Parcel): ProjectBuild {
                    // Each read must match writeToParcel's write order, or every later field is
                    // shifted.
                    val code: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    // name is a non-null String when written, so !! holds for parcels produced by
                    // writeToParcel.
                    val param: String = parcel.readString()!!
                    val isChooseNational = parcel.readInt() != 0
                    val childTypes = ArrayList<ChildBuild>()
                    //Extract the number of child types from the parcel
                    val numChildTypes: Int = parcel.readInt()
                    //Read the individual child types from the parcel
                    for (count in 0 until numChildTypes) {
                        // Each child's creator must consume exactly what ChildBuild.writeToParcel
                        // wrote, or the next child starts at the wrong position.
                        childTypes.add(parcelableCreator<ChildBuild>().createFromParcel(parcel))
                    }

                    return ProjectBuild(code, param, isChooseNational, childTypes)
                }

                override fun newArray(size: Int): Array<ProjectBuild?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
