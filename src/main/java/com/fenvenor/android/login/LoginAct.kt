/*
 * Drives the login screen by wiring the password and WeChat sign-in controls and handing
 * credentials or a pushed message to LoginViewModel. initView calls initViewModel first, so the
 * items observer, WeChatHelper and the refresh receiver exist before any click can start a
 * request. Results arrive as lists of UiEvent that show or hide a loading dialog. The receiver is
 * kept in wxRefreshReceiver so onDestroy can unregister that same instance.
 */
package com.fenvenor.android.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cache2.PushBus
import app.cache2.ShareUtils
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.gone
import app.wechat.WeChatHelper
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.PushMessage
import com.fenvenor.android.login.databinding.ActLoginBinding
import navigation.Navigator

/**
 * 登录页面
 */
class LoginAct : BaseActivityCompat() {
    /**
     * Inflating also calls setContentView, so the first read of binding attaches the layout;
     * LazyThreadSafetyMode.NONE assumes all access happens on the main thread.
     */
    val binding: ActLoginBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActLoginBinding.inflate(layoutInflater).apply { setContentView(this.root) }
    }
    private val viewModel:LoginViewModel by viewModels()
    /**
     * Null before initViewModel runs and again after onDestroy.
     */
    private var wxRefreshReceiver: BroadcastReceiver? = null
    private fun initViewModel(){
        viewModel.items.observe(this) {
            handleLoadingState(it)
        }
        WeChatHelper.init(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Registers the app with the WeChat API again each time the refresh action arrives
                // on the local broadcast bus.
                WeChatHelper.api.registerApp("YOUR_WECHAT_APP_ID")
            }
        }.also { wxRefreshReceiver = it }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }
    private fun handleLoadingState(items:List<UiEvent>){
        // Events are handled in list order, so a list holding Idle then Dismiss shows the dialog
        // and then hides it; other event types are ignored.
        items.forEach {
            when (it) {
                is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this)
                else -> {}
            }
        }
    }

    /**
     * 处理推送过来的信息
     */
    private fun handlePushMessage(pushMessage: PushMessage){
        viewModel.loginWithWeChat(pushMessage.message)
    }
    override fun initView() {
        super.initView()
        initViewModel()
        // 接收推送消息
        PushBus.Instance.subscribe(lifecycleScope,::handlePushMessage)

        applyAgreementLinks(binding.tvAgreeTip)

        binding.ivWechatLogin.doClick {
            ToastUtils.show("微信快捷登录")
        }

        binding.btnLogin.doClick {
            // A login request is made only when the agreement box is ticked; the account and
            // password text go to the view model unchecked.
            if (binding.ckbAgree.isChecked){
                val account = binding.etAccount.text.toString()
                val password = binding.etPassword.text.toString()
                viewModel.loginWithPassword(account,password)
            }else{
                ToastUtils.show("请先确认协议和条款并勾选")
            }
        }

        binding.tvRegister.doClick {
            Navigator.instance.goto("/group_login/com/fenvenor/android/login/RegisterAct")
        }

        binding.tvForget.doClick {
            Navigator.instance.goto("/group_login/com/fenvenor/android/login/ForgotAct")
        }
        binding.ckbPasswordVisible.setOnCheckedChangeListener { _, p1 ->
            binding.etPassword.transformationMethod = if (p1) {
                HideReturnsTransformationMethod.getInstance()
            }else {
                PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end of the text after the transformation method is swapped.
            binding.etPassword.setSelection(binding.etPassword.length())
        }

        // Checks the agreement box first, then whether WeChat is installed, before asking
        // WeChatHelper to start the login request.
        binding.ivWechatLogin.doClick {
            if (binding.ckbAgree.isChecked) {
                if (WeChatHelper.api.isWXAppInstalled) {
                    WeChatHelper.requestLogin()
                } else {
                    ToastUtils.show("未检测到微信，请安装后重试")
                }
            }else {
                ToastUtils.show("请先确认协议和条款并勾选")
            }
        }

        // The watermark is loaded into a new ImageView that is hidden and not added to this
        // layout.
        ShareUtils.loadWatermark(this, ImageView(this).apply {
            gone()
        })
    }

    override fun onDestroy() {
        wxRefreshReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        wxRefreshReceiver = null
        super.onDestroy()
    }

}
