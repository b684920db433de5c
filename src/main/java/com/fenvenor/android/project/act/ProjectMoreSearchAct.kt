/*
 * Runs an advanced project search form. It fills its controls from a SearchProjectDto and up to
 * three selection trees passed in the "bundle_name" extra, then lets the user change them through
 * pickers, date-range popups and text boxes. Pickers write straight into searchDto and into the
 * option lists they return. Text boxes reach the DTO only through collectFormToDto, which the
 * search and save handlers call first and onBackPressed does not. Searching either opens the
 * project list through Navigator or, outside search mode, returns the DTO and the lists as an
 * activity result. Saving wraps the DTO in a ProjectTemplateDto for EntityViewModel, whose UiEvent
 * stream drives the loading dialog.
 */
package com.fenvenor.android.project.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.ChildType
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.ProjectTemplateDto
import com.fenvenor.android.common.entity.ProjectType
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.common.entity.TypeRegion
import com.fenvenor.android.common.popup.AddTemplatePop
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectFilterSinglePickerPop
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProjectTypePickerPop
import com.fenvenor.android.common.popup.ProvinceCityRegionPickerPop
import com.fenvenor.android.project.R
import com.fenvenor.android.project.databinding.ActivityProjectMoreSearchBinding
import app.event.UiEvent
import format.toDecimalText
import format.toText
import helper.TagHelper
import org.joda.time.LocalDate
import app.toast.JsonUtils
import navigation.Navigator
import app.cache2.ShareUtils
import app.util.MmkvStore
import app.toast.ToastUtils
import app.toast.clearText
import app.toast.doClick
import app.toast.gone
import app.toast.visible
import app.mark.EntityViewModel
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * State lives in plain fields of this instance. Each option list keeps the selection flags its
 * picker returned, so reopening a picker starts from the previous choice.
 */
class ProjectMoreSearchAct : BaseActivityCompat() {
    /**
     * The first access inflates the layout and sets it as the content view, so the first use of
     * binding is also what attaches the screen. NONE skips synchronisation, which holds only while
     * binding is read on the UI thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProjectMoreSearchBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Comes from the "search_type" boolean. When true, onSearchClick opens the list screen; when
     * false, it hands the query back to the caller as a result.
     */
    private var searchMode = false
    /**
     * A province → city → region tree with isChecked/isSelected flags. The area picker replaces
     * it, and refreshAreaText, the result bundle and navigateToList read it.
     */
    var provinces: List<Province> = emptyList()
        private set
    /**
     * A two-level type tree. The isChooseNational flag of element 0 switches the type filter to a
     * single "全部" entry (see onTypeSelClick).
     */
    var projectTypes: List<ProjectType> = emptyList()
    /**
     * Stage options with isChooseNational flags. They are seeded from the "select_type_list" extra
     * and replaced by the stage picker.
     */
    private var stageOptions: List<ProjectBuild> = emptyList()
    /**
     * Options for the build-nature, owner-nature and company-role multi-pickers. They start empty
     * on each launch and hold whatever list the picker last returned.
     */
    private var buildNatureOptions: List<ProjectBuild> = emptyList()
    private var ownerNatureOptions: List<ProjectBuild> = emptyList()
    private var companyRoleOptions: List<ProjectBuild> = emptyList()
    /**
     * One pair shared by all four date ranges (release, update, start, finish). Any date popup
     * therefore opens preset with the range last confirmed in whichever pair.
     */
    private var dateEarly: LocalDate? = null
    private var dateLater: LocalDate? = null
    /**
     * Rebuilt on each stage confirm from the flagged entries of stageOptions, keeping only each
     * entry's code and name; refreshSelectionText("stage") reads it.
     */
    private var stageSelections = arrayListOf<ProjectBuild>()
    /**
     * Stays null until the type picker is confirmed. It then holds either one "全部" entry or one
     * TypeRegion per checked child type.
     */
    private var typeSelections: List<TypeRegion>? = null

    /**
     * Options for the single-choice pickers. Each callback stores the returned list and copies the
     * last flagged entry into its DTO field.
     */
    private var heatingOptions: List<ProjectBuild> = emptyList()
    private var prefabOptions: List<ProjectBuild> = emptyList()
    private val viewModel by viewModels<EntityViewModel>()
    private var steelOptions: List<ProjectBuild> = emptyList()
    private var passiveOptions: List<ProjectBuild> = emptyList()
    private var elevatorOptions: List<ProjectBuild> = emptyList()
    private var parkingOptions: List<ProjectBuild> = emptyList()
    private var wallMaterialOptions: List<ProjectBuild> = emptyList()
    private var renovationOptions: List<ProjectBuild> = emptyList()
    private var freshAirOptions: List<ProjectBuild> = emptyList()
    private var airConditionerOptions: List<ProjectBuild> = emptyList()
    /**
     * Filled only when saving: the title comes from AddTemplatePop and contentsRequest from
     * searchDto. A clear replaces it.
     */
    private var templateDto = ProjectTemplateDto()
    /**
     * The working query. onClearClick replaces it with a new object, so handlers always go through
     * act.searchDto rather than keeping a reference.
     */
    var searchDto: SearchProjectDto = SearchProjectDto()

