package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kg.d_2
import lg.b0_2

@d_2
@b0_2
data class CompanyDetail(
    val BelongOrg: String? = null,
    val BidWin: List<BidWin>? = null,
    val BidWinTotal: Int? = null,
    val Bidding: List<Bidding>? = null,
    val BiddingTotal: Int? = null,
    val CAddress: String? = null,
    val CIntro: String? = null,
    val CPerson: String? = null,
    val CRegFund: String? = null,
    val CTel: String? = null,
    val CompanyName: String? = null,
    val Cooperation: List<Cooperation>? = null,
    val CooperationTotal: Int? = null,
    val Email: String? = null,
    val ID: String? = null,
    val License: String? = null,
    val People: List<People>? = null,
    val PeopleTotal: Int? = null,
    val Project: List<CompanyProject>? = null,
    val ProjectTotal: Int? = null,
    val IsMonitor: Int? = null,
    val RelationshipMarkStatus: Int? = null,
    val Scope: String? = null,
    val SetTime: String? = null,
    val Status: String? = null,
    val TermEnd: String? = null,
    val TermStart: String? = null,
    val Website: String? = null
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the platform looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyDetail> {
            // Fields are read in exactly the order writeToParcel writes them, with the same
            // flag-and-size layout. Adding, removing or reordering a field on one side only shifts
            // every later read onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel): CompanyDetail {
                // readString returns null when null was written, so String fields need no separate
                // flag.
                val belongOrg = parcel.readString()
                // A leading int of 0 means the list was null. Anything else is followed by the
                // element count and then that many elements, so an empty list comes back empty
                // rather than null.
                val bidWin = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<BidWin>(size).apply {
                        repeat(size) {
                            // Each element is rebuilt through its own CREATOR, which must consume
                            // exactly what that element's writeToParcel wrote, or the fields after
                            // this list are misread.
                            add(BidWin.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // The nullable Int uses a presence flag because a bare readInt cannot carry null.
                // For example, null is stored as the single int 0, and 5 is stored as the pair 1,
                // 5.
                val bidWinTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                val bidding = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Bidding>(size).apply {
                        repeat(size) {
                            add(Bidding.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val biddingTotal = if (parcel.readInt() == 0) null else parcel.readInt()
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
                            add(Cooperation.CREATOR.createFromParcel(parcel))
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
                            add(People.CREATOR.createFromParcel(parcel))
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

            // Slots start as null and are filled by the caller, which is why the element type is
            // nullable.
            override fun newArray(size: Int): Array<CompanyDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 states that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Layout for a list such as BidWin = listOf(a, b): the ints 1 and 2, then a's fields, then b's
     * fields. A null list writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(BelongOrg)
            if (BidWin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(BidWin.size)
                BidWin.forEach {
                    // The outer flags are passed on, so nested writes follow the same write mode
                    // as this object.
                    it.writeToParcel(this, flags)
                }
            }
            if (BidWinTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The total is written apart from the list size, so BidWinTotal and BidWin.size
                // can differ after a round trip just as they did before.
                writeInt(BidWinTotal)
            }
            if (Bidding == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(Bidding.size)
                Bidding.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (BiddingTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(BiddingTotal)
            }
            writeString(CAddress)
            writeString(CIntro)
            writeString(CPerson)
            writeString(CRegFund)
            writeString(CTel)
            writeString(CompanyName)
            if (Cooperation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(Cooperation.size)
                Cooperation.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (CooperationTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(CooperationTotal)
            }
            writeString(Email)
            writeString(ID)
            writeString(License)
            if (People == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(People.size)
                People.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (PeopleTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(PeopleTotal)
            }
            if (Project == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(Project.size)
                Project.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (ProjectTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ProjectTotal)
            }
            if (IsMonitor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(IsMonitor)
            }
            if (RelationshipMarkStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(RelationshipMarkStatus)
            }
            writeString(Scope)
            writeString(SetTime)
            writeString(Status)
            writeString(TermEnd)
            writeString(TermStart)
            writeString(Website)
        }
    }
}
