/*
 * Shows a popup anchored at the bottom that lists preset date ranges and reports the chosen start
 * and end dates through the selected callback. A tap on a row stores that row's dates and fires
 * the confirm button. Confirm puts the two dates in order if both are set, dismisses the popup and
 * then calls the callback. Cancel clears both dates and reports two nulls. buildDateModels makes
 * the rows: resolveDateRange gives each row's start date, and today is its end date.
 * showAtLocation clears the background, loads the animations again and opens the popup at the
 * anchor view's position in the window.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.fenvenor.android.common.R

import app.toast.DimenUtils
import app.toast.doClick

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import org.joda.time.LocalDate

import razerdp.basepopup.BasePopupWindow

/**
 * initialStartDate and initialEndDate give the first values of startDate and endDate, so pressing
 * confirm right away returns them as given. selected gets the final pair after dismiss(), or two
 * nulls after cancel.
 */
class DateListPopupWindow(
    context: Context,
    initialStartDate: LocalDate? = null,
    initialEndDate: LocalDate? = null,
    private val selected: (LocalDate?, LocalDate?) -> Unit
) : BasePopupWindow(context) {

    // 选中的日期
    private var startDate: LocalDate? = initialStartDate
    private var endDate: LocalDate? = initialEndDate

    // 临时存储的日期
    private var pendingStartDate: LocalDate = LocalDate()
    private var pendingEndDate: LocalDate = LocalDate()

    // 初始化完成
    private var initialized = false

    /**
     * today is read once, when the popup is built. Every range is measured from this day, even if
     * the popup stays open past midnight.
     */
    private val today: LocalDate = LocalDate()

    // 日期类型枚举
    @Keep
    enum class NealyDate(var value: String) {
        CurrentMonth("本月"),
        NealyOneYear("近一年"),
        NealyTwoYear("近两年"),
        NealyThreeYear("近三年"),
        NealyFiveYear("近五年")
    }

    /**
     * showTxt returns year, which holds the row title such as "一个月内" and not a year number.
     */
    @Keep
    data class DateModel(
        // 表示本月 近一年
        var nealyDate: NealyDate? = null,
        // 开始日期
        var startDateLocalDate: LocalDate,
        // 结束日期
        var endDateLocalDate: LocalDate,
        // 显示的标题
        var year: String? = null
    ) {
        // 列表项显示的文字
        val showTxt: String?
            get() = year
    }

    // 选中项
    private var selectedIndex = -1
    private var hasUserSelection = false

    init {
        setContentView(R.layout.popupwindow_list_date_picker)
        // 设置弹出窗口位置、背景和动画
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(Color.parseColor("#CC000000"))
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context,
                cn.dordano.base.R.anim.pop_top_enter_anim
            )
        )
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context,
                cn.dordano.base.R.anim.pop_top_exit_anim
            )
        )
        setAlignBackground(true)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupFadeEnable(true)
        setMaxHeight(DimenUtils.dp2px(400))


        // 初始化临时日期
        initialStartDate?.let {
            pendingStartDate = it
        }
        initialEndDate?.let {
            pendingEndDate = it
        }


        // 初始化按钮
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        // This handler runs on a real confirm tap and also from row clicks, through performClick.
        tvConfirm.doClick {
            // 开始日期晚于结束日期时交换
            if (startDate != null && endDate != null && startDate!!.isAfter(endDate)) {
                // Swaps only when both ends are set and isAfter returns true. also() yields the old
                // endDate before its block stores the old startDate into endDate, so no temporary
                // is needed.
                startDate = endDate.also { endDate = startDate }
            }
            // 确认选择的日期范围
            dismiss()
            // The callback runs after the swap, so it gets the dates in order.
            selected(startDate, endDate)
        }
        // 设置按钮点击事件
        tvCancel.doClick {
            // Both fields stay null after cancel, so a later confirm reports nulls unless a row
            // click sets the dates again.
            startDate = null
            endDate = null
            // 回调清空后的日期范围
            dismiss()
            selected(startDate, endDate)
        }


        // 初始化数据集合
        val yearList = buildDateModels()
        val recyclerView: RecyclerView = findViewById(R.id.rv_years)
        // This sets a linear layout and binds each DateModel to item_day. Clicks on year_item
        // choose the range.
        recyclerView.linear()
            .setup {
                addType<DateModel>(R.layout.item_day)
                onBind {
                    var bindingItem = getModel<DateModel>()
                    var tvModel = findView<TextView>(R.id.tv_day)
                    tvModel.text = bindingItem.showTxt
                }
                onClick(R.id.year_item) {
                    // 处理点击事件
                    hasUserSelection = true // 标记用户有选择操作
                    // 记录点击的位置
                    selectedIndex = modelPosition
                    // 设置选中状态
                    findView<LinearLayout>(R.id.year_item).setSelected(true)
                    
                    // The list is built again here instead of reusing yearList. Both lists hold
                    // the same two rows in the same order from the same today, so modelPosition
                    // points to the same range.
                    var item = buildDateModels()[modelPosition]
                    startDate = item.startDateLocalDate
                    pendingStartDate = item.startDateLocalDate
                    endDate = item.endDateLocalDate
                    // Once both dates are set, performClick runs the confirm handler, so one tap
                    // dismisses the popup and reports the range.
                    pendingEndDate = item.endDateLocalDate

                    // 触发点击事件
                    tvConfirm.performClick()
                }

            }.models = yearList

        // 标记初始化完成
        initialized = true
    }

    /**
     * 解析日期范围
     */
    private fun resolveDateRange(dateType: NealyDate): LocalDate {
        // This returns only the start of a range, and buildDateModels uses today as the end.
        // CurrentMonth starts 30 days before today and NealyOneYear starts 7 days before today.
        // The other three start on January 1 of an earlier year: if today is in year Y,
        // NealyTwoYear gives January 1 of Y-2.
        return when (dateType) {
            NealyDate.CurrentMonth -> {
                LocalDate(today.minusDays(30))
            }
            NealyDate.NealyOneYear -> {
                LocalDate(today.minusDays(7))
            }

            NealyDate.NealyTwoYear -> {
                LocalDate(today.minusYears(2).year, 1, 1)
            }

            NealyDate.NealyThreeYear -> {
                LocalDate(today.minusYears(3).year, 1, 1)
            }

            NealyDate.NealyFiveYear -> {
                LocalDate(today.minusYears(5).year, 1, 1)
            }
        }
    }

    /**
     * Only CurrentMonth and NealyOneYear become rows, in that order, and row clicks depend on that
     * order.
     */
    private fun buildDateModels(): ArrayList<DateModel> {
        val list = ArrayList<DateModel>()
        list.add(DateModel(NealyDate.CurrentMonth, resolveDateRange(NealyDate.CurrentMonth), today, "一个月内"))
        list.add(DateModel(NealyDate.NealyOneYear, resolveDateRange(NealyDate.NealyOneYear), today, "一周内"))
        return list
    }

    /**
     * Background and animations are set again here, so they replace the ones set in init.
     */
    fun showAtLocation(view: View) {
        var location = intArrayOf(0, 0)
        setBackgroundColor(0)
        setBackground(0)

        // 设置弹出窗口动画
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.pop_top_enter_anim
            )
        )
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.pop_top_exit_anim
            )
        )

        // getLocationInWindow fills location with the view's top-left corner in window
        // coordinates, which are then passed as x and y.
        view.getLocationInWindow(location)
        // 按控件的位置显示弹出窗口
        showPopupWindow(location[0], location[1])
    }


}
