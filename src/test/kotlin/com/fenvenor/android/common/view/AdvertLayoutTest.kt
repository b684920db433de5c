package com.fenvenor.android.common.view

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvenor.android.R
import com.fenvenor.android.business.databinding.FragmentMainBinding
import com.fenvenor.android.common.entity.Banner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertLayoutTest {
    /** The home banner: one page per Banner, turning every 3 s and back to the first, a tap hands over its Banner. */
    @Test
    fun bannersShowTurnAndAnswerTaps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = FragmentMainBinding.inflate(LayoutInflater.from(ContextThemeWrapper(activity, com.fenvenor.android.common.R.style.AppTheme)))
        activity.setContentView(binding.root)
        val banners = listOf(Banner(name = "a", imagePath = "file:///a.png", link = "https://a"),
            Banner(name = "b", imagePath = "file:///b.png", link = "https://b"))
        val tapped = mutableListOf<Any?>()
        binding.mainBanner.apply {
            // hidden in the layout until the home tab has banners to show
            visibility = View.VISIBLE
            setLoop(true)
            setData(banners, "ImagePath")
            start()
            setOnBannerClickListener(object : AdvertLayout.OnBannerClickListener {
                override fun onBannerClick(v: View, data: Any?, position: Int) { tapped += data }
            })
        }
        val pager = binding.mainBanner.getChildAt(0) as ViewPager2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.adapter!!.itemCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(0, pager.currentItem)

        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(banners[0]), tapped)
    }
}
