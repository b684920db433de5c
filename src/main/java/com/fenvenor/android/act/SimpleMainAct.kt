package com.fenvenor.android.act

import androidx.appcompat.widget.AppCompatButton
import cn.dordano.base.popup.PopupHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.databinding.ActSimpleMainBinding
import app.toast.AppContext
import app.toast.doClick
import kotlin.LazyThreadSafetyMode
import app.util.MmkvStore
import navigation.Navigator

class SimpleMainAct : BaseActivityCompat() {

    /**
     * Created lazily without locking; the first access also installs the layout as the content
     * view.
     */
    private val binding: ActSimpleMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActSimpleMainBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun o0() {
        super.o0()

        // 绑定事件
        binding.btnGo.doClick {
            showBasicVersionPopup(this@SimpleMainAct, this)
        }
    }

    private fun showBasicVersionPopup(act: SimpleMainAct, button: AppCompatButton) {
        PopupHelper.showConfirm(
            act, content = "当前为基础版本，体验完全功能，请切换至完整版，完整版需要授权收集个人信息。",
            cancelTxt = "算了", confirmTxt = "立即体验", onConfirm = {
                acceptPolicyAndEnter()
            })
    }

    /**
     * Confirming switches off simple mode and restarts at the start screen, which shows the policy
     * again (key_policy); agreeing there is the path out of the basic version.
     */
    private fun acceptPolicyAndEnter() {
        MmkvStore.put("key_policy", true)
        AppContext.setSimpleMode(false)
        Navigator.navigate("/app/act/SplashAct")
        finish()
    }
}
