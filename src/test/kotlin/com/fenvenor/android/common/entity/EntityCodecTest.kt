package com.fenvenor.android.common.entity

import android.os.Parcel
import app.api.BaseResult
import app.api.decode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntityCodecTest {
    @Test
    fun bannerDecodesFromServerJsonAndSurvivesAParcel() {
        val banner = """{"Name":"Spring","ImagePath":"/b/1.png","Id":7,"Link":"https://example.org/a","Extra":1}"""
            .decode<Banner>()
        assertEquals(0, banner.isLogin)
        assertEquals("Spring", banner.name)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(banner, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<Banner>(Banner::class.java.classLoader, Banner::class.java)
        parcel.recycle()
        assertEquals(banner, back)
    }

    @Test
    fun projectListReplyDecodesUnderTheServerKeys() {
        val reply = """{"code":200,"message":"","result":{"PageIndex":1,"PageSize":20,"Total":1,"Entities":[{"ID":"p1",
            "ProjectName":"Plant","TagList":[{"Code":3,"Name":"New"}],"Location":{"Lat":30.5,"Lon":120.25}}]}}"""
            .decode<BaseResult<Entities<Project>>>()
        val project = reply.result!!.entities.single()
        assertEquals("p1", project.id)
        assertEquals("Plant", project.projectName)
        assertEquals("New", project.tagList!!.single().name)
        assertEquals(120.25, project.location!!.lon!!, 0.0)
    }

    @Test
    fun handWrittenParcelReadsBackItsParcelizedTags() {
        val bid = BidWin("b1", "Zhejiang", "Hangzhou", "Owner", null, "Title", 9.5, "2024-01-02", listOf(Tag(3, null, "New")), "Plant")
        val parcel = Parcel.obtain()
        parcel.writeParcelable(bid, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<BidWin>(BidWin::class.java.classLoader, BidWin::class.java)
        parcel.recycle()
        assertEquals(bid, back)
    }
}
