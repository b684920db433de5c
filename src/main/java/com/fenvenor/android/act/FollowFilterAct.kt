/*
 * Lets the user narrow a follow search by region, tender stage and date range, then returns the
 * edited GetFollowDto to the caller. initView reads the DTO from the launching intent and copies
 * its provinces, builds and dates into fields. The picker popups change those fields and redraw
 * the text views through updateAreaText, updateStageText and setDateRange. onSearchClick writes
 * all four fields into followDto and returns it; onClearClick resets only the fields and views.
 */
package com.fenvenor.android.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.GetFollowDto
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.work.databinding.ActFollowFilterBinding
import extras.getBundleExtraCompat
import org.joda.time.LocalDate
import app.toast.clearText
import app.toast.doClick
import app.toast.toast
import sdk.SdkUtils as SdkVersion
import kotlin.LazyThreadSafetyMode

/**
 * 关注筛选器
 */
class FollowFilterAct : BaseActivityCompat() {

    /**
     * Inflated on first read, which is also when the layout becomes the content view; NONE means
     * no locking, so only read it on the main thread.
     */
    private val binding by lazy(
        LazyThreadSafetyMode.NONE,
        FollowFilterBindingFactory<ActFollowFilterBinding>(this, true)
    )

    // 选择的省份
    private var selectedProvinces: List<Province> = listOf()

    // 招标阶段列表
    private var selectedStages: List<ProjectBuild> = listOf()

    // 选择的招标阶段
    private var selectedBuilds: ArrayList<ProjectBuild> = arrayListOf()

    // 筛选的时间区间
    private var beginDate: LocalDate? = null
    private var endDate: LocalDate? = null

    // 关注搜索条件
    private lateinit var followDto: GetFollowDto

    override fun initView() {
        super.initView()

        // 从参数中获取筛选器
        val paramsBundle = getBundleExtraCompat(intent, "bundle_name")
        followDto = when {
            // From API 33 (Tiramisu) the typed getParcelable overload is used; older versions use
            // the untyped one. A missing bundle or DTO falls back to a new GetFollowDto, so
            // followDto is set on every path.
            SdkVersion.isAtLeastTiramisu() -> paramsBundle?.getParcelable("get_follow_dto", GetFollowDto::class.java)
            else -> paramsBundle?.getParcelable<GetFollowDto>("get_follow_dto")
        } ?: GetFollowDto()

        // 选择过的省份
        selectedProvinces = followDto.mSelectedProvinceList
        // updateAreaText indexes the first province, so it is called here only for a non-empty
        // list.
        if (selectedProvinces.isNotEmpty()) {
            updateAreaText()
        }

        // 选择的标段阶段
        if (followDto.mBuildStateList.isNotEmpty()) {
            // Only selectedBuilds is filled; selectedStages, which the stage picker is given,
            // stays empty here.
            selectedBuilds.addAll(followDto.mBuildStateList)
            updateStageText()
        }

        // 显示已选中的时间区间
        val beginDate = followDto.mBeginDate
        val endDate = followDto.mEndDate
        this.beginDate = beginDate
        this.endDate = endDate

        // 未选择过开始日期，也未选择过结束日期
        if (beginDate == null && endDate == null) {
            // Returning here stops setDateRange from showing the no-time toast for a filter that
            // never had dates; if only one date is set, setDateRange still runs and shows it.
            return
        }

        // 检测并格式化
        setDateRange(beginDate, endDate)
    }


    override fun initListener() {
        super.initListener()

        binding.let { binding ->
            binding.areaSel.doClick { onAreaClick(binding.areaSel) }
            binding.stageSel.doClick { onStageClick(binding.stageSel) }
            binding.timeEarly.doClick { showEarlyDatePicker(binding.timeEarly) }
            binding.timeLater.doClick { showLaterDatePicker(binding.timeLater) }
            binding.searchBtn.doClick { onSearchClick(binding.searchBtn) }
            binding.clearBtn.doClick { onClearClick(binding.clearBtn) }
        }
    }

    /**
     * 点击选择地区
     */
    private fun onAreaClick(view: AppCompatTextView) {
        // The picker starts from the current selection; its callback replaces the list and redraws
        // the area text, which also copies the list into followDto.
        ProvinceCityPickerPop(this, selectedProvinces) {
            selectedProvinces = it
            updateAreaText()
        }.showPopupWindow(binding.areaSel)
    }

    /**
     * 点击选择阶段
     */
    private fun onStageClick(view: AppCompatTextView) {
        // The result replaces selectedStages, and selectedBuilds is rebuilt with a new
        // code-and-name ProjectBuild for each entry whose isChooseNational is true; e.g. three
        // returned entries with one flagged give one build.
        ProjectStageSinglePickerPop(this, selectedStages, 0x3D, {
            selectedStages = it
            selectedBuilds.clear()
            for (build in it) {
                if (build.isChooseNational) {
                    selectedBuilds.add(ProjectBuild(build.code, build.name))
                }
            }
            updateStageText()
        }).showPopupWindow(binding.stageSel)
    }

    /**
     * 点击开始日期
     */
    private fun showEarlyDatePicker(view: AppCompatEditText) {
        // Both date views open the same range picker, seeded with the current dates; only the
        // anchor view differs. The callback stores the raw pair, then setDateRange reorders it and
        // redraws.
        DateRangePopupWindow(this, beginDate, endDate, true) { startDate, endDate ->
            beginDate = startDate
            this.endDate = endDate
            setDateRange(startDate, endDate)
        }.showPopupWindow(binding.timeEarly)
    }

