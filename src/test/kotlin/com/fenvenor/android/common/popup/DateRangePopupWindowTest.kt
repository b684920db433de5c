package com.fenvenor.android.common.popup

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.Screens
import com.fenvenor.android.common.R
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateRangePopupWindowTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Date filter: a range given the wrong way round comes back in order; a preset chip comes back at once, ending today; clearing hands back no dates. */
    @Test
    fun reversedRangePresetAndClear() {
        val act = Screens.open(AppCompatActivity::class.java)
        val chosen = mutableListOf<Pair<LocalDate?, LocalDate?>>()
        fun pop(start: LocalDate?, end: LocalDate?) = DateRangePopupWindow(act, start, end, true) { s, e -> chosen += s to e }.apply { showPopupWindow() }

        Screens.tap(pop(LocalDate(2024, 5, 1), LocalDate(2023, 3, 1)).findViewById(R.id.tv_confirm))
        val years = pop(null, null).findViewById<RecyclerView>(R.id.rv_years)
        years.scrollToPosition(1)
        Screens.rows(years, R.id.tv_year)
        val oneYear = years.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("近一年", oneYear.findViewById<TextView>(R.id.tv_year).text.toString())
        Screens.tap(oneYear)
        pop(LocalDate(2024, 5, 1), LocalDate(2024, 6, 1)).apply {
            Screens.tap(findViewById(R.id.iv_clear_date))
            Screens.tap(findViewById(R.id.tv_confirm))
        }

        val today = LocalDate.now()
        assertEquals(listOf(LocalDate(2023, 3, 1) to LocalDate(2024, 5, 1), LocalDate(today.year - 1, 1, 1) to today, null to null), chosen)
    }
}
