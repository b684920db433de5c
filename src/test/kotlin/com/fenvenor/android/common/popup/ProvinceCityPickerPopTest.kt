package com.fenvenor.android.common.popup

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.Screens
import com.fenvenor.android.common.R
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.Province
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvinceCityPickerPopTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** A province as the picker keeps it after loading: its cities led by the 全部 row (value 0). */
    private fun province(value: Long, label: String, vararg cities: String) =
        Province(value, label, children = ArrayList(listOf(City(0, "全部", parentId = value)) + cities.mapIndexed { i, city -> City(value + 100 * (i + 1), city, parentId = value) }))

    /** Region filter: nothing chosen is refused; 全部 checks a province's cities and is not counted; unchecking one leaves the count; 全国 clears every choice. */
    @Test
    fun allRowCountAndNationwide() {
        val provinces = listOf(Province(0, "全国"), province(320000, "江苏省", "南京市", "苏州市"), province(330000, "浙江省", "杭州市"))
        var confirmed: List<Province>? = null
        val pop = ProvinceCityPickerPop(Screens.open(AppCompatActivity::class.java), provinces) { confirmed = it }
        pop.showPopupWindow()
        val confirm = pop.contentView.findViewById<TextView>(R.id.tv_confirm)
        Screens.tap(confirm)
        assertEquals("请选择地区", Screens.toast())
        assertTrue(pop.isShowing)

        val rvProvince = pop.contentView.findViewById<RecyclerView>(R.id.rv_province)
        val rvCity = pop.contentView.findViewById<RecyclerView>(R.id.rv_city)
        fun tapProvince(row: Int) = Screens.tap(rvProvince.getChildAt(row).findViewById<View>(R.id.tv_province))
        fun tapCity(row: Int) = Screens.tap(rvCity.getChildAt(row).findViewById<View>(R.id.ll_city_item))
        Screens.rows(rvProvince, R.id.tv_province)
        tapProvince(1)
        assertEquals(listOf("全部", "南京市", "苏州市"), Screens.rows(rvCity, R.id.tv_city))
        tapCity(0)
        assertEquals("选好了(2)", confirm.text.toString())
        assertEquals(listOf("全国", "江苏省(全部)", "浙江省"), Screens.rows(rvProvince, R.id.tv_province))

        tapCity(1)
        assertEquals("选好了(1)", confirm.text.toString())
        assertEquals(listOf("全国", "江苏省(1)", "浙江省"), Screens.rows(rvProvince, R.id.tv_province))
        assertFalse(rvCity.getChildAt(0).findViewById<CheckBox>(R.id.ckb_checked).isChecked)

        tapProvince(0)
        assertEquals("选好了(全国)", confirm.text.toString())
        assertEquals(listOf("全国", "江苏省", "浙江省"), Screens.rows(rvProvince, R.id.tv_province))
        Screens.tap(confirm)
        assertSame(provinces, confirmed)
        assertTrue(provinces[0].isChooseNational)
        assertTrue(provinces.none { p -> p.children.any { it.isChecked } })
        assertFalse(pop.isShowing)
    }
}