    /**
     * Observers are set up first. The "bundle_name" extra is then read once per key, and controls
     * and summary texts are restored from what it holds.
     */
    override fun initData() {
        super.initData()
        observeViewModel()

        binding.searchTop.title = "高级搜索设置"
        binding.searchTop.setBackgroundColor(Color.WHITE)

        // getBoolean yields false when the key is absent, which puts the screen in result mode.
        searchMode = intent.getBundleExtra("bundle_name")?.getBoolean("search_type")!!
        searchDto =
            intent.getBundleExtra("bundle_name")?.getParcelable("project_search") ?: SearchProjectDto()
        // The first classify ID picks the radio button: 10 checks btn_project, 11 checks
        // btn_newsletter, and any other value checks btn_all. A null or empty list leaves the
        // group at its layout default.
        if (!searchDto.projectClassifyIDs.isNullOrEmpty()) {
            if (searchDto.projectClassifyIDs!![0] == 10) {
                binding.rgProjectType.check(R.id.btn_project)
            } else if (searchDto.projectClassifyIDs!![0] == 11) {
                binding.rgProjectType.check(R.id.btn_newsletter)
            } else {
                binding.rgProjectType.check(R.id.btn_all)
            }
        }
        // A searchType of 1 checks the title button; any other value checks the content button.
        if (searchDto.searchType == 1) {
            binding.rgWordType.check(R.id.btn_title)
        } else {
            binding.rgWordType.check(R.id.btn_content)
        }
        // Each list is copied only when the extra holds a non-empty list; otherwise the field
        // keeps emptyList().
        if (!intent.getBundleExtra("bundle_name")?.getParcelableArrayList<Province>("select_province_list")
                .isNullOrEmpty()
        ) {
            this.provinces =
                intent.getBundleExtra("bundle_name")?.getParcelableArrayList("select_province_list")!!
        }

        if (!intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectBuild>("select_type_list")
                .isNullOrEmpty()
        ) {
            this.stageOptions =
                intent.getBundleExtra("bundle_name")?.getParcelableArrayList("select_type_list")!!
        }
        if (!intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectType>("select_project_list")
                .isNullOrEmpty()
        ) {
            this.projectTypes =
                intent.getBundleExtra("bundle_name")?.getParcelableArrayList("select_project_list")!!
        }


        // Each checked city under a province adds "province - city". This text goes only two
        // levels deep, whereas refreshAreaText lists the region level. With no provinces the view
        // is not touched at all.
        val area = StringBuilder()
        if (this.provinces.isNotEmpty()) {
            for (project in provinces) {
                val cities = arrayListOf<City>()
                for (child in project.children) {
                    if (child.isChecked) {
                        cities.add(child)
                    }
                }

                for (city in cities) {
                    area.append(project.label).append(" - ").append(city.label)
                }
            }
            if (area.toString().isBlank()) {
                binding.areaSel.clearText()
            } else {
                binding.areaSel.text = area.toString()
            }
        }

        // Names of flagged stages are joined with "、". For example, flagged A and C give "A、C",
        // and none flagged clears the view.
        val projectStage = StringBuilder()
        if (this.stageOptions.isNotEmpty()) {
            for (stage in stageOptions) {
                if (stage.isChooseNational) {
                    if (projectStage.isNotBlank()) projectStage.append("、")
                    projectStage.append(stage.name)
                }
            }
            if (projectStage.toString().isBlank()) {
                binding.stageSel.clearText()
            } else {
                binding.stageSel.text = projectStage.toString()
            }
        }

        // Each checked child type adds "type - child" to the summary. A blank result clears
        // typeSel.
        val projectType = StringBuilder()
        if (this.projectTypes.isNotEmpty()) {
            for (type in projectTypes) {
                val types = arrayListOf<ChildType>()
                for (child in type.childTypes) {
                    if (child.isChecked) {
                        types.add(child)
                    }
                }
                for (item in types) {
                    projectType.append(type.name).append(" - ").append(item.name)
                }
            }
            if (projectType.toString().isBlank()) {
                binding.typeSel.clearText()
            } else {
                binding.typeSel.text = projectType.toString()
            }
        }


        // Writes the incoming DTO back into the boxes. Numeric bounds use an empty default text,
        // so a null bound shows as an empty box.
        binding.keyWord.setText(searchDto.keyword)
        binding.timeEarly.text = searchDto.beginPublishTime
        binding.timeLater.text = searchDto.endPublishTime
        binding.timeEarlyUpdate.text = searchDto.beginUpdateTime
        binding.timeLaterUpdate.text = searchDto.endUpdateTime
        binding.timeEarlyStart.text = searchDto.beginCommenceTime
        binding.timeLaterEnd.text = searchDto.endCommenceTime
        binding.timeEarlyFinish.text = searchDto.beginCompletionTime
        binding.timeLaterFinish.text = searchDto.endCompletionTime
        binding.moneyMin.setText(searchDto.beginTotalMoney.toDecimalText(defaultText = ""))
        binding.moneyMax.setText(searchDto.endTotalMoney.toDecimalText(defaultText = ""))
        binding.layersMin.setText(searchDto.beginFloorsNumber.toText(""))
        binding.layersMax.setText(searchDto.endFloorsNumber.toText(""))
        binding.areaMin.setText(searchDto.beginBuiltUpArea.toText(""))
        binding.areaMax.setText(searchDto.endBuiltUpArea.toText(""))
        binding.companyName.setText(searchDto.companyName)
        binding.contactName.setText(searchDto.peopleName)

        // Runs after the radio group has been set from these IDs. From here on onSearchClick
        // rebuilds the list from the checked radio button, and with the all button the list stays
        // empty.
        searchDto.projectClassifyIDs = arrayListOf()
    }

