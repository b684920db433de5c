/*
 * Holds a project type code and name, plus selection state (the national flag and child types)
 * marked @Transient, so JSON skips it while the Parcel still carries it. isAll and citiesCountStr
 * summarize which children are checked. The parcel layout is a presence flag and the code, the
 * name, the national flag as an int, the child count, then each child, and the Creator reads it
 * back in exactly that sequence.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ProjectType(
    @SerialName("Code")  val code: Int?,
    @SerialName("Name") val name: String = "全部类型",
    @Transient  var isChooseNational: Boolean = false,//是否选择了全国
    @Transient  var childTypes: ArrayList<ChildType> = ArrayList()//子类型

) : Parcelable {

    //是否全选
    val isAll: Boolean get() {
        // Children with code 0 are left out of both counts, so codes 0, 1, 2 with 1 and 2 checked
        // gives 2 == 2 and true. An empty list also gives true.
        val sucCount = childTypes.count { it.isChecked && it.code != 0 }
        val totalCount = childTypes.count { it.code != 0 }
        return sucCount == totalCount
    }

    val citiesCountStr: String get() {
        val selects = childTypes.filter { it.isChecked }
        return if (selects.isNullOrEmpty()) {
            ""
        } else {
            // With 5 children and 2 checked this gives "(2)", all 5 checked gives "(全部)", and none
            // checked gives an empty string.
            if (childTypes.size == selects.size) "(全部)" else "(${selects.size})"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeString(name)
        dest.writeInt(if (isChooseNational) 1 else 0)
        dest.writeInt(childTypes.size)
        childTypes.forEach {
            it.writeToParcel(dest, flags) }
    }

    override fun toString(): String {
        return "ProjectType(Code=$code, Name=$name, isChooseNational=$isChooseNational, childTypes=$childTypes)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectType> = Creator()
    }

    class Creator : Parcelable.Creator<ProjectType> {
        override fun createFromParcel(parcel: Parcel): ProjectType {
            return ProjectType(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                ArrayList<ChildType>().apply {
                    (0 until parcel.readInt()).forEach{
                        (add(parcelableCreator<ChildType>().createFromParcel(parcel)))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProjectType?> {
            return arrayOfNulls(size)
        }
    }
}
