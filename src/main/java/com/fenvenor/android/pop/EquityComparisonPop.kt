/*
 * Builds a popup anchored to the bottom of the screen that shows an image fetched from the network
 * and closes from its close icon. All setup happens in the constructor, with the layout set first
 * because every later findViewById looks up views inside it.
 */
package com.fenvenor.android.pop

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView

import app.toast.doClick as click
import coil.Coil
import coil.request.ImageRequest

import com.fenvenor.android.work.R

import razerdp.basepopup.BasePopupWindow

class EquityComparisonPop(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_equity_comparison)
        setPopupGravity(Gravity.BOTTOM)

        val imageView: ImageView = findViewById(R.id.hyqy)
        // Enqueue returns at once, so the image appears only when the download finishes.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data("https://cdn.example/APP/images/vip/huqy.jpg")
                .target(imageView)
                .build()
        )

        // Both animations are looked up in the base module's R, so they must exist there, not in
        // com.fenvenor.android.work.R.
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_dismiss))

        findViewById<ImageView>(R.id.iv_close).click { dismiss() }
    }
}
