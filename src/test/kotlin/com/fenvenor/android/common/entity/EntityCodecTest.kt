package com.fenvenor.android.common.entity

import android.os.Parcel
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
        assertEquals(0, banner.IsLogin)
        assertEquals("Spring", banner.Name)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(banner, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<Banner>(Banner::class.java.classLoader, Banner::class.java)
        parcel.recycle()
        assertEquals(banner, back)
    }
}
