/*
 * Drop-down price filter in units of 万, with five preset ranges and free-entry start and end
 * fields; it reports the chosen min, max and a display label through the choose callback. A preset
 * row closes the popup at once with fixed values. The text fields instead update finalMin and
 * finalMax and call updatePriceRange, which ticks the matching preset or builds a custom label in
 * priceLabel. The OK button swaps inverted bounds, then sends finalMin, finalMax and priceLabel.
 * Zero on either side means that side is unbounded.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvenor.android.common.R
import razerdp.basepopup.BasePopupWindow
import app.toast.doClick

class ChooseFilterPricePop(
    context: Context?,
    /** 最低价格选中项，单位：万，0 表示不限制 */
    var minPrice: Double,
    /** 最高价格选中项，单位：万，0 表示不限制 */
    var maxPrice: Double,
    choose: (min: Double, max: Double,label: String) -> Unit
) : BasePopupWindow(context) {

    // Store current filter label for later use in callback
    private var priceLabel: String = "自定义"

    init {
        setContentView(R.layout.popupwindow_filter_price)

        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        setBackPressEnable(true)
        setPopupFadeEnable(true)

         // Preset rows skip the text fields and updatePriceRange, and send their fixed values and
         // label straight to choose.
         findViewById<TextView>(R.id.filter_default).doClick {
             dismiss()
             choose(0.0,0.0, "不限")
         }

         findViewById<TextView>(R.id.filter_1e).doClick {
             dismiss()
             choose(10000.0,0.0, "1亿以上")
         }
         findViewById<TextView>(R.id.filter_5km_1e).doClick {
             dismiss()
             choose(5000.0,10000.0, "5千万-1亿")
         }
         findViewById<TextView>(R.id.filter_1km_5km).doClick {
             dismiss()
             choose(1000.0,5000.0, "1千万-5千万")
         }
         findViewById<TextView>(R.id.filter_1km).doClick {
             dismiss()
             choose(0.0,1000.0, "1千万以下")
         }

        // Local bounds shared by both text listeners and the OK handler; they stay zero unless
        // they are set from a custom initial range or from typing.
        var finalMin = 0.0
        var finalMax = 0.0

        // updatePriceRange ticks any matching preset and returns true only for non-preset values,
        // so the fields are prefilled only for custom ranges; e.g. (5000, 10000) ticks the 5千万-1亿
        // row and leaves both fields empty.
        if (updatePriceRange(minPrice, maxPrice)) {
            if (minPrice > 0) {
                // Set before the text listeners are attached below, so prefilling does not trigger
                // them.
                findViewById<EditText>(R.id.filter_start).setText(minPrice.toString())
                finalMin = minPrice
            }
            if (maxPrice > 0) {
                findViewById<EditText>(R.id.filter_end).setText(maxPrice.toString())
                finalMax = maxPrice
            }
            priceLabel = if (minPrice > 0 && maxPrice > 0) {
                minPrice.toString() + "万-" + maxPrice + "万"
            }else if (minPrice > 0) {
                minPrice.toString() + "万以上"
            } else {
                maxPrice.toString() + "万以下"
            }
        }
        // Handle start price text change
        findViewById<EditText>(R.id.filter_start).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or unparseable input counts as 0.0, meaning no lower bound; e.g. "abc"
                // gives 0.0.
                val startValue =
                    if (s.isNullOrBlank()) 0.0 else s.toString().toDoubleOrNull() ?: 0.0
                finalMin = startValue
                minPrice = startValue
                // Typing a lower bound drops the stored upper bound
                if (maxPrice != 0.0) {
                    maxPrice = 0.0
                }
                // Passes finalMin and finalMax rather than minPrice and maxPrice, so the field
                // values decide the tick and label; e.g. start 1000 with end 5000 ticks the
                // 1千万-5千万 row.
                updatePriceRange(finalMin, finalMax)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Handle end price text change
        findViewById<EditText>(R.id.filter_end).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same parsing as the start field: blank or invalid input means no upper bound.
                val endValue = if (s.isNullOrBlank()) 0.0 else s.toString().toDoubleOrNull() ?: 0.0
                finalMax = endValue
                maxPrice = endValue
                // Typing an upper bound drops the stored lower bound
                if (minPrice != 0.0) {
                    minPrice = 0.0
                }
                updatePriceRange(finalMin, finalMax)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Handle OK button click - return current input values
         findViewById<TextView>(R.id.filter_ok).doClick {
            // Swap values if min > max
            if (finalMin > 0 && finalMax > 0 && finalMin > finalMax) {
                // Kotlin swap idiom: finalMax is read first, then also assigns the old finalMin to
                // it, so (800, 300) becomes (300, 800); updatePriceRange then rebuilds priceLabel
                // for the swapped order.
                finalMin = finalMax.also { finalMax = finalMin }
                updatePriceRange(finalMin, finalMax)
            }

            dismiss()
            // As with the preset rows, the popup closes before the callback runs.
            choose(finalMin, finalMax, priceLabel)
        }
    }

    /**
     * Clear all filter selection icons
     */
    private fun clearFilterIcons() {
        findViewById<TextView>(R.id.filter_default).setCompoundDrawables(null, null, null, null)
        findViewById<TextView>(R.id.filter_1e).setCompoundDrawables(null, null, null, null)
        findViewById<TextView>(R.id.filter_5km_1e).setCompoundDrawables(null, null, null, null)
        findViewById<TextView>(R.id.filter_1km_5km).setCompoundDrawables(null, null, null, null)
        findViewById<TextView>(R.id.filter_1km).setCompoundDrawables(null, null, null, null)
    }

    /**
     * Show selected icon for a filter option
     * @param filterView The filter TextView to show icon on
     */
    private fun showSelectedIcon(filterView: TextView, context: Context, iconRes: Int): TextView {
        val icon = ContextCompat.getDrawable(context, iconRes)!!
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // dimensions before it is placed in the end (right) slot.
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        filterView.setCompoundDrawables(null, null, icon, null)
        return filterView
    }

    /**
         * Update filter selection display based on min and max price
         * @return true if custom input, false if preset selected
         */
        private fun updatePriceRange(min: Double, max: Double): Boolean {
            // Icons are cleared first, so at most one preset shows the tick.
            clearFilterIcons()

            // Check preset filters and show corresponding icon
            when {
                // Exact Double equality with the preset values; any other number, e.g. 999.9 or
                // 1000.5, falls to the custom branch.
                min == 0.0 && max == 0.0 -> {
                    priceLabel = "不限"
                    showSelectedIcon(findViewById(R.id.filter_default), context,R.drawable.icon_selected)
                    return false
                }
                min == 10000.0 && max == 0.0 -> {
                    priceLabel = "1亿以上"
                    showSelectedIcon(findViewById(R.id.filter_1e), context,R.drawable.icon_selected)
                    return  false
                }
                min == 5000.0 && max == 10000.0 -> {
                    priceLabel = "5千万-1亿"
                    showSelectedIcon(findViewById(R.id.filter_5km_1e), context,R.drawable.icon_selected)
                    return  false
                }
                min == 1000.0 && max == 5000.0 -> {
                    priceLabel = "1千万-5千万"
                    showSelectedIcon(findViewById(R.id.filter_1km_5km), context,R.drawable.icon_selected)
                    return false
                }
                min == 0.0 && max == 1000.0 -> {
                    priceLabel = "1千万以下"
                    showSelectedIcon(findViewById(R.id.filter_1km), context,R.drawable.icon_selected)
                    return false
                }
                else -> {
                    // Custom input
                    priceLabel = if (min > 0 && max > 0) {
                        min.toString() + "万-" + max + "万"
                    } else if (min > 0) {
                        min.toString() + "万以上"
                    } else {
                        max.toString() + "万以下"
                    }
                    return true
                }
            }
        }

    fun showAtView(view: View) {
        // getLocationInWindow fills the array with the view's window coordinates, and the popup is
        // shown at that position.
        val screenPos: IntArray = arrayOf(0, 0).toIntArray()
        view.getLocationInWindow(screenPos)
        showPopupWindow(screenPos[0], screenPos[1])
    }
}
