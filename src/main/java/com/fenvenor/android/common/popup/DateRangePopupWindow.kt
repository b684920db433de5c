/*
 * Shows a bottom popup for picking a start and an end date, with a row of preset ranges and one
 * set of year, month and day wheels shared by both fields. Tapping a date field sets
 * isStartSelecting, which decides whether the wheel listeners write into startPickerDate or
 * endPickerDate. The picker dates track the wheels, while startDate and endDate are the committed
 * values shown in the fields and passed to the callback. Confirming puts the two dates in order,
 * dismisses the window and then calls the callback. Tapping a preset fills both dates and confirms
 * through a simulated click.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemYearBinding
import com.fenvenor.android.common.databinding.PopupwindowDoubleDatePickerBinding
import com.zyyoona7.wheel.WheelView
import org.joda.time.LocalDate
import java.lang.reflect.Modifier
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.toast.DimenUtils
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.setVisible
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import kotlin.reflect.typeOf

/**
 * The constructor dates seed both the committed dates and the wheel positions. A null includeToday
 * counts as false and hides the day wheel, and callback receives null for any date left empty or
 * cleared.
 */
class DateRangePopupWindow(
    activity: Context,
    dateEarly: LocalDate? = null,
    dateLater: LocalDate? = null,
    includeToday: Boolean? = false,
    title: String? = "请选择时间",
    private val callback: (startDate: LocalDate?, endDate: LocalDate?) -> Unit
) : BasePopupWindow(activity) {
    /**
     * Committed start date, null until chosen, auto-filled or seeded. It can be read or set from
     * outside the class.
     */
    var startDate = dateEarly
    var endDate = dateLater
    companion object {
        private const val MIN_YEAR = 1990
        private const val MAX_YEAR = 2100
    }

    /**
     * Wheel cursor for the start side; it falls back to today when no start date was given.
     */
    private var startPickerDate: LocalDate = LocalDate.now()//默认开始
    private var endPickerDate: LocalDate = LocalDate.now()//默认结束

    private val today = LocalDate.now()
    private var isStartSelecting = true//是否选择开始时间
    /**
     * Set by a preset tap so that the next wheel event does not commit its value. Every wheel
     * listener clears it after one event.
     */
    private var yearClicked = false//是否点击了年
    /**
     * Set by a field tap so that the next wheel refresh copies the picker date into a still-null
     * committed date, then cleared.
     */
    private var autoFillPending = false//自动填充中
    /**
     * Stays false while the constructor configures the wheels, so selection events fired during
     * setup move only the picker dates and commit nothing.
     */
    private var initialized = false // 标识 PopupWindow 是否已初始化完成

    private var startYears: MutableList<Int> = mutableListOf()
    private var endYears: MutableList<Int> = mutableListOf()
    private var startMonths: MutableList<Int> = mutableListOf()
    private var endMonths: MutableList<Int> = mutableListOf()
    private var dayItems: MutableList<Int> = mutableListOf()

    /**
     * Written on a preset tap and not read anywhere in this class.
     */
    private var selectedYearPosition = -1 // 用于记录选中的年份项位置

    private lateinit var binding: PopupwindowDoubleDatePickerBinding

    init {
        // 设置对话框布局
        setContentView(R.layout.popupwindow_double_date_picker)
        // 设置弹出位置，这里是屏幕底部
        setPopupGravity(Gravity.BOTTOM)
        // 设置背景和动画效果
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
        // 点击外部关闭窗体
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setOutSideTouchable(true)
        setAdjustInputMethod(true)
        setMaxWidth(DimenUtils.dp(400))

        // These run in the constructor rather than in the field initialisers because the property
        // initialisers above have already run by this point.
        startDate?.let {
            startPickerDate = it
        }
        endDate?.let {
            endPickerDate = it
        }

        // 初始化视图
        binding = PopupwindowDoubleDatePickerBinding.bind(getContentView())
        binding.tvTitle.text = title
        // 配置事件监听器
        binding.tvConfirm.doClick { onConfirmClick(this) }
        binding.tvCancel.doClick { onCancelClick(this) }
        binding.etStartDate.doClick { onStartDateClick(this) }
        binding.etEndDate.doClick { onEndDateClick(this) }
        binding.ivClearDate.doClick { onClearDateClick(this) }
        // RecyclerView 设置
        binding.rvYears.linear(RecyclerView.HORIZONTAL).setup {
            val layout = R.layout.item_year
            // DateModel is a data class, not an interface, so the layout is registered in
            // typePool.
            if (Modifier.isInterface(DateModel::class.java.modifiers)) {
                interfacePool[typeOf<DateModel>()] = { layout }
            } else {
                typePool[typeOf<DateModel>()] = { layout }
            }
            onBind {
                // 取得条目的 ViewBinding，未缓存时通过反射调用 bind 创建
                val itemBinding = if (viewBinding == null) {
                    (ItemYearBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemYearBinding).also { viewBinding = it }
                } else {
                    viewBinding as ItemYearBinding
                }
                itemBinding.tvYear.text = (model as DateModel).showTxt
            }
            // modelPosition indexes a freshly built preset list. This works because
            // getPresetDateModels always returns the same five entries in the same order as the
            // displayed models.
            onClick(R.id.year_item) {
                yearClicked = true
                selectedYearPosition = modelPosition
                // 取得条目的 ViewBinding，未缓存时通过反射调用 bind 创建
                val itemBinding = if (viewBinding == null) {
                    (ItemYearBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemYearBinding).also { viewBinding = it }
                } else {
                    viewBinding as ItemYearBinding
                }
                itemBinding.yearItem.isSelected = true
                // Both picker and committed dates come from the preset, and yearClicked suppresses
                // one wheel commit. With today in year Y, "近一年" gives January 1 of Y-1 through
                // today.
                val date = getPresetDateModels()[modelPosition]
                startPickerDate = date.startDateLocalDate
                startDate = startPickerDate
                endPickerDate = date.endDateLocalDate
                endDate = endPickerDate
                // 手动模拟点击确认按钮
                binding.tvConfirm.performClick()
            }
        }.models = getPresetDateModels()

        //年
        binding.wvDateYear.setVisibleItems(8);
        binding.wvDateYear.setNormalTextColor(Color.parseColor("#C8C8C8"))
        binding.wvDateYear.setSelectedTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        binding.wvDateYear.setTextSize(20f)
        binding.wvDateYear.setSoundEffect(true) //设置wheelview音效
        binding.wvDateYear.setLineSpacing(15) //设置行间距

        //设置滚轮音效资源
        binding.wvDateYear.setSoundResource(R.raw.link)
        binding.wvDateYear.setShowDivider(false)
        binding.wvDateYear.setDividerHeight(1f)
        //设置滚轮项选择监听
        binding.wvDateYear.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                // The year wheel holds Int items, so the cast yields the chosen year. A null value
                // shows an error toast and leaves the dates unchanged.
                val year = adapter.getSelectedItem() as Int?
                if (year != null) {
                    if (isStartSelecting) {
                        // The day resets to 1 so that the new year/month pair always builds a
                        // valid date, for example when moving away from February 29.
                        startPickerDate = LocalDate(year, startPickerDate.monthOfYear, 1)
                        if (initialized && !yearClicked)
                            startDate = startPickerDate
                        yearClicked = false
                        // Reapplies the month position and rebuilds the day list, because the
                        // month length can change with the year (February has 28 or 29 days).
                        updateStartMonthWheelFromMonths() // 初始化或用户主动交互都执行
                        updateStartDayWheelFromDays()
                    } else {
                        endPickerDate = LocalDate(year, endPickerDate.monthOfYear, 1)
                        if (initialized && !yearClicked)
                            endDate = endPickerDate
                        yearClicked = false
                        updateEndMonthWheelFromMonths()
                        updateEndDayWheelFromDays()
                    }
                } else {
                    ToastUtils.show("发生错误，请重新选择")
                }
            }
        })
        // 日显隐
        binding.dayLayout.setVisible(includeToday == true)
        //天
        binding.wvDateDay.setVisibleItems(8);
        binding.wvDateDay.setNormalTextColor(Color.parseColor("#C8C8C8"))
        binding.wvDateDay.setSelectedTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        binding.wvDateDay.setTextSize(20f)
        binding.wvDateDay.setSoundEffect(true) //设置wheelview音效
        binding.wvDateDay.setLineSpacing(15) //设置行间距
        //设置滚轮音效资源
        binding.wvDateDay.setSoundResource(R.raw.link)
        binding.wvDateDay.setShowDivider(false)
        binding.wvDateDay.setDividerHeight(1f)
        //设置滚轮项选择监听
        binding.wvDateDay.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                val day = adapter.getSelectedItem() as Int?
                if (day != null) {
                    if (isStartSelecting) {
                        // Year and month are already on startPickerDate, so only the day changes
                        // here. It is always in range because the day list was built from that
                        // month's length.
                        startPickerDate = LocalDate(startPickerDate.year, startPickerDate.monthOfYear, day)
                        if (initialized && !yearClicked)
                            startDate = startPickerDate
                        yearClicked = false
                        refreshDateText()
                    } else {
                        endPickerDate = LocalDate(endPickerDate.year, endPickerDate.monthOfYear, day)
                        if (initialized && !yearClicked)
                            endDate = endPickerDate
                        yearClicked = false
                        refreshDateText()
                    }
                } else {
                    ToastUtils.show("发生错误，请重新选择")
                }
            }
        })

        // 月
        binding.wvDateMonth.setVisibleItems(8);
        binding.wvDateMonth.setNormalTextColor(Color.parseColor("#C8C8C8"))
        binding.wvDateMonth.setSelectedTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        binding.wvDateMonth.setTextSize(20f)
        binding.wvDateMonth.setSoundEffect(true) //设置wheelview音效
        binding.wvDateMonth.setLineSpacing(15) //设置行间距
        //设置滚轮音效资源
        binding.wvDateMonth.setSoundResource(R.raw.link)
        binding.wvDateMonth.setShowDivider(false)
        binding.wvDateMonth.setDividerHeight(1f)
        //设置滚轮项选择监听
        binding.wvDateMonth.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                val month = adapter.getSelectedItem() as Int?
                if (month != null) {
                    if (isStartSelecting) {
                        // A month change also resets the day to 1 and then rebuilds the day wheel
                        // for the new month's length, so the day list never offers a day the month
                        // lacks.
                        startPickerDate = LocalDate(startPickerDate.year, month, 1)
                        if (initialized && !yearClicked)
                            startDate = startPickerDate
                        yearClicked = false
                        updateStartDayWheelFromDays()
                        refreshDateText()
                    } else {
                        endPickerDate = LocalDate(endPickerDate.year, month, 1)
                        if (initialized && !yearClicked)
                            endDate = endPickerDate
                        yearClicked = false
                        updateEndDayWheelFromDays()
                        refreshDateText()
                    }
                } else {
                    ToastUtils.show("发生错误，请重新选择")
                }
            }
        })

        // Initialize the wheel and save data & set default position
        if (isStartSelecting)
            updateStartYearWheel() // 初始化时强制刷新
        else updateEndYearWheel()

        // 初始化完成后，标识初始化完成
        initialized = true
    }

    @Keep
    enum class NealyDate(var value: String) {
        /**
         * Each display label is read through DateModel.showTxt.
         */
        CurrentMonth("本月"), NealyOneYear("近一年"), NealyTwoYear("近两年"), NealyThreeYear("近三年"), NealyFiveYear("近五年"),
    }

    @Keep
    data class DateModel constructor(
        var nealyDate: NealyDate? = null,
        var startDateLocalDate: LocalDate,
        var endDateLocalDate: LocalDate,
        var year: String? = null
    ) {
        /**
         * A preset's label comes from its enum value, and the year text is used only when
         * nealyDate is null.
         */
        val showTxt: String?
            get() = nealyDate?.value ?: year
    }

    /**
     * CurrentMonth starts on the first day of today's month. The other cases start on January 1 of
     * the year N years back, so "近两年" with today in year Y starts on January 1 of Y-2.
     */
    private fun getStartDateByNealyDate(isList: NealyDate): LocalDate {
        return when (isList) {
            NealyDate.CurrentMonth -> run {
                LocalDate(today.year, today.monthOfYear, 1)
            }

            NealyDate.NealyOneYear -> run {
                LocalDate(today.minusYears(1).year, 1, 1)
            }

            NealyDate.NealyTwoYear -> run {
                LocalDate(today.minusYears(2).year, 1, 1)
            }

            NealyDate.NealyThreeYear -> run {
                LocalDate(today.minusYears(3).year, 1, 1)
            }

            NealyDate.NealyFiveYear -> run {
                LocalDate(today.minusYears(5).year, 1, 1)
            }
        }
    }

    /**
     * Rebuilt on every call from today, which is fixed when the popup is created. All presets end
     * on today.
     */
    private fun getPresetDateModels(): ArrayList<DateModel> {
        return arrayListOf<DateModel>(
            DateModel(
                nealyDate = NealyDate.CurrentMonth,
                startDateLocalDate = getStartDateByNealyDate(NealyDate.CurrentMonth),
                endDateLocalDate = today
            ),
            DateModel(
                nealyDate = NealyDate.NealyOneYear,
                startDateLocalDate = getStartDateByNealyDate(NealyDate.NealyOneYear),
                endDateLocalDate = today
            ),
            DateModel(
                nealyDate = NealyDate.NealyTwoYear,
                startDateLocalDate = getStartDateByNealyDate(NealyDate.NealyTwoYear),
                endDateLocalDate = today
            ),
            DateModel(
                nealyDate = NealyDate.NealyThreeYear,
                startDateLocalDate = getStartDateByNealyDate(NealyDate.NealyThreeYear),
                endDateLocalDate = today
            ),
            DateModel(
                nealyDate = NealyDate.NealyFiveYear,
                startDateLocalDate = getStartDateByNealyDate(NealyDate.NealyFiveYear),
                endDateLocalDate = today
            ),
        )
    }

    /**
     * The swap is skipped when either date is null, so a half-filled range is returned as it
     * stands.
     */
    private fun onConfirmClick(view: TextView) {
        if (startDate != null && endDate != null) {
            if (startDate!!.isAfter(endDate)) {
                // 交换开始时间和结束时间
                startDate = endDate.also { endDate = startDate }
            }
        }
        // The window is dismissed before callback runs, so the callback sees the popup already
        // closed.
        dismiss()
        callback(startDate, endDate)
    }

    private fun onCancelClick(view: TextView) {
        dismiss()
    }

    /**
     * Switches the shared wheels to the start side and arms auto-fill. An empty start field
     * therefore takes the wheels' current date as soon as they refresh.
     */
    private fun onStartDateClick(view: TextView) {
        binding.etStartDate.isSelected = true
        binding.etEndDate.isSelected = false
        isStartSelecting = true
        autoFillPending = true
        updateStartYearWheel()
    }

    /**
     * Same as onStartDateClick but for the end side. The year list is rebuilt and repositioned
     * from endPickerDate.
     */
    private fun onEndDateClick(view: TextView) {
        binding.etEndDate.isSelected = true
        binding.etStartDate.isSelected = false
        isStartSelecting = false
        autoFillPending = true
        updateEndYearWheel()
    }

    /**
     * Empties both committed dates and resets both pickers to today. The wheels are not moved
     * here, and a later field tap repositions them.
     */
    private fun onClearDateClick(view: AppCompatImageView) {
        startDate = null
        startPickerDate = LocalDate()
        endDate = null
        endPickerDate = LocalDate()
        binding.etStartDate.setText("")
        binding.etEndDate.setText("")
    }

    /**
     * Clears the dimmed background set in the constructor, swaps in this module's animations and
     * then shows the popup at the view's window coordinates, which getLocationInWindow writes as x
     * then y.
     */
    fun showFromView(view: View) {
        setBackgroundColor(0)
        setBackground(0)
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))

        // 获取控件在窗口中的位置坐标
        val location = IntArray(2).apply {
            view.getLocationInWindow(this)
        }

        // 在该坐标处显示弹窗
        showPopupWindow(location[0], location[1])
    }

    private fun updateEndYearWheel() {
        // The list holds 1990 through 2100, so year Y sits at index Y - 1990, for example 2024 at
        // 34. A year outside this range makes indexOf return -1.
        endYears = (MIN_YEAR..MAX_YEAR).toMutableList()
        binding.wvDateYear.setData(endYears)
        // 设置初始位置
        binding.wvDateYear.setSelectedPosition(endYears.indexOf(endPickerDate.year))
        // The month refresh does not call the day refresh directly. The day list is rebuilt by the
        // month wheel's listener or by the year listener.
        updateEndMonthWheelFromMonths()
    }

    private fun updateEndDayWheelFromDays() {
        // maximumValue is the length of endPickerDate's month, for example 29 for February in a
        // leap year.
        val daysInMonth = endPickerDate.dayOfMonth().maximumValue
        dayItems = (1..daysInMonth).toMutableList()
        binding.wvDateDay.setData(dayItems)

        // Auto-fill happens only when no end date has been committed yet, so a date chosen earlier
        // is never overwritten by a field tap.
        if (autoFillPending && endDate == null) {
            endDate = endPickerDate
            autoFillPending = false
        }
        refreshDateText()
    }

    private fun updateEndMonthWheelFromMonths() {
        endMonths = (1..12).toMutableList()
        binding.wvDateMonth.setData(endMonths)
        // 设置初始位置
        binding.wvDateMonth.setSelectedPosition(endMonths.indexOf(endPickerDate.monthOfYear))
        if (autoFillPending && endDate == null) {
            endDate = endPickerDate
            autoFillPending = false
        }
        refreshDateText()
    }

    private fun updateStartYearWheel() {
        startYears = (MIN_YEAR..MAX_YEAR).toMutableList()
        binding.wvDateYear.setData(startYears)
        // 设置初始位置
        binding.wvDateYear.setSelectedPosition(startYears.indexOf(startPickerDate.year))
        updateStartMonthWheelFromMonths()
    }

    private fun updateStartDayWheelFromDays() {
        val daysInMonth = startPickerDate.dayOfMonth().maximumValue
        dayItems = (1..daysInMonth).toMutableList()
        binding.wvDateDay.setData(dayItems)

        if (autoFillPending && startDate == null) {
            startDate = startPickerDate
            autoFillPending = false
        }
        refreshDateText()
    }

    /**
     * Mirrors updateEndMonthWheelFromMonths for the start side, with an extra fallback to the last
     * month when the picker's month is missing from the list.
     */
    private fun updateStartMonthWheelFromMonths() {
        startMonths = (1..12).toMutableList()
        binding.wvDateMonth.setData(startMonths)

        // 设置初始位置
        if (startMonths.indexOf(
                startPickerDate.monthOfYear
            ) < 0
        ) {
            binding.wvDateMonth.setSelectedPosition(startMonths.size - 1)
            startPickerDate = LocalDate(
                startPickerDate.year,
                startMonths[startMonths.size - 1], 1
            )
        } else {
            binding.wvDateMonth.setSelectedPosition(startMonths.indexOf(startPickerDate.monthOfYear))
        }

        // Whichever of the month or day refresh runs first after a field tap consumes
        // autoFillPending, so the fill happens only once.
        if (autoFillPending && startDate == null) {
            startDate = startPickerDate
            autoFillPending = false
        }
        refreshDateText()
    }

    /**
     * Only committed dates are shown, as yyyy-MM-dd text, and a null date leaves its field empty.
     */
    private fun refreshDateText() {
        binding.etStartDate.setText(startDate?.toString("yyyy-MM-dd"))
        binding.etEndDate.setText(endDate?.toString("yyyy-MM-dd"))
    }
}