    /**
     * Returns the same bundle as result-mode search, with "search_flag" true. It skips the range
     * checks and collectFormToDto, so the DTO goes back as pickers and the incoming extra left it,
     * without later text-box edits.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val bundle = Bundle().apply {
            putParcelable("project_search", searchDto)
            putBoolean("search_flag", true)
            // Each list goes into the bundle only when non-empty. This also keeps emptyList(),
            // which is not an ArrayList, away from the casts.
            if (provinces.isNotEmpty()) {
                putParcelableArrayList("select_province_list", provinces as ArrayList<Province>)
            }
            if (projectTypes.isNotEmpty()) {
                putParcelableArrayList("select_project_list", projectTypes as ArrayList<ProjectType>)
            }
            if (stageOptions.isNotEmpty()) {
                putParcelableArrayList("select_type_list", stageOptions as ArrayList<ProjectBuild>)
            }
        }
        intent.putExtra("bundle_name", bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * In each doClick lambda the receiver is the clicked view. Handlers get both the activity and
     * that view as parameters.
     */
    override fun initListeners() {
        super.initListeners()
        val act = this
        binding.clearBtn.doClick { onClearClick(act, this) }
        binding.searchBtn.doClick { onSearchClick(act, this) }
        binding.searchFirst.doClick { onFirstToggleClick(act, this) }
        binding.searchSecond.doClick { onSecondToggleClick(act, this) }
        binding.searchThird.doClick { onThirdToggleClick(act, this) }
        binding.areaSel.doClick { onAreaSelClick(act, this) }
        binding.stageSel.doClick { onStageSelClick(act, this) }
        binding.steelStructure.doClick { onSteelStructureClick(act, this) }
        binding.passiveSide.doClick { onPassiveSideClick(act, this) }
        binding.elevator.doClick { onElevatorClick(act, this) }
        binding.parking.doClick { onParkingClick(act, this) }
        binding.wallMaterial.doClick { onWallMaterialClick(act, this) }
        binding.renovationCondition.doClick { onRenovationClick(act, this) }
        binding.freshAir.doClick { onFreshAirClick(act, this) }
        binding.air.doClick { onAirClick(act, this) }
        binding.prefabricatedBuilding.doClick { onPrefabClick(act, this) }
        binding.heatingMethod.doClick { onHeatingClick(act, this) }
        binding.constructionSel.doClick { onConstructionSelClick(act, this) }
        binding.aType.doClick { onATypeClick(act, this) }
        binding.constructionNature.doClick { onConstructionNatureClick(act, this) }
        binding.typeSel.doClick { onTypeSelClick(act, this) }
        binding.timeEarly.doClick { onReleaseEarlyClick(act, this) }
        binding.timeLater.doClick { onReleaseLateClick(act, this) }
        binding.timeEarlyUpdate.doClick { onUpdateEarlyClick(act, this) }
        binding.timeLaterUpdate.doClick { onUpdateLateClick(act, this) }
        binding.timeEarlyStart.doClick { onStartEarlyClick(act, this) }
        binding.timeLaterEnd.doClick { onStartLateClick(act, this) }
        binding.timeEarlyFinish.doClick { onFinishEarlyClick(act, this) }
        binding.timeLaterFinish.doClick { onFinishLateClick(act, this) }
        binding.saveBtn.doClick { onSaveClick(act, this) }
    }

    /**
     * Empties every box and DTO filter, unchecks the area, stage and type trees in place, and
     * resets the radio groups. It ends by swapping in new DTOs, so afterwards the query holds only
     * the defaults of a new SearchProjectDto. dateEarly/dateLater and most single-choice option
     * lists keep their values; heatingOptions alone is emptied.
     */
    private fun onClearClick(act: ProjectMoreSearchAct, btn: AppCompatButton) {
        // 清空基础筛选控件
        act.binding.keyWord.clearText()
        act.binding.timeEarly.clearText()
        act.binding.timeLater.clearText()
        act.binding.timeEarlyUpdate.clearText()
        act.binding.timeLaterUpdate.clearText()
        act.binding.layersMin.clearText()
        act.binding.layersMax.clearText()
        act.binding.areaMin.clearText()
        act.binding.areaMax.clearText()
        act.binding.timeEarlyStart.clearText()
        act.binding.timeLaterEnd.clearText()
        act.binding.timeEarlyFinish.clearText()
        act.binding.timeLaterFinish.clearText()
        act.binding.moneyMin.clearText()
        act.binding.moneyMax.clearText()
        act.binding.constructionSel.clearText()
        act.binding.typeSel.clearText()
        act.binding.areaSel.clearText()
        act.binding.stageSel.clearText()
        // 重置搜索 DTO 中的枚举/ID 字段
        act.searchDto.projectStageIDs = null
        act.searchDto.regionIDs = null
        act.searchDto.projectPurposeIDs = null
        act.searchDto.companyRoleIDs = null
        // The trees are cleared in place rather than replaced, so the next picker opens on the
        // same lists with nothing checked.
        act.clearAreaSelection()
        act.clearStageChoices()
        act.clearChildTypeChecks()
        act.heatingOptions = emptyList()
        act.searchDto.companyName = null
        act.binding.companyName.clearText()
        act.searchDto.peopleName = null
        act.binding.contactName.clearText()
        // 重置结构/围护/钢构/被动房等控件及 DTO
        act.binding.steelStructure.clearText()
        act.searchDto.steelStructureCategoryID = null
        act.binding.passiveSide.clearText()
        act.searchDto.isPassivehouse = null
        act.binding.prefabricatedBuilding.clearText()
        act.searchDto.isPrefabricatedBuildin = null
        act.searchDto.buildNatureIDs = null
        act.binding.constructionNature.clearText()
        act.searchDto.ownerNatureIDs = null
        act.binding.aType.clearText()
        act.binding.heatingMethod.clearText()
        act.searchDto.heatingModeCategoryID = null
        act.searchDto.elevatorTypeID = null
        act.binding.elevator.clearText()
        act.searchDto.parkingSpaceCategoryID = null
        act.binding.parking.clearText()
        act.searchDto.exteriorWallMaterialCategoryID = null
        act.binding.wallMaterial.clearText()
        act.binding.renovationCondition.clearText()
        act.searchDto.decorateCategoryID = null
        act.binding.freshAir.clearText()
        act.searchDto.isFreshAirSystem = null
        act.binding.air.clearText()
        act.searchDto.airConditionerCategoryID = null
        // 清空高级数值过滤
        act.searchDto.endBuiltUpArea = null
        act.searchDto.beginTotalMoney = null
        act.searchDto.beginFloorsNumber = null
        act.searchDto.beginBuiltUpArea = null
        act.searchDto.endTotalMoney = null
        act.searchDto.endFloorsNumber = null
        // 恢复 RadioGroup 默认选项
        act.binding.rgProjectType.check(R.id.btn_all)
        act.binding.rgWordType.check(R.id.btn_title)
        // 重置模板 DTO 与搜索 DTO
        act.templateDto = ProjectTemplateDto()
        act.searchDto = SearchProjectDto()
    }

