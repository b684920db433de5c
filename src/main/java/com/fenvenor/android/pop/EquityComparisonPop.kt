package com.fenvenor.android.pop

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView

import app.toast.doClick as click
import c4.b_2
import app.viewtarget.h_2

import com.fenvenor.android.work.R

import razerdp.basepopup.BasePopupWindow

class EquityComparisonPop(context: Context) : BasePopupWindow(context) {

    init {
        R0(R.layout.pop_equity_comparison)
        F1(Gravity.BOTTOM)

        val imageView: ImageView = r(R.id.hyqy)
        // The image is loaded with the ImageView's own context, not the constructor's context.
        b_2.c(imageView.context).d(
            h_2.a_2(imageView.context)
                .j("https://cdn.example/APP/images/vip/huqy.jpg")
                .l0(imageView)
                .f()
        )

        // Both animations are looked up in the base module's R, so they must exist there, not in
        // com.fenvenor.android.work.R.
        K1(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_show))
        U0(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_dismiss))

        r<ImageView>(R.id.iv_close).click { i() }
    }
}
