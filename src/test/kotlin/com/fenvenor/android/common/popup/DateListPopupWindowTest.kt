package com.fenvenor.android.common.popup

import android.view.View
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
class DateListPopupWindowTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Bid-win date filter: each row hands back its span ending today at once; cancel hands back no dates. */
    @Test
    fun rowsHandBackTheirSpanAndCancelClears() {
        val act = Screens.open(AppCompatActivity::class.java)
        val chosen = mutableListOf<Pair<LocalDate?, LocalDate?>>()
        fun pop() = DateListPopupWindow(act, LocalDate(2024, 1, 1), LocalDate(2024, 2, 1)) { s, e -> chosen += s to e }.apply { showPopupWindow() }
        for (row in 0..1) {
            val rows = pop().findViewById<RecyclerView>(R.id.rv_years)
            assertEquals(listOf("一个月内", "一周内")[row], Screens.rows(rows, R.id.tv_day)[row])
            Screens.tap(rows.getChildAt(row).findViewById<View>(R.id.year_item))
        }
        Screens.tap(pop().findViewById(R.id.tv_cancel))

        val today = LocalDate.now()
        assertEquals(listOf(today.minusDays(30) to today, today.minusDays(7) to today, null to null), chosen)
    }
}
