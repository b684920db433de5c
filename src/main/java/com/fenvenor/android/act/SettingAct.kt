/*
 * Runs the account settings screen: it loads the account detail through MainViewModel, fills the
 * form fields and the business-region label from the result, and saves edits back through
 * saveSetting. settingDto holds the shared state for the save. Its businessRegion is set either
 * from the loaded account or from the province/city picker, and the text fields are copied into it
 * only when saving. Loading-dialog visibility and request results both arrive through the two
 * LiveData observers registered in initView. The screen also toggles the contacts permission,
 * clears cached data and logs out after confirmation, and onRestart re-syncs the contacts switch
 * when the user comes back to it.
 */
package com.fenvenor.android.act

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.event.UiEvent
import app.login.LoginHelper
import app.toast.GravityEdge
import app.toast.SpanUtils
import app.toast.ToastUtils
import app.toast.doClick
import app.util.DataCleaner
import app.util.MmkvStore
import app.vip.MainViewModel
import app.vip.RequestResult
import cn.dordano.base.ext.isBlank
import cn.dordano.base.ext.setCompoundDrawableRes
import cn.dordano.base.popup.PopupHelper
import cn.dordano.base.utils.LoadingDialogHelper
import cn.dordano.update.view.XXPermissionsTipPop
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.entity.Area
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SettingDto
import com.fenvenor.android.common.popup.ContactTipPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.work.databinding.ActivitySettingDetailBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import navigation.Navigator
import org.koin.android.ext.android.inject
import razerdp.basepopup.BasePopupWindow

class SettingAct : BaseActivityCompat() {
    /**
     * The first access, which happens in initView, inflates the layout and installs it as the
     * content view; later accesses reuse that same binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingDetailBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }
    private val viewModel: MainViewModel by viewModels()
    /**
     * Request body for saveSetting; businessRegion is filled by handleUiState or onRegionPicked,
     * the other fields only in onSaveCompanyClick.
     */
    private var settingDto: SettingDto = SettingDto()
    /**
     * Last picker result, handed back to ProvinceCityPickerPop on the next open; it stays empty
     * until the picker returns, even after the account regions are loaded.
     */
    private var provinces: List<Province> = emptyList()
    /** 通讯录权限说明弹层 */
    private var permissionTipPop: XXPermissionsTipPop? = null
    private val cacheDb: CacheDB by inject()


    override fun initView() {
        super.initView()

        binding.titleBar.setActionTxt("退出登录")
        val rightView = binding.titleBar.actionView
        rightView.setTextColor(ContextCompat.getColor(this, com.fenvenor.android.common.R.color.color_40))
        rightView.setCompoundDrawableRes(GravityEdge.END, com.fenvenor.android.work.R.mipmap.ic_out)

        // The title-bar action is the one that ends the session, through the confirmation in
        // onLogoutClick.
        rightView.doClick {
            onLogoutClick(this)
        }
        // Observers are attached before loadAccountDetail is called; its results come back through
        // handleUiState.
        observeViewModel()

        // 加载数据
        viewModel.loadAccountDetail()
        // 初始化联系人弹层
        permissionTipPop = XXPermissionsTipPop(this, XXPermissionsTipPop.Type.CONTACT)
        // Builds the switch caption: plain text followed by a grey clickable span whose click does
        // nothing.
        val tv = binding.readTxt
        val ssb = SpannableStringBuilder().apply {
            append("允许访问通讯录")
            SpanUtils.appendClickable(
                this,
                " - 上传基础人脉资源",
                Color.parseColor("#9b9b9b"),
                false
            ) {
                onNoOpClick(it)   //点击后无效果
            }
        }
        tv.text = SpannedString(ssb)

        binding.saveCompany.doClick {
            onSaveCompanyClick(this)
        }
        // The logOut row only routes to a separate screen and does not clear any data here.
        binding.logOut.doClick {
            navigateToLogout(this)
        }
        binding.area.doClick {
            showRegionPicker(this)
        }
        // The checked state set by the click is corrected afterwards by the permission callbacks
        // or by onRestart.
        binding.readContact.setOnClickListener {
            onContactPermissionClick(it)
        }
        // The switch starts out mirroring the current contacts permission.
        binding.readContact.isChecked = XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS)

