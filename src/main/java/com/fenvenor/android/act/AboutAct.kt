package com.fenvenor.android.act

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.doClick
import app.util.AppVersion as AppInfo
import app.vip.MainViewModel
import app.vip.RequestResult
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.work.databinding.ActivityAboutDetailBinding
import org.joda.time.LocalDate
import dialog.UpdateDialog

class AboutAct : BaseActivityCompat() {

    /**
     * The first read inflates the layout and also sets it as the content view, so nothing is shown
     * until binding is touched. NONE skips locking, so binding must be read from a single thread.
     */
    private val binding: ActivityAboutDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAboutDetailBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    private val viewModel by viewModels<MainViewModel>()

    override fun initView() {
        super.initView()
        observeViewModel()

        binding.tenderDetail.setTitle("关于示例应用")

        binding.upDate.doClick { onUpdateClick(it) }
        binding.companyProtocol.doClick { onUserAgreementClick(it) }
        binding.privacyProtocol.doClick { onPrivacyAgreementClick(it) }

        // Shows the version name, the same value that is sent to the version check.
        binding.versionCode.text = "当前版本：${AppInfo.getVersionName(this)}"
        binding.upDate.doClick { onCheckUpdateClick(this@AboutAct, it) }

        // The year is read once during setup, so it stays fixed while the screen is open.
        binding.copyright.setText("Copyright ©${LocalDate.now().year}示例股份 浙B2-00000000-1")

        binding.copyright.doClick { onRecordQueryClick(it) }
    }

    private fun observeViewModel() {
        viewModel.items.observe(this) { handleLoadingState(this, it) }
        viewModel.state.observe(this) { handleUpdateResult(this, it) }
    }

    /**
     * Events are applied in order, so the last one decides the dialog's final state. Idle shows it
     * and anything else dismisses it. For example, [Idle, Dismiss] ends closed, and an empty list
     * changes nothing.
     */
    private fun handleLoadingState(act: AboutAct, list: List<UiEvent>) {
        for (e in list) {
            if (e is UiEvent.Idle) {
                LoadingDialogHelper.show(act)
            } else if (e is UiEvent.Dismiss) {
                LoadingDialogHelper.dismiss(act)
            } else {
                LoadingDialogHelper.dismiss(act)
            }
        }
    }

    /**
     * Only VersionDetailLoaded is handled, and other results are ignored. An updateType of 0 gives
     * an up-to-date toast, while any other value, such as 1, opens UpdateDialog.
     */
    private fun handleUpdateResult(act: AboutAct, it: RequestResult) {
        if (it is RequestResult.VersionDetailLoaded) {
            val version = it.version
            if (version.updateType == 0) {
                ToastUtils.show("已经是最新版本")
            } else {
                UpdateDialog(act, version).show()
            }
        }
    }

    private fun onUpdateClick(view: AppCompatTextView) {
        // 空操作，随后会被检查更新的点击监听覆盖
    }

    private fun onUserAgreementClick(view: AppCompatTextView) {
        WebViewAct.start(
            "https://www.app.example/agreement/user-agreement.html",
            "用户协议"
        )
    }

    private fun onPrivacyAgreementClick(view: AppCompatTextView) {
        WebViewAct.start(
            "https://www.app.example/agreement/privacy-agreement.html",
            "隐私协议"
        )
    }

    private fun onCheckUpdateClick(act: AboutAct, view: AppCompatTextView) {
        act.viewModel.checkVersion(2, AppInfo.getVersionName(act))
    }

    private fun onRecordQueryClick(view: AppCompatTextView) {
        WebViewAct.start(
            "https://beian.miit.gov.cn/",
            "备案查询"
        )
    }
}