    /**
     * Each of the floor, area and money ranges must be either empty at both ends or filled at both
     * ends. A one-sided range shows a toast and returns before anything is collected. For example,
     * min 3 with an empty max stops on the floors check.
     */
    private fun onSearchClick(act: ProjectMoreSearchAct, btn: AppCompatButton) {
        // 校验楼层/面积/金额区间是否成对填写
        if (act.binding.layersMin.text.toString().isBlank() && !act.binding.layersMax.text.toString().isBlank()) {
            ToastUtils.show("请完善筛选层数")
            return
        }
        if (!act.binding.layersMin.text.toString().isBlank() && act.binding.layersMax.text.toString().isBlank()) {
            ToastUtils.show("请完善筛选层数")
            return
        }
        if (act.binding.areaMin.text.toString().isBlank() && !act.binding.areaMax.text.toString().isBlank()) {
            ToastUtils.show("请完善筛选面积")
            return
        }
        if (!act.binding.areaMin.text.toString().isBlank() && act.binding.areaMax.text.toString().isBlank()) {
            ToastUtils.show("请完善筛选面积")
            return
        }
        if (act.binding.moneyMin.text.toString().isBlank() && !act.binding.moneyMax.text.toString().isBlank()) {
            ToastUtils.show("请完善筛选金额")
            return
        }
        if (!act.binding.moneyMin.text.toString().isBlank() && act.binding.moneyMax.text.toString().isBlank()) {
            ToastUtils.show("请完善筛选金额")
            return
        }
        // Box values are copied into searchDto only after all three checks pass, so a rejected
        // search leaves the DTO untouched.
        act.collectFormToDto()
        var projectType = ""
        var titleType = ""
        // The checked button is found by walking the group's children and keeping its label text.
        // The choice therefore depends on the button texts in the layout, not on view IDs.
        for (i in 0 until act.binding.rgProjectType.childCount) {
            val radioButton: View = act.binding.rgProjectType.getChildAt(i)
            if (radioButton is AppCompatRadioButton) {
                if (radioButton.isChecked) {
                    projectType = radioButton.text.toString()
                }
            }
        }
        // "项目" sends [10] and "简讯" sends [11]. Any other label, such as the all button, leaves
        // projectClassifyIDs as it was, which after initData is an empty list.
        if (projectType == "项目") {
            act.searchDto.projectClassifyIDs = arrayListOf()
            if ((act.searchDto.projectClassifyIDs as ArrayList<Int>).isNotEmpty()) {
                (act.searchDto.projectClassifyIDs as ArrayList<Int>).clear() //清空原有的搜索类型
            }
            (act.searchDto.projectClassifyIDs as ArrayList<Int>).add(10)
        } else if (projectType == "简讯") {
            act.searchDto.projectClassifyIDs = arrayListOf()
            if ((act.searchDto.projectClassifyIDs as ArrayList<Int>).isNotEmpty()) {
                (act.searchDto.projectClassifyIDs as ArrayList<Int>).clear() //清空原有的搜索类型
            }
            (act.searchDto.projectClassifyIDs as ArrayList<Int>).add(11)
        }
        for (i in 0 until act.binding.rgWordType.childCount) {
            val radioButton: View = act.binding.rgWordType.getChildAt(i)
            if (radioButton is AppCompatRadioButton) {
                if (radioButton.isChecked) {
                    titleType = radioButton.text.toString()
                }
            }
        }

        // searchType changes only when a keyword was typed; otherwise it keeps the value from the
        // incoming DTO. "标题" gives 1 and "全文" gives 2.
        if (act.binding.keyWord.text.toString().isNotEmpty()) {
            if (titleType == "标题") {
                act.searchDto.searchType = 1
            } else if (titleType == "全文") {
                act.searchDto.searchType = 2
            }
        }
        // In search mode, Navigator supplies the bundle that navigateToList fills. Otherwise the
        // result bundle is built here in the same form as onBackPressed.
        if (act.searchMode) {
            Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct") {
                act.navigateToList(this)
            }
        } else {
            val intent = Intent()
            val bundle = Bundle().apply {
                putParcelable("project_search", act.searchDto)
                putBoolean("search_flag", true)
                if (act.provinces.isNotEmpty()) {
                    putParcelableArrayList("select_province_list", act.provinces as ArrayList<Province>)
                }
                if (act.projectTypes.isNotEmpty()) {
                    putParcelableArrayList("select_project_list", act.projectTypes as ArrayList<ProjectType>)
                }
                if (act.stageOptions.isNotEmpty()) {
                    putParcelableArrayList("select_type_list", act.stageOptions as ArrayList<ProjectBuild>)
                }

            }
            intent.putExtra("bundle_name", bundle)
            act.setResult(Activity.RESULT_OK, intent)
            act.finish()
        }
    }

    /**
     * Collects the boxes and requires at least 4 filled DTO properties, as counted by
     * countFilledFields, before asking for a title. The DTO object itself, not a copy, becomes
     * contentsRequest.
     */
    private fun onSaveClick(act: ProjectMoreSearchAct, btn: AppCompatButton) {
        act.collectFormToDto()
        val valid = act.countFilledFields(act.searchDto)
        if (valid < 4) {
            ToastUtils.show("请先输入搜索条件")
            return
        }
        act.templateDto.contentsRequest = act.searchDto
        // The template is saved only after the title popup returns a title. Dismissing the popup
        // saves nothing.
        AddTemplatePop(act) { title ->
            act.templateDto.title = title
            act.saveTemplate()
        }.showPopupWindow()
    }

    /**
     * A GONE section is shown and its tag gets sel_t. Any other visibility, including INVISIBLE,
     * hides it and sets sel_b. The two other toggles follow the same rule.
     */
    private fun onFirstToggleClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        if (act.binding.firstLayout.visibility == View.GONE) {
            TagHelper.setTagImage(act.binding.searchFirst, view.context, R.drawable.sel_t)
            act.binding.firstLayout.visible()
        } else {
            TagHelper.setTagImage(act.binding.searchFirst, view.context, R.drawable.sel_b)
            act.binding.firstLayout.gone()
        }
    }

    private fun onSecondToggleClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        if (act.binding.secondLayout.visibility == View.GONE) {
            TagHelper.setTagImage(act.binding.searchSecond, view.context, R.drawable.sel_t)
            act.binding.secondLayout.visible()
        } else {
            act.binding.secondLayout.gone()
            TagHelper.setTagImage(act.binding.searchSecond, view.context, R.drawable.sel_b)

        }
    }

    private fun onThirdToggleClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        if (act.binding.thirdLayout.visibility == View.GONE) {
            TagHelper.setTagImage(act.binding.searchThird, view.context, R.drawable.sel_t)
            act.binding.thirdLayout.visible()
        } else {
            TagHelper.setTagImage(act.binding.searchThird, view.context, R.drawable.sel_b)
            act.binding.thirdLayout.gone()
        }
    }

    /**
     * The picker starts from the current tree. On confirm the returned tree replaces it, and
     * refreshAreaText recomputes both the summary text and searchDto.regionIDs.
     */
    private fun onAreaSelClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val popup = ProvinceCityRegionPickerPop(act, act.provinces, true, onConfirm = {
            act.provinces = it
            act.refreshAreaText()
        })
        popup.showPopupWindow(act.binding.areaSel)
    }

    /**
     * On confirm, stageOptions takes the returned list and stageSelections is rebuilt from its
     * flagged entries. refreshSelectionText("stage") then turns those into text and DTO IDs.
     */
    private fun onStageSelClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectStageSinglePickerPop(act, act.stageOptions, 1, onConfirm = {
            act.stageOptions = it
            //遍历前清空原有值
            act.stageSelections.clear()
            for (project in act.stageOptions) {
                if (project.isChooseNational) {
                    act.stageSelections.add(ProjectBuild(project.code, project.name))
                }
            }
            act.refreshSelectionText("stage")
        })
        Dict.showPopupWindow(act.binding.stageSel)
    }

    /**
     * If the first type carries isChooseNational, the whole selection becomes one TypeRegion that
     * pairs that type with a ChildType named "全部", and the checked children are ignored.
     */
    private fun onTypeSelClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val popup = ProjectTypePickerPop(act, act.projectTypes, onConfirm = {
            act.projectTypes = it
            val regionAll =
                if (act.projectTypes[0].isChooseNational) listOf(
                    TypeRegion(
                        act.projectTypes[0],
                        ChildType(0, "全部", 0)
                    )
                ) else null
            act.typeSelections = regionAll ?: arrayListOf<TypeRegion>().apply {
                // Otherwise each checked child of each type gives its own TypeRegion. For example,
                // type T with children x and y checked gives two entries, (T, x) and (T, y).
                for (region in act.projectTypes) {
                    val projectType = arrayListOf<ChildType>()
                    for (child in region.childTypes) {
                        if (child.isChecked) {
                            projectType.add(child)
                        }
                    }
                    for (item in projectType) {
                        add(TypeRegion(region, item))
                    }
                }
            }
            act.refreshSelectionText("type")
        })
        popup.showPopupWindow(act.binding.typeSel)
    }

    /**
     * Both buttons of the release pair open this same popup. Release and update pass includeToday
     * = true, while start and finish use the popup's default.
     */
    private fun onReleaseEarlyClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            includeToday = true,
            title = "发布时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("release", startDate, endDate)
            }
        )
            .showPopupWindow()
    }

    /**
     * Same popup as the early button. Picking either end edits the whole release range through
     * updateDateRange("release", ...).
     */
    private fun onReleaseLateClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            includeToday = true,
            title = "发布时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("release", startDate, endDate)
            }
        )
            .showPopupWindow()
    }

    /**
     * The update pair writes through updateDateRange("update", ...), so only the two update views
     * change. Because of the shared fields, it still presets from whatever range was confirmed
     * last.
     */
    private fun onUpdateEarlyClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            includeToday = true,
            title = "更新时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("update", startDate, endDate)
            }
        )
            .showPopupWindow()
    }

    private fun onUpdateLateClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            includeToday = true,
            title = "更新时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("update", startDate, endDate)
            }
        )
            .showPopupWindow()
    }

    /**
     * Start-date range without includeToday. It fills timeEarlyStart and timeLaterEnd through the
     * "start" branch of updateDateRange.
     */
    private fun onStartEarlyClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            title = "开工时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("start", startDate, endDate)
            }
        )
            .showPopupWindow()
    }

    private fun onStartLateClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            title = "开工时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("start", startDate, endDate)
            }
        )
            .showPopupWindow()
    }

    /**
     * Finish-date range without includeToday. It fills the two finish views through the "finish"
     * branch.
     */
    private fun onFinishEarlyClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            title = "完工时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("finish", startDate, endDate)
            }
        )
            .showPopupWindow()
    }


    private fun onFinishLateClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        DateRangePopupWindow(
            activity = act,
            dateEarly = act.dateEarly,
            dateLater = act.dateLater,
            title = "完工时间",
            callback = { startDate, endDate ->
                act.dateEarly = startDate
                act.dateLater = endDate
                act.updateDateRange("finish", startDate, endDate)
            }
        )
            .showPopupWindow()
    }

    /**
     * The text and DTO field are cleared before the loop, and each flagged option overwrites both.
     * The last flagged option in list order wins, and with none flagged the view stays empty and
     * the field null. The remaining single-choice pickers follow this pattern.
     */
    private fun onSteelStructureClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.steelOptions, 5, callback = {
            act.steelOptions = it
            //遍历前清空原有值
            act.binding.steelStructure.text = ""
            act.searchDto.steelStructureCategoryID = null
            for (project in act.steelOptions) {
                if (project.isChooseNational) {
                    act.binding.steelStructure.text = project.name
                    act.searchDto.steelStructureCategoryID = project.code
                }
            }
        })
        Dict.showPopupWindow(act.binding.steelStructure)
    }

    /**
     * The flagged option's code goes into isPassivehouse.
     */
    private fun onPassiveSideClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.passiveOptions, 12, callback = {
            act.passiveOptions = it
            //遍历前清空原有值
            act.binding.passiveSide.text = ""
            act.searchDto.isPassivehouse = null
            for (project in act.passiveOptions) {
                if (project.isChooseNational) {
                    act.binding.passiveSide.text = project.name
                    act.searchDto.isPassivehouse = project.code
                }
            }
        })
        Dict.showPopupWindow(act.binding.passiveSide)
    }

    /**
     * The flagged option's code goes into elevatorTypeID.
     */
    private fun onElevatorClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.elevatorOptions, 4, callback = {
            act.elevatorOptions = it
            //遍历前清空原有值
            act.binding.elevator.text = ""
            act.searchDto.elevatorTypeID = null
            for (project in act.elevatorOptions) {
                if (project.isChooseNational) {
                    act.binding.elevator.text = project.name
                    act.searchDto.elevatorTypeID = project.code
                }
            }
        })
        Dict.showPopupWindow(act.binding.elevator)
    }

    /**
     * The flagged option's code goes into parkingSpaceCategoryID.
     */
    private fun onParkingClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.parkingOptions, 9, callback = {
            act.parkingOptions = it
            //遍历前清空原有值
            act.binding.parking.text = ""
            act.searchDto.parkingSpaceCategoryID = null
            for (project in act.parkingOptions) {
                if (project.isChooseNational) {
                    act.binding.parking.text = project.name
                    act.searchDto.parkingSpaceCategoryID = project.code
                }
            }
        })
        Dict.showPopupWindow(act.binding.parking)
    }

    /**
     * The flagged option's code goes into exteriorWallMaterialCategoryID.
     */
    private fun onWallMaterialClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.wallMaterialOptions, 7, callback = {
            act.wallMaterialOptions = it
            //遍历前清空原有值
            act.binding.wallMaterial.text = ""
            act.searchDto.exteriorWallMaterialCategoryID = null
            for (project in act.wallMaterialOptions) {
                if (project.isChooseNational) {
                    act.binding.wallMaterial.text = project.name
                    act.searchDto.exteriorWallMaterialCategoryID = project.code
                }
            }
        })
        Dict.showPopupWindow(act.binding.wallMaterial)
    }

    /**
     * The flagged option's code goes into decorateCategoryID.
     */
    private fun onRenovationClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.renovationOptions, 3, callback = {
            act.renovationOptions = it
            //遍历前清空原有值
            act.binding.renovationCondition.text = ""
            act.searchDto.decorateCategoryID = null
            for (project in act.renovationOptions) {
                if (project.isChooseNational) {
                    act.binding.renovationCondition.text = project.name
                    act.searchDto.decorateCategoryID = project.code
                }
            }
        })
        Dict.showPopupWindow(act.binding.renovationCondition)
    }

    /**
     * The flagged option's code goes into isFreshAirSystem.
     */
    private fun onFreshAirClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.freshAirOptions, 10, callback = {
            act.freshAirOptions = it
            //遍历前清空原有值
            act.binding.freshAir.text = ""
            act.searchDto.isFreshAirSystem = null
            for (project in act.freshAirOptions) {
                if (project.isChooseNational) {
                    act.binding.freshAir.text = project.name
                    act.searchDto.isFreshAirSystem = project.code
                }
            }
        })
        Dict.showPopupWindow()
    }

    /**
     * The flagged option's code goes into airConditionerCategoryID.
     */
    private fun onAirClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.airConditionerOptions, 6, callback = {
            act.airConditionerOptions = it
            //遍历前清空原有值
            act.binding.air.text = ""
            act.searchDto.airConditionerCategoryID = null
            for (project in act.airConditionerOptions) {
                if (project.isChooseNational) {
                    act.binding.air.text = project.name
                    act.searchDto.airConditionerCategoryID = project.code
                }
            }
        })
        Dict.showPopupWindow()
    }

    /**
     * The flagged option's code goes into isPrefabricatedBuildin.
     */
    private fun onPrefabClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.prefabOptions, 11, callback = {
            act.prefabOptions = it
            //遍历前清空原有值
            act.binding.prefabricatedBuilding.text = ""
            act.searchDto.isPrefabricatedBuildin = null
            for (project in act.prefabOptions) {
                if (project.isChooseNational) {
                    act.binding.prefabricatedBuilding.text = project.name
                    act.searchDto.isPrefabricatedBuildin = project.code
                }
            }
        })
        Dict.showPopupWindow(act.binding.prefabricatedBuilding)
    }

    /**
     * The flagged option's code goes into heatingModeCategoryID, and heatingOptions keeps the
     * returned list so the next opening shows the same choice.
     */
    private fun onHeatingClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.heatingOptions, 8, callback = {
            act.heatingOptions = it
            //遍历前清空原有值
            act.binding.heatingMethod.text = ""
            act.searchDto.heatingModeCategoryID = null
            for (project in act.heatingOptions) {
                if (project.isChooseNational) {
                    act.binding.heatingMethod.text = project.name
                    act.searchDto.heatingModeCategoryID = project.code
                }
            }
        })
        Dict.showPopupWindow()
    }

    /**
     * Every flagged option adds its name to a "、"-joined text, plus its code as an Int when the
     * code is non-null. For example, flagged A (code 3) and B (no code) show "A、B" and send [3].
     */
    private fun onConstructionSelClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectFilterSinglePickerPop(act, act.companyRoleOptions, 18, callback = {
            act.companyRoleOptions = it
            val constructionSel = StringBuilder()
            val companyRole = arrayListOf<Int>()
            for (project in act.companyRoleOptions) {
                if (project.isChooseNational) {
                    project.code?.toInt()?.let { companyRole.add(it) }
                    if (constructionSel.isNotBlank()) constructionSel.append("、")
                    constructionSel.append(project.name)
                }
            }
            act.searchDto.companyRoleIDs = companyRole
            if (constructionSel.toString().isEmpty()) {
                act.binding.constructionSel.text = ""
                act.searchDto.companyRoleIDs = null
            } else {
                act.binding.constructionSel.text = constructionSel.toString()
            }
        })
        Dict.showPopupWindow(act.binding.constructionSel)
    }

    /**
     * Same join as the company-role picker, using ProjectStageSinglePickerPop. The Int codes of
     * flagged options go into ownerNatureIDs.
     */
    private fun onATypeClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectStageSinglePickerPop(act, act.ownerNatureOptions, 23, onConfirm = {
            act.ownerNatureOptions = it
            val aType = StringBuilder()
            val typeID = arrayListOf<Int>()
            for (project in act.ownerNatureOptions) {
                if (project.isChooseNational) {
                    project.code?.toInt()?.let { typeID.add(it) }
                    if (aType.isNotBlank()) aType.append("、")
                    aType.append(project.name)
                }
            }
            act.searchDto.ownerNatureIDs = typeID
            if (aType.toString().isEmpty()) {
                act.binding.aType.text = ""
                act.searchDto.ownerNatureIDs = null
            } else {
                act.binding.aType.text = aType.toString()
            }
        })
        Dict.showPopupWindow(act.binding.aType)
    }

    /**
     * Same join again. The codes of flagged options go into buildNatureIDs.
     */
    private fun onConstructionNatureClick(act: ProjectMoreSearchAct, view: AppCompatTextView) {
        val Dict = ProjectStageSinglePickerPop(act, act.buildNatureOptions, 21, onConfirm = {
            act.buildNatureOptions = it
            val constructionNature = StringBuilder()
            val buildNatureCategory = arrayListOf<Int>()
            for (project in act.buildNatureOptions) {
                if (project.isChooseNational) {
                    project.code?.toInt()?.let { buildNatureCategory.add(it) }
                    if (constructionNature.isNotBlank()) constructionNature.append("、")
                    constructionNature.append(project.name)
                }
            }
            act.searchDto.buildNatureIDs = buildNatureCategory
            if (constructionNature.toString().isEmpty()) {
                act.binding.constructionNature.text = ""
                act.searchDto.buildNatureIDs = null
            } else {
                act.binding.constructionNature.text = constructionNature.toString()
            }
        })
        Dict.showPopupWindow(act.binding.constructionNature)
    }


    /**
     * Walks three levels: provinces, cities (province.children) and regions (city.children). Every
     * checked region adds "province - city - region", joined with "、", and marks its province
     * isSelected. Nothing here sets isSelected back to false; clearAreaSelection does that.
     */
    private fun refreshAreaText() {
        val sb = StringBuilder()
        for (province in provinces) {
            for (city in province.children) {
                val cities = arrayListOf<City>()
                for (item in city.children) {
                    if (item.isChecked) {
                        cities.add(item)
                    }
                }
                for (item in cities) {
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(province.label).append(" - ").append(city.label).append(" - ")
                        .append(item.label)
                    province.isSelected = true
                }
            }
        }
        if (sb.toString().isEmpty() && !provinces[0].isChooseNational) {
            binding.areaSel.text = ""
        } else {
            binding.areaSel.text = sb.toString()
        }
        // IDs are built at the coarsest level that fully covers a selection. For example, a
        // province P with city A (all regions checked) and city B (only region d checked) gives
        // (P, A, 0) and (P, B, d).
        val regionIDs = ArrayList<RegionID>()
        for (project in provinces) {
            // 整省全选时只提交省级 ID
            if (project.isAll && allCitiesChecked(project.children) && project.value != 0L) {
                regionIDs.add(
                    RegionID(
                        areaID = 0,
                        cityID = 0,
                        provinceID = project.value
                    )
                )
                continue
            }
            for (item in project.children) {
                // A checked city whose regions are all checked gives one city-level ID and skips
                // its regions. A checked city with no regions also qualifies, since an empty list
                // counts as all checked.
                if (item.isChecked && allCitiesChecked(item.children)) {
                    regionIDs.add(
                        RegionID(
                            areaID = 0,
                            cityID = item.value,
                            provinceID = project.value
                        )
                    )
                    continue
                }
                for (region in item.children) {
                    if (region.isChecked) {
                        regionIDs.add(
                            RegionID(
                                areaID = region.value,
                                cityID = item.value,
                                provinceID = project.value
                            )
                        )
                    }
                }
            }
        }
        // The list passes through ShareUtils.filterRegionIds, and the output becomes the DTO's
        // region filter.
        searchDto.regionIDs = ShareUtils.filterRegionIds(regionIDs)
    }

    /**
     * Returns false at the first unchecked entry and true otherwise, including for an empty list.
     * It is used for both cities of a province and regions of a city.
     */
    private fun allCitiesChecked(children: ArrayList<City>): Boolean {
        for (child in children) {
            if (!child.isChecked) {
                return false
            }
        }
        return true
    }

    /**
     * "type" and "stage" each rebuild their summary text and DTO ID list; any other key does
     * nothing. An empty text stores null instead of an empty list.
     */
    private fun refreshSelectionText(type: String) {
        val sb = StringBuilder()
        when (type) {
            "type" -> {
                typeSelections?.forEach { item ->
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(item.province).append(" - ").append(item.city)
                }
                val projectType = arrayListOf<PurposeID>()
                typeSelections?.forEach {
                    // Each TypeRegion becomes PurposeID(provinceID, cityID), so a "全部" selection
                    // sends one pair for the first type.
                    projectType.add(PurposeID(it.provinceID, it.cityID))
                }
                searchDto.projectPurposeIDs = projectType
                if (sb.toString().isEmpty()) {
                    binding.typeSel.text = ""
                    searchDto.projectPurposeIDs = null
                } else {
                    binding.typeSel.text = sb.toString()
                }
            }

            "stage" -> {
                stageSelections.forEach { item ->
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(item.name)
                }
                val projectStage = arrayListOf<PurposeID>()
                stageSelections.forEach {
                    // A stage sends PurposeID(code, 0); the second value is always 0 for stages.
                    projectStage.add(PurposeID(it.code, 0))
                }
                searchDto.projectStageIDs = projectStage
                if (sb.toString().isEmpty()) {
                    binding.stageSel.text = ""
                    searchDto.projectStageIDs = null
                } else {
                    binding.stageSel.text = sb.toString()
                }
            }
        }
    }

    /**
     * The two dates are put in order first: if start is not before end they are swapped, and equal
     * dates come out unchanged. The shared fields are then overwritten even when one date is null.
     * In that case the views keep their old text and a toast shows. An unknown type string changes
     * the fields but no view.
     */
    fun updateDateRange(type: String, startDate: LocalDate?, endDate: LocalDate?) {
        // 智能日期处理：自动修正日期顺序
        val (actualStart, actualEnd) = if (startDate != null && endDate != null) {
            if (startDate.isBefore(endDate)) {
                startDate to endDate
            } else {
                endDate to startDate  // 交换日期位置
            }
        } else {
            startDate to endDate
        }

        dateEarly = actualStart
        dateLater = actualEnd

        if (dateEarly != null && dateLater != null) {
            when (type) {
                "start" -> {
                    // LocalDate.toString gives the ISO yyyy-MM-dd form, and collectFormToDto later
                    // copies that text into the DTO.
                    binding.timeEarlyStart.text = dateEarly.toString()
                    binding.timeLaterEnd.text = dateLater.toString()
                }

                "finish" -> {
                    binding.timeEarlyFinish.text = dateEarly.toString()
                    binding.timeLaterFinish.text = dateLater.toString()
                }

                "release" -> {
                    binding.timeEarly.text = dateEarly.toString()
                    binding.timeLater.text = dateLater.toString()
                }

                "update" -> {
                    binding.timeEarlyUpdate.text = dateEarly.toString()
                    binding.timeLaterUpdate.text = dateLater.toString()
                }
            }

        } else {
            ToastUtils.show("未选择时间")
        }
    }

    // 从UI收集所有数据到DTO
    fun collectFormToDto() {
        // Copies only the boxes and date views; fields set by pickers are already in the DTO and
        // left alone. Text fields are copied even when empty, so an empty keyword becomes ""
        // rather than null.
        searchDto.apply {
            // 基础筛选
            keyword = binding.keyWord.text.toString()
            beginPublishTime = binding.timeEarly.text.toString()
            endPublishTime = binding.timeLater.text.toString()
            beginUpdateTime = binding.timeEarlyUpdate.text.toString()
            endUpdateTime = binding.timeLaterUpdate.text.toString()
            companyName = binding.companyName.text.toString()
            peopleName = binding.contactName.text.toString()
            // A numeric bound is taken from its box; an emptied box clears it. Text that does not
            // parse becomes null. For example, "12.5" in an area box becomes null, because area is
            // parsed as Int while money is parsed as Double.
            if (binding.layersMin.text.toString().isNotEmpty()) {
                beginFloorsNumber = binding.layersMin.text.toString().toIntOrNull()
            } else beginFloorsNumber = null
            if (binding.layersMax.text.toString().isNotEmpty()) {
                endFloorsNumber= binding.layersMax.text.toString().toIntOrNull()
            } else endFloorsNumber = null

            if (binding.areaMin.text.toString().isNotEmpty()) {
                beginBuiltUpArea = binding.areaMin.text.toString().toIntOrNull()
            } else beginBuiltUpArea = null
            if (binding.areaMax.text.toString().isNotEmpty()) {
                endBuiltUpArea = binding.areaMax.text.toString().toIntOrNull()
            } else endBuiltUpArea = null
            beginCommenceTime = binding.timeEarlyStart.text.toString()
            endCommenceTime = binding.timeLaterEnd.text.toString()
            beginCompletionTime = binding.timeEarlyFinish.text.toString()
            endCompletionTime = binding.timeLaterFinish.text.toString()

            if (binding.moneyMin.text.toString().isNotEmpty()) {
                beginTotalMoney = binding.moneyMin.text.toString().toDoubleOrNull()
            } else beginTotalMoney = null
            binding.moneyMax.text.toString().let {
                if (it.isNotEmpty()) {
                    endTotalMoney = it.toDoubleOrNull()
                } else endTotalMoney = null
            }
        }
    }

    /**
     * Sends templateDto through the view model and shows the message the callback returns. Loading
     * state arrives separately through observeViewModel.
     */
    fun saveTemplate() {
        viewModel.addTemplate(templateDto) {
            ToastUtils.show(it)
        }
    }

    // 统计有值的字段数量
    fun countFilledFields(dto: SearchProjectDto): Int {
        var filledCount = 0
        // Reflection covers every member property of SearchProjectDto, not just the form's fields.
        // A property counts when it is non-null and its toString is not blank. So an empty list
        // ("[]"), false and 0 each count once, while "" and null do not.
        for (prop in SearchProjectDto::class.memberProperties) {
            val getter = prop.getter
            try {
                // Needed so that getters of non-public properties can be called.
                getter.isAccessible = true
                val value = getter.call(dto)
                if (value != null && value.toString().isNotBlank()) {
                    filledCount++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return filledCount
    }

    /**
     * Resets isSelected on provinces and isChecked on cities and regions in place. Other flags
     * such as isAll are left as they are.
     */
    private fun clearAreaSelection() {
        for (project in provinces) {
            project.isSelected = false
            for (citie in project.children) {
                citie.isChecked = false
                for (item in citie.children) {
                    item.isChecked = false
                }
            }
        }
    }

    /**
     * Only the flags are reset; stageSelections and searchDto.projectStageIDs are not changed
     * here.
     */
    private fun clearStageChoices() {
        for (project in stageOptions) {
            project.isChooseNational = false
        }
    }

    /**
     * Unchecks child types only; each type's own isChooseNational is left as it is.
     */
    fun clearChildTypeChecks() {
        for (project in projectTypes) {
            for (projectType in project.childTypes) {
                projectType.isChecked = false
            }
        }
    }

    /**
     * Each emission is a list of events handled in order: Idle shows the loading dialog, Dismiss
     * hides it, and others are ignored.
     */
    private fun observeViewModel() {
        viewModel.items.observe(this) {
            for (event in it) {
                when (event) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this)
                    else -> {}
                }
            }
        }
    }

    /**
     * Fills the bundle Navigator provides. The provinces are written to MmkvStore under "PROVINCE"
     * as JSON instead of going into the bundle. When provinces is empty nothing is written, so an
     * earlier stored value stays.
     */
    private fun navigateToList(bundle: Bundle) {
        bundle.putParcelable("project_search", searchDto)
        bundle.putBoolean("search_flag", true)
        if (provinces.isNotEmpty()) {
            MmkvStore.put("PROVINCE", JsonUtils.getInstance().toJson(provinces))
        }
        if (projectTypes.isNotEmpty()) {
            bundle.putParcelableArrayList("select_project_list", projectTypes as ArrayList<ProjectType>)
        }
        if (stageOptions.isNotEmpty()) {
            bundle.putParcelableArrayList("select_type_list", stageOptions as ArrayList<ProjectBuild>)
        }
    }

}