        binding.clearCache.doClick {
            onClearCacheClick(this)
        }
    }

    private fun observeViewModel() {
        viewModel.items.observe(this) { handleLoadingState(it) }
        viewModel.state.observe(this) { handleUiState(it) }
    }

    /**
     * Events are applied in list order, so the last one decides whether the loading dialog stays
     * visible; Idle shows it and every other event hides it.
     */
    private fun handleLoadingState(events: List<UiEvent>) {
        for (event in events) {
            when (event) {
                is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this)
                else -> LoadingDialogHelper.hideLoading(this)
            }
        }
    }

    private fun handleUiState(state: RequestResult) {
        when (state) {
            is RequestResult.PostSetting -> {
                // A toast appears only when the save reports true; a false result stays silent.
                if (state.setting)
                    ToastUtils.show("保存成功")
            }

            is RequestResult.AccountData -> {
                binding.account.setText(state.account.userName)

                binding.telphone.setText(state.account.phone)
                binding.companyName.setText(state.account.companyName)
                binding.position.setText(state.account.position)
                binding.product.setText(state.account.operatingProducts)
                binding.address.setText(state.account.workAddress)

                // If the region list is null or empty, the label keeps its current text and
                // settingDto.businessRegion is left untouched.
                val accountBusinessRegion = state.account.accountBusinessRegion
                if (!accountBusinessRegion.isNullOrEmpty()) {
                    val list = mutableListOf<Area>()
                    val sb = StringBuilder()
                    accountBusinessRegion.forEach { region ->
                        list.add(
                            Area(
                                region.provinceID,
                                region.province,
                                region.cityID,
                                region.city
                            )
                        )
                        // Entries are joined with the enumeration comma; a national entry shows
                        // only the province name, the others show province - city.
                        if (sb.isNotBlank()) sb.append("、")
                        if (region.province == "全国") {
                            sb.append(region.province)
                        } else {
                            sb.append(region.province).append(" - ").append(region.city)
                        }
                    }
                    settingDto.businessRegion = list
                    // Labels longer than 10 characters are shortened to their first 2 and last 4
                    // characters: a 15-character text shows characters 0–1, then "...", then
                    // characters 11–14, 9 characters in all.
                    if (sb.toString().length > 10) binding.area.text =
                        sb.toString().substring(
                            0,
                            2
                        ) + "..." + sb.toString().substring(
                            sb.length - 4,
                            sb.length
                        ) else binding.area.text = sb.toString()
                }
            }

            is RequestResult.IconProjectListFail -> {
                ToastUtils.show(state.failMessage)
            }

            else -> {}
        }
    }

    /** 显示省市选择器 */
    private fun showRegionPicker(view: AppCompatTextView) {
        // The picker receives the previous selection in provinces and reports the new list to
        // onRegionPicked.
        ProvinceCityPickerPop(this, provinces) {
            onRegionPicked(it)
        }.showPopupWindow()
    }

    /** 处理省市选择器结果 */
    private fun onRegionPicked(provinceList: List<Province>) {
        // Stored before any branch, so the next picker open starts from this result, including an
        // empty one.
        this.provinces = provinceList
        // An empty result resets the label and clears businessRegion.
        if (provinceList.isEmpty()) {
            binding.area.text = "地区"
            settingDto.businessRegion = mutableListOf()
        } else {
            val list = mutableListOf<Area>()
            val regionText = StringBuilder()
            // A national choice on the first province wins over any city checks: a single Area
            // with id 0 is stored and the method returns early.
            if (provinces[0].isChooseNational) {
                list.add(Area(0L, "全国"))
                binding.area.text = "全国"
                settingDto.businessRegion = list
                return
            }
            // Every checked city of every province becomes one Area carrying the province and city
            // ids and labels.
            provinces.forEach { province ->
                province.children.forEach { city ->
                    if (city.isChecked) {
                        list.add(
                            Area(
                                province.value,
                                province.label,
                                city.value,
                                city.label
                            )
                        )
                        if (regionText.isNotBlank()) regionText.append("、")
                        regionText.append(province.label)
                            .append(" - ")
                            .append(city.label)
                    }
                }

                // The label and businessRegion are reassigned after each province, so the values
                // from the last iteration stand. If no city is checked at all, the label becomes
                // empty and the list stays empty, which onSaveCompanyClick then rejects.
                if (regionText.toString().length > 10) binding.area.text =
                    regionText.toString().substring(
                        0,
                        2
                    ) + "..." + regionText.toString().substring(
                        regionText.length - 4,
                        regionText.length
                    ) else if (provinces[0].isChooseNational) binding.area.text = "全国" else binding.area.text =
                    regionText.toString()
                settingDto.businessRegion = list
            }
        }
    }

    /** 通讯录权限点击 */
    fun onContactPermissionClick(view: View) {
        // When the permission is already granted, this screen does not request it again and opens
        // the app's system details page instead; a failure to start that page is only logged.
        if (XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", this.packageName, null)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requestContactPermission()
        }
    }

    /** 清理缓存点击 */
    fun onClearCacheClick(view: AppCompatTextView) {
        // Cleanup runs only on confirm: DataCleaner first, then every table of the cache database,
        // then the toast.
        PopupHelper.showConfirmPopup(
            this,
            "清理缓存",
            "确认清理缓存吗？",
            cancelText = "取消"
        ) {
            DataCleaner.clear(this)
            cacheDb.clearAllTables()
            ToastUtils.show("清理成功")
        }

    }

    /** 退出登录点击（使用通用确认弹窗） */
    fun onLogoutClick(view: AppCompatTextView) {
        PopupHelper.showConfirmPopup(
            this,
            "确认退出？",
            "您即将退出登录，是否确认退出？",
            cancelText = "算了",
            confirmText = "退出"
        ) {
            // Calls deleteByType with the types 0 through 5 inclusive, six calls in all, before the
            // session ends.
            for (i in 0..5) {
                cacheDb.projectSearchDao.deleteByType(i)
            }
            // Runs inside the confirm callback, after the six deletions have been issued.
            LoginHelper.logoutAndRestart()
        }
    }

    /** 空处理（跳过点击等） */
    fun onNoOpClick(view: View) {}

    /** 保存企业信息 */
    private fun onSaveCompanyClick(view: AppCompatTextView) {
        // Validation reads the displayed area label as well as the list, so both must be set.
        val address = binding.area.text
        // Both the label and businessRegion must be non-empty.
        if (address.trim().isBlank() || settingDto.businessRegion.isNullOrEmpty()) {
            ToastUtils.show("未选择业务地区")
            return
        }

        // Accepts 6 to 50 characters drawn only from ASCII letters, CJK ideographs in
        // U+4E00–U+9FFF, and half- or full-width parentheses. For example, ABC(中国) (7 characters)
        // passes, while a name containing digits or spaces fails.
        val pattern = "^[A-Za-z\\u4E00-\\u9FFF\\（\\）\\(\\)]{6,50}$"
        val regex = Regex(pattern)
        if (!binding.companyName.isBlank() && regex.matches(binding.companyName.text.toString().trim())) {
            // The regex checks the trimmed name, but the field texts are copied into settingDto
            // untrimmed.
            settingDto.userName = binding.account.text.toString()
            settingDto.companyName = binding.companyName.text.toString()
            settingDto.phone = binding.telphone.text.toString()
            settingDto.position = binding.position.text.toString()
            settingDto.operatingProducts = binding.product.text.toString()
            settingDto.workAddress = binding.address.text.toString()
            viewModel.saveSetting(settingDto)
        } else {
            ToastUtils.show("企业名称应该为6~50个包含英文、汉字、括号的字符集")
        }
    }

    /** 跳转到退出登录页面（通过路由） */
    private fun navigateToLogout(view: AppCompatTextView) {
        Navigator.navigate("/group_work/com/fenvenor/android/act/LogoutAct")
    }


    /** 请求通讯录权限 */
    private fun requestContactPermission() {
        // The explanation popup is shown only while the permission is missing; permissionTipPop is
        // created in initView, so this must run after it.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            permissionTipPop!!.showPopupWindow()
        }
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_CONTACTS)
            .request(object : OnPermissionCallback {
                // The switch follows allGranted, and the explanation popup is closed.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    binding.readContact.isChecked = allGranted
                    permissionTipPop!!.let { if (it.isShowing) it.dismiss() }
                }

                /** 跳转到权限设置页 */
                private fun retryPermissionRequest() {
                    // Closes the explanation popup and opens the system permission page for
                    // contacts; this is reached only from the never-ask-again dialog.
                    permissionTipPop!!.let { if (it.isShowing) it.dismiss() }
                    XXPermissions.startPermissionActivity(
                        this@SettingAct,
                        Manifest.permission.READ_CONTACTS
                    )
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // With never-ask-again, ContactTipPop offers the way to settings; dismissing
                    // it also closes the explanation popup.
                    if (doNotAskAgain) {
                        val tipDialog = ContactTipPop(
                            this@SettingAct,
                            "open_contact"
                        ) {
                            retryPermissionRequest()
                        }
                        tipDialog.setOnDismissListener(object :
                            BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                permissionTipPop!!.let { if (it.isShowing) it.dismiss() }
                            }
                        })

                        tipDialog.showPopupWindow()
                    } else {
                        permissionTipPop!!.let { if (it.isShowing) it.dismiss() }
                        ToastUtils.show("开启相应权限才能使用人脉服务")
                    }
                    // Every denial path leaves the switch turned off.
                    binding.readContact.isChecked = false
                }
            })
    }

    override fun onRestart() {
        super.onRestart()
        // Re-reads the permission on return, for instance from the details page opened by
        // onContactPermissionClick, and stores the inverted grant state under both keys.
        binding.readContact.isChecked = XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS)
        MmkvStore.put("first_contact", !XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS))
        MmkvStore.put("is_contact", !XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS))
    }

}
