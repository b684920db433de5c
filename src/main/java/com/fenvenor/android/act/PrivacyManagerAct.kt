/*
 * Privacy settings menu in which each entry opens one destination. The permission entry routes to
 * the permission status screen by path through Navigator. The other five open WebViewAct with a
 * page address and a title for the user agreement, privacy policy, third-party sharing list,
 * personal information list and permission list. Handlers live in the companion and get the
 * clicked view, which they do not read.
 */
package com.fenvenor.android.act

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.work.databinding.ActPrivacyBinding
import com.gyf.immersionbar.ImmersionBar
import navigation.Navigator
import app.toast.ViewClickUtils

class PrivacyManagerAct : BaseActivityCompat() {
    // Inflates the binding through its static inflate method and uses it as the content view
    val binding: ActPrivacyBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActPrivacyBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActPrivacyBinding
        setContentView(inflated.root)
        inflated
    }

    companion object {

        private fun onPermissionClick(view: AppCompatTextView) {
            // The path names the PermissionAct class, which shows and changes the app's permission
            // grants.
            Navigator.navigate("/group_work/com/fenvenor/android/act/PermissionAct")
        }

        private fun onProtocolClick(view: AppCompatTextView) {
            // WebViewAct.start takes the page address first and the title to show second.
            WebViewAct.start("https://www.sample-works.example/agreement/user-agreement.html", "用户协议")
        }

        private fun onPolicyClick(view: AppCompatTextView) {
            WebViewAct.start("https://www.sample-works.example/agreement/privacy-agreement.html", "隐私协议")
        }

        private fun onThirdShareClick(view: AppCompatTextView) {
            WebViewAct.start("https://www.sample-works.example/agreement/three-party-list.html", "第三方信息共享清单")
        }

        private fun onPersonalInfoClick(view: AppCompatTextView) {
            WebViewAct.start("https://www.sample-works.example/agreement/personal-information-list.html", "个人信息收集清单")
        }

        private fun onPermissionListClick(view: AppCompatTextView) {
            WebViewAct.start("https://www.sample-works.example/agreement/permission-list.html", "权限清单")
        }
    }

    override fun initView() {
        super.initView()

        // Gives the screen a white status bar, as on the permission screen.
        ImmersionBar.with(this, false).run {
            statusBarColor(android.R.color.white)
            init()
        }

        with(binding) {
            // Each entry's click passes its own view to the matching companion handler.
            ViewClickUtils.doClick(setPermission) { onPermissionClick(this) }
            ViewClickUtils.doClick(setProtocol) { onProtocolClick(this) }
            ViewClickUtils.doClick(setPolicy) { onPolicyClick(this) }
            ViewClickUtils.doClick(setThirdShare) { onThirdShareClick(this) }
            ViewClickUtils.doClick(setPersonalInfoCollection) { onPersonalInfoClick(this) }
            ViewClickUtils.doClick(setPermissionChecklist) { onPermissionListClick(this) }
        }
    }

}
