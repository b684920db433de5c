// Stand-in for Toaster's com.hjq.toast.style.WhiteToastStyle: dark text on a rounded white box.
package com.hjq.toast.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

open class WhiteToastStyle : IToastStyle {
    override fun createView(context: Context, text: CharSequence): View {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            id = android.R.id.message
            this.text = text
            textSize = 14f
            setTextColor(Color.parseColor("#222222"))
            val h = (24 * density).toInt()
            val v = (16 * density).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10 * density
            }
        }
    }
}
