/*
 * Shows the account-cancellation screen: four fixed reasons as checkboxes in a RecyclerView, plus
 * a next-step button. Each checkbox toggle adds or removes its list position in selectedReasons.
 * The button moves on to the notice page only when at least one position is held.
 */
package com.fenvenor.android.act

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.databinding.ItemPickerReasonBinding
import com.fenvenor.android.work.databinding.ActivityLogoutDetailBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import navigation.Navigator
import app.toast.doClick
import app.toast.toast
import java.lang.reflect.Modifier
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.typeOf

class LogoutAct : BaseActivityCompat() {

    private val binding by lazy(
        LazyThreadSafetyMode.NONE,
        LogoutDetailBindingFactory<ActivityLogoutDetailBinding>(this, true)
    )

    // 已选择的注销原因 index, 多选
    private val selectedReasons = arrayListOf<Int>()

    override fun initView() {
        super.initView()
        binding.tenderDetail.setTitle("注销账号")
        binding.nextStep.doClick { onNextStepClick(this) }
        // setupReasonList runs inside the setup block, so the layout and bind callback are
        // registered before the reason strings are assigned as models.
        binding.rvReason.linear(1, false, false)
            .setup { setupReasonList(this, it) }.models = getReasonLabels()
    }

    private fun setupReasonList(setup: BindingAdapter, recyclerView: RecyclerView) {
        // 为 String 类型的条目注册布局
        val layoutId = R.layout.item_picker_reason
        // String is a class, not an interface, so this check is false and the layout goes into
        // typePool.
        if (Modifier.isInterface(String::class.java.modifiers)) {
            setup.interfacePool[typeOf<String>()] = LayoutIdInterfaceProvider(layoutId)
        } else {
            setup.typePool[typeOf<String>()] = LayoutIdClassProvider(layoutId)
        }
        setup.onBind {
            val itemBinding = ItemPickerReasonBinding.bind(itemView)
            itemBinding.ckChecked.text = getModel<String>()
            itemBinding.ckChecked.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    selectedReasons.add(modelPosition)
                } else {
                    // remove takes the Int as an element, so it drops the first matching position
                    // value, not the entry at that index.
                    selectedReasons.remove(modelPosition)
                }

            }
        }
    }

    /**
     * 注销原因列表
     */
    private fun getReasonLabels(): ArrayList<String> {
        // A reason's index in this list is the position that selectedReasons stores.
        return arrayListOf(
            "不再使用本产品",
            "有其他账号，本账号不再使用",
            "担心隐私/安全问题",
            "其他原因",
        )
    }

    /**
     * 点击下一步
     */
    private fun onNextStepClick(view: AppCompatTextView) {
        if (selectedReasons.isNotEmpty()) {
            Navigator.navigate("/group_work/com/fenvenor/android/act/NoticeAct")
        } else {
            toast("请选择注销原因")
        }
    }
}
