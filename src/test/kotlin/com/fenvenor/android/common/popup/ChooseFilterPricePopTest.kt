package com.fenvenor.android.common.popup

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.fenvenor.android.Screens
import com.fenvenor.android.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseFilterPricePopTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Amount filter (万): a preset hands back its bounds; typed bounds the wrong way round come back in order; typed preset bounds take the preset's name; a custom range reopens under its own name. */
    @Test
    fun presetsAndTypedBounds() {
        val act = Screens.open(AppCompatActivity::class.java)
        val chosen = mutableListOf<Triple<Double, Double, String>>()
        fun pop(min: Double, max: Double) = ChooseFilterPricePop(act, min, max) { a, b, name -> chosen += Triple(a, b, name) }.apply { showPopupWindow() }
        fun typed(min: String, max: String) = pop(0.0, 0.0).apply {
            findViewById<EditText>(R.id.filter_start).setText(min)
            findViewById<EditText>(R.id.filter_end).setText(max)
            Screens.tap(findViewById(R.id.filter_ok))
        }

        Screens.tap(pop(0.0, 0.0).findViewById(R.id.filter_5km_1e))
        typed("800", "300")
        typed("1000", "5000")
        Screens.tap(pop(1500.0, 0.0).findViewById(R.id.filter_ok))

        assertEquals(Triple(5000.0, 10000.0, "5千万-1亿"), chosen[0])
        assertEquals(300.0 to 800.0, chosen[1].first to chosen[1].second)
        assertEquals(Triple(1000.0, 5000.0, "1千万-5千万"), chosen[2])
        assertEquals(Triple(1500.0, 0.0, "1500.0万以上"), chosen[3])
    }
}
