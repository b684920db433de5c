/*
 * Custom title bar that inflates title_bar into itself, configures itself from the TitleBar styled
 * attributes and keeps the host Activity's title in step with its own. Construction order matters:
 * binding is created first because every property setter writes through it. Then the action text,
 * background, back arrow, title and text colour are applied before the typed array is recycled.
 * Back button visibility is decided once, from the activity stack. Title margins are recalculated
 * only when the title is set or when updateTitleMargins is called.
 */
package com.fenvenor.android.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.annotation.StringRes
import cn.dordano.base.ext.setCompoundDrawableRes
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.TitleBarBinding
import app.toast.ActivityUtils
import app.toast.GravityEdge
import app.toast.doClick
import app.toast.gone
import util.tint
import app.toast.visible

/**
 * 1.处理返回
 * 2.处理右侧操作按钮
 * 3.处理页面title
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    @JvmField
    var binding: TitleBarBinding

    /**
     * Setting the title updates the text view, the host Activity's title and the title margins.
     * The JvmName gives the setter a different name for Java, so the explicit setTitle below does
     * not clash with it.
     */
    @set:JvmName("updateTitle")
    var title: String = ""
        set(value) {
            binding.tvTitle.text = value
            value.isBlank()
            field = value
            // 设置Activity顶部标题
            applyTitleToActivity()
            updateTitleMargins()
        }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Blank text, including text that is only whitespace, hides the action view, and any other
     * text shows it. The JvmName avoids a clash with setActionTxt below.
     */
    @set:JvmName("updateActionTxt")
    var actionTxt: String = ""
        set(value) {
            binding.tvAction.text = value
            if (value.isBlank()) {
                binding.tvAction.gone()
            } else {
                binding.tvAction.visible()
            }
            field = value
        }

    fun setActionTxt(actionTxt: String) {
        this.actionTxt = actionTxt
    }

    //设置背景颜色
    var bgColor = 0
        set(value) {
            // This colours the inner container, not this layout itself; the default 0 is a fully
            // transparent colour int.
            binding.rlTitleBarContainer.setBackgroundColor(value)
            field = value
        }

    /**
     * Holds the last mode passed to setDarkMode; init always overwrites this starting value.
     */
    private var darkMode = LIGHT_TEXT

    init {
        val v = inflate(context, R.layout.title_bar, this)
        binding = TitleBarBinding.bind(v)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // The action text is applied before the title, so the margin pass run by the title setter
        // sees the action view's final visibility.
        actionTxt = a.getString(R.styleable.TitleBar_actionTxt) ?: ""
        val isForceBack = a.getBoolean(R.styleable.TitleBar_forceShowBack, false)

        bgColor = a.getColor(R.styleable.TitleBar_android_background, 0)

        // The back arrow sits on the start edge. A tap hands off to the Activity's back handling
        // and does nothing if the context resolves to no Activity.
        binding.tvBack.setCompoundDrawableRes(GravityEdge.START, cn.dordano.base.R.drawable.ic_arrow_left).doClick {
            ActivityUtils.getActivity(context)?.onBackPressed()
        }

        title = a.getString(R.styleable.TitleBar_android_title) ?: ""
        // When the lightText attribute is missing, the default DARK_TEXT (1) gives black text;
        // only 0 (LIGHT_TEXT) gives white.
        setDarkMode(a.getInt(R.styleable.TitleBar_lightText, DARK_TEXT))

        // Recycled only after every attribute has been read, because the typed array must not be
        // used afterwards.
        a.recycle()
        // 设置Activity顶部标题
        applyTitleToActivity()
        //根据是否在根Activity设置返回按钮
        val isNotHomePage = ActivityUtils.getActivityStack().size >= 2
        //根据栈顶Activity与当前正在进行的Activity判断是否隐藏返回按钮
        val isTopPageNeedExit = isNotHomePage && ActivityUtils.getTopActivity() != ActivityUtils.getActivity(context)
        // Example: with three activities on the stack and this bar in the top one,
        // isTopPageNeedExit is false, so the back button hides unless forceShowBack is set. With a
        // single activity it is also false.
        if (isTopPageNeedExit || isForceBack) {
            binding.tvBack.visible()
        } else {
            binding.tvBack.gone()
        }
    }

    /**
     * Any value other than LIGHT_TEXT counts as dark text. The back view's compound drawables are
     * tinted too, so icon and text colours match, and empty drawable slots are skipped.
     */
    private fun setDarkMode(darkMode: Int) {
        this@TitleBar.darkMode = darkMode
        if (darkMode == LIGHT_TEXT) {
            binding.tvTitle.setTextColor(Color.WHITE)
            binding.tvBack.setTextColor(Color.WHITE)
            binding.tvAction.setTextColor(Color.WHITE)
            binding.tvBack.compoundDrawables.forEach { drawable ->
                if (drawable != null) {
                    drawable.tint(Color.WHITE)
                }
            }
        } else {
            binding.tvTitle.setTextColor(Color.BLACK)
            binding.tvBack.setTextColor(Color.BLACK)
            binding.tvAction.setTextColor(Color.BLACK)
            binding.tvBack.compoundDrawables.forEach { drawable ->
                if (drawable != null) {
                    drawable.tint(Color.BLACK)
                }
            }
        }
    }

    fun hideBack() {
        binding.tvBack.gone()
    }

    fun hideBottomLine() {
        binding.titleBarBottomLine.gone()
    }


    fun applyTitleToActivity() {
        ActivityUtils.getActivity(context)?.also {
            it.title = title
        }
    }

    fun setActionIcon(@StringRes icon: Int): TextView {
        return binding.tvAction.setCompoundDrawableRes(GravityEdge.END, icon).visible()
    }

    /**
     * Reserves as much space as the back and action views currently take up when visible, so the
     * title does not overlap them. The widths are read as they stand at call time, and a hidden
     * view contributes 0.
     */
    fun updateTitleMargins() {
        val lp = binding.tvTitle.layoutParams as LayoutParams
        val leftMargin = if (binding.tvBack.isVisible) binding.tvBack.width else 0
        val rightMargin = if (binding.tvAction.isVisible) binding.tvAction.width else 0
        lp.setMargins(leftMargin, 0, rightMargin, 0)
        binding.tvTitle.layoutParams = lp
    }

    val distributeView: AppCompatTextView get() = binding.tvDistribute
    val actionView: AppCompatTextView get() = binding.tvAction
    val titleView: AppCompatTextView get() = binding.tvTitle
    val backView: AppCompatTextView get() = binding.tvBack

    fun setActionClick(click: OnClickListener) {
        binding.tvAction.doClick {
            click.onClick(this)
        }
    }

    fun setDistributeClick(click: OnClickListener) {
        binding.tvDistribute.doClick {
            click.onClick(this)
        }
    }

    companion object {
        const val DARK_TEXT = 1
        const val LIGHT_TEXT = 0
    }
}