    /**
     * 点击结束日期
     */
    private fun showLaterDatePicker(view: AppCompatEditText) {
        DateRangePopupWindow(this, beginDate, endDate, true) { startDate, endDate ->
            beginDate = startDate
            this.endDate = endDate
            setDateRange(startDate, endDate)
        }.showPopupWindow(binding.timeLater)
    }

    /**
     * 点击查询按钮
     */
    private fun onSearchClick(view: AppCompatButton) {
        // followDto is fully rewritten only here, so cleared or edited fields reach the caller
        // only through this step.
        followDto.mSelectedProvinceList = selectedProvinces
        followDto.mBuildStateList = selectedBuilds
        followDto.mBeginDate = beginDate
        followDto.mEndDate = endDate
        // Uses the same nested "bundle_name" / "get_follow_dto" keys that initView reads.
        val bundle = bundleOf("bundle_name" to bundleOf("get_follow_dto" to followDto))
        setResult(Activity.RESULT_OK, Intent(this, Bundle::class.java).putExtras(bundle))
        finish()
    }


    /**
     * 点击清空当前搜索条件的数据
     */
    private fun onClearClick(view: AppCompatButton) {

        // 清理地区信息
        selectedProvinces = listOf()
        // followDto is not touched here; the cleared fields reach it only when search is pressed.
        clearText(binding.areaSel)

        // 清理标段状态信息
        selectedStages = listOf()
        selectedBuilds.clear()
        clearText(binding.stageSel)

        // 清理时间区间数据
        beginDate = null
        endDate = null
        clearText(binding.timeEarly)
        clearText(binding.timeLater)

    }

    /**
     * 更新所选中的时间区间
     */
    private fun setDateRange(startDate: LocalDate?, endDate: LocalDate?) {

        // 检测日期是否合法
        if (startDate != null && endDate != null) {
            // 保证开始日期在前，否则交换
            if (startDate.isBefore(endDate)) {
                // A start before the end is kept; otherwise the two are swapped, so a start after
                // the end is stored reversed, and equal dates pass through the else branch
                // unchanged.
                this.beginDate = startDate
                this.endDate = endDate
            } else {
                this.beginDate = endDate
                this.endDate = startDate
            }
        } else {
            // With a date missing, nothing is reordered and the pair is stored as given.
            this.beginDate = startDate
            this.endDate = endDate
        }

        // 如果开始和结束日期之间都不为null，那么更新UI
        if (this.beginDate != null && this.endDate != null) {
            // Joda's LocalDate.toString gives ISO yyyy-MM-dd text. The views are written only when
            // both dates exist; otherwise they keep their old text and a toast is shown.
            binding.timeEarly.setText("${this.beginDate}")
            binding.timeLater.setText("${this.endDate}")
        } else {
            toast("未选择时间")
        }
    }

    /**
     * 更新所选中的地区
     */
    private fun updateAreaText() {
        // Builds "province - city" for each checked city of each selected province, joined by "、";
        // a province with no checked city adds nothing.
        val textBuilder = StringBuilder()
        for (province in selectedProvinces) {
            val cities = province.children.filter {
                it.isChecked
            }
            for (city in cities) {
                if (textBuilder.isNotBlank()) {
                    textBuilder.append("、")
                }
                textBuilder.append(province.label).append(" - ").append(city.label)
            }
        }
        val text = textBuilder.toString()
        when {
            // The first province's national flag wins, because this branch excludes it; a flagged
            // list shows "全国" even when cities are checked. Indexing [0] needs a non-empty list.
            text.isBlank() && !selectedProvinces[0].isChooseNational -> {
                binding.areaSel.setText("")
            }
            selectedProvinces[0].isChooseNational -> {
                binding.areaSel.setText("全国")
            }
            textBuilder.toString().length > 10 -> {
                // Text over 10 characters is cut to its first 2 and last 4 characters around
                // "...", e.g. 15 characters become 2 + 3 + 4 = 9.
                val a = textBuilder.toString().substring(0, 2)
                val b = textBuilder.toString().substring(
                    textBuilder.toString().length - 4,
                    textBuilder.toString().length
                )
                binding.areaSel.setText("$a...$b")
            }
            else -> {
                binding.areaSel.setText(textBuilder.toString())
            }
        }

        followDto.mSelectedProvinceList = selectedProvinces
    }

    /**
     * 更新所选中的阶段
     */
    private fun updateStageText() {
        val textBuilder = StringBuilder()
        selectedBuilds.forEach {
            if (textBuilder.isNotBlank()) {
                textBuilder.append("、")
            }
            textBuilder.append(it.name)
        }
        val mBuildStateList = arrayListOf<PurposeID>()
        selectedBuilds.forEach {
            mBuildStateList.add(PurposeID(it.code, 0))
        }
        // followDto takes the current builds, or an empty list when no names were joined.
        followDto.mBuildStateList = selectedBuilds
        when {
            textBuilder.toString().isEmpty() -> {
                binding.stageSel.text = ""
                followDto.mBuildStateList = emptyList()
            }
            else -> {
                binding.stageSel.setText(textBuilder.toString())
            }
        }
    }

}
