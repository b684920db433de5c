package com.fenvenor.android.common.entity

import app.api.encode
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetFollowDtoTest {
    /** The follow-record filter as sent: a municipality's district in the area slot, another province's city in the city slot, a province without cities whole, one picked twice once; stages without a code as 0; dates as days. */
    @Test
    fun filterChoicesBecomeTheRequestFields() {
        val beijing = Province(110000, "北京市", children = arrayListOf(City(110105, "朝阳区", isChecked = true), City(110108, "海淀区")))
        val jiangsu = Province(320000, "江苏省", children = arrayListOf(City(320500, "苏州市", isChecked = true), City(320100, "南京市")))
        val macau = Province(820000, "澳门", isSelected = true)
        val unchosen = Province(330000, "浙江省", isSelected = true, children = arrayListOf(City(330100, "杭州市")))
        val dto = GetFollowDto(
            mSelectedProvinceList = listOf(beijing, jiangsu, macau, unchosen, jiangsu),
            mBuildStateList = listOf(ProjectBuild(3, "施工"), ProjectBuild(null)),
            mBeginDate = LocalDate(2024, 1, 5), mEndDate = LocalDate(2024, 2, 29),
        )
        val sent = dto.encode()
        assertTrue(sent, sent.contains("\"RegionIDs\":[{\"AreaID\":110105,\"CityID\":0,\"ProvinceID\":110000}," +
            "{\"AreaID\":0,\"CityID\":320500,\"ProvinceID\":320000},{\"AreaID\":0,\"CityID\":0,\"ProvinceID\":820000}]"))
        assertTrue(sent, sent.contains("\"StageIDs\":[3,0],\"CreateTimeStart\":\"2024-01-05\",\"CreateTimeEnd\":\"2024-02-29\""))
    }
}
