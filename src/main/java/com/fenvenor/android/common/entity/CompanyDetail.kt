/*
 * Holds a company's detail record. It is decoded from JSON keys through kotlinx.serialization and
 * passed between Android components as a Parcelable. Every property is nullable and defaults to
 * null, so absent JSON keys come through as null. writeToParcel flattens the fields in one fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must be
 * edited together. Strings rely on Parcel's own null handling, while nullable Ints and lists are
 * preceded by an Int flag of 0 for null or 1 for present, and lists also carry their size before
 * the elements.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The SerialName values are the wire keys, so changing one changes which JSON key is read, while
 * renaming the Kotlin property does not. The lists and their *Total counts are separate
 * properties, and nothing here keeps a count equal to its list's size.
 */
@Serializable
data class CompanyDetail(
    @SerialName("BelongOrg") val belongOrg: String? = null,
    @SerialName("BidWin") val bidWin: List<BidWin>? = null,
    @SerialName("BidWinTotal") val bidWinTotal: Int? = null,
    @SerialName("Bidding") val bidding: List<Bidding>? = null,
    @SerialName("BiddingTotal") val biddingTotal: Int? = null,
    @SerialName("CAddress") val cAddress: String? = null,
    @SerialName("CIntro") val cIntro: String? = null,
    @SerialName("CPerson") val cPerson: String? = null,
    @SerialName("CRegFund") val cRegFund: String? = null,
    @SerialName("CTel") val cTel: String? = null,
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("Cooperation") val cooperation: List<Cooperation>? = null,
    @SerialName("CooperationTotal") val cooperationTotal: Int? = null,
    @SerialName("Email") val email: String? = null,
    @SerialName("ID") val id: String? = null,
    @SerialName("License") val license: String? = null,
    @SerialName("People") val people: List<People>? = null,
    @SerialName("PeopleTotal") val peopleTotal: Int? = null,
    @SerialName("Project") val project: List<CompanyProject>? = null,
    @SerialName("ProjectTotal") val projectTotal: Int? = null,
    @SerialName("IsMonitor") val isMonitor: Int? = null,
    @SerialName("RelationshipMarkStatus") val relationshipMarkStatus: Int? = null,
    @SerialName("Scope") val scope: String? = null,
    @SerialName("SetTime") val setTime: String? = null,
    @SerialName("Status") val status: String? = null,
    @SerialName("TermEnd") val termEnd: String? = null,
    @SerialName("TermStart") val termStart: String? = null,
    @SerialName("Website") val website: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyDetail> {
            // Each read consumes values in the order writeToParcel wrote them; reading one field
            // out of turn shifts every later field, which then decodes wrong values or throws.
            override fun createFromParcel(parcel: Parcel): CompanyDetail {
                val belongOrg = parcel.readString()
                // A flag of 0 means the list was null and no size follows; otherwise the size is
                // read next. An empty list, written as 1 then 0, comes back as an empty ArrayList,
                // not null.
                val bidWin = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<BidWin>(size).apply {
                        repeat(size) {
                            // Elements were written with their own writeToParcel and no type
                            // marker, so the concrete BidWin creator has to be used to read them
                            // back.
                            add(BidWin.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Nullable Ints use a flag, then the value: 5 was written as 1, 5 and null as a
                // lone 0, so the second readInt only runs when the flag is nonzero.
                val bidWinTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                val bidding = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Bidding>(size).apply {
                        repeat(size) {
                            // parcelableCreator from kotlinx.parcelize obtains the creator for
                            // Bidding; Cooperation and People below are read the same way, while
                            // BidWin and CompanyProject use their CREATOR fields directly.
                            add(parcelableCreator<Bidding>().createFromParcel(parcel))
                        }
                    }
                }
                val biddingTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                // Strings need no flag because readString returns null where writeString was given
                // null.
                val cAddress = parcel.readString()
                val cIntro = parcel.readString()
                val cPerson = parcel.readString()
                val cRegFund = parcel.readString()
                val cTel = parcel.readString()
                val companyName = parcel.readString()
                val cooperation = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Cooperation>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<Cooperation>().createFromParcel(parcel))
                        }
                    }
                }
                val cooperationTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                val email = parcel.readString()
                val iD = parcel.readString()
                val license = parcel.readString()
                val people = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<People>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<People>().createFromParcel(parcel))
                        }
                    }
                }
                val peopleTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                val project = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<CompanyProject>(size).apply {
                        repeat(size) {
                            add(CompanyProject.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val projectTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                val isMonitor = if (parcel.readInt() == 0) null else parcel.readInt()
                val relationshipMarkStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                val scope = parcel.readString()
                val setTime = parcel.readString()
                val status = parcel.readString()
                val termEnd = parcel.readString()
                val termStart = parcel.readString()
                val website = parcel.readString()
                // Arguments are passed by position and many are String?, so swapping two of them
                // still compiles; this order must track the constructor's parameter list exactly.
                return CompanyDetail(
                    belongOrg,
                    bidWin,
                    bidWinTotal,
                    bidding,
                    biddingTotal,
                    cAddress,
                    cIntro,
                    cPerson,
                    cRegFund,
                    cTel,
                    companyName,
                    cooperation,
                    cooperationTotal,
                    email,
                    iD,
                    license,
                    people,
                    peopleTotal,
                    project,
                    projectTotal,
                    isMonitor,
                    relationshipMarkStatus,
                    scope,
                    setTime,
                    status,
                    termEnd,
                    termStart,
                    website
                )
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<CompanyDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    // Writes the fields in the fixed order that createFromParcel expects; adding a property means
    // inserting its write here and its read there at the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(belongOrg)
            // Example: a bidWin of two items writes 1, then 2, then each item's own fields in list
            // order.
            if (bidWin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bidWin.size)
                bidWin.forEach {
                    // flags is passed on unchanged so nested objects see the same write context as
                    // this one.
                    it.writeToParcel(this, flags)
                }
            }
            if (bidWinTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bidWinTotal)
            }
            if (bidding == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bidding.size)
                bidding.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (biddingTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(biddingTotal)
            }
            // No presence flag for strings, because writeString records null itself.
            writeString(cAddress)
            writeString(cIntro)
            writeString(cPerson)
            writeString(cRegFund)
            writeString(cTel)
            writeString(companyName)
            if (cooperation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cooperation.size)
                cooperation.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (cooperationTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cooperationTotal)
            }
            writeString(email)
            writeString(id)
            writeString(license)
            if (people == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(people.size)
                people.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (peopleTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(peopleTotal)
            }
            if (project == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(project.size)
                project.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (projectTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(projectTotal)
            }
            // isMonitor and relationshipMarkStatus use the same 0/1 flag scheme as the totals, and
            // they sit after projectTotal in both methods.
            if (isMonitor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isMonitor)
            }
            if (relationshipMarkStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relationshipMarkStatus)
            }
            // These trailing strings come last in both methods, so a field appended after website
            // must also be read after website.
            writeString(scope)
            writeString(setTime)
            writeString(status)
            writeString(termEnd)
            writeString(termStart)
            writeString(website)
        }
    }
}
