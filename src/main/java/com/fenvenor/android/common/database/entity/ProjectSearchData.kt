package com.fenvenor.android.common.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/*
   [搜索查询]JavaBean
  */
@Entity(indices = [Index(value = ["searchWord"], unique = true)])   /*SQL.创建 单索引 UNIQUE INDEX*/
@Parcelize
data class ProjectSearchData constructor(
    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var rowId: Long? = null,
    var searchWord: String? = null,
    @ColumnInfo(name = "searType") var searchTypeValue: Int? = null
) : Parcelable {

    val searchWordValue get() = searchWord
    var searchType: Int?
        get() = searchTypeValue
        set(value) { searchTypeValue = value }

    /**
     * Labels rowId as id and searchTypeValue as searType; null fields print as the word null.
     */
    override fun toString(): String {
        return "ProjectSearchData(id=$rowId, searchWord=$searchWord, searType=$searchTypeValue)"
    }

}
