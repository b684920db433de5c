/*
 * Adds a clear icon to an AppCompat edit text, drawn as the right compound drawable. Every
 * constructor runs initView, which sizes the icon and installs three hooks: a touch listener that
 * empties the field when the icon is tapped, and a text watcher and a focus listener that both
 * call updateClearIcon. The icon shows only while the view is focused and holds non-blank text.
 */
package com.fenvenor.android.search.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.fenvenor.android.common.R
import androidx.core.content.res.ResourcesCompat as ResourceHelper

class DeleteEditText : AppCompatEditText {

    private lateinit var clearIcon: Drawable

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        initView(context)
    }

    fun initView(context: Context) {
        // The !! makes construction throw if the drawable cannot be resolved.
        clearIcon = ResourceHelper.getDrawable(resources, R.drawable.x_icon_close, context.theme)!!
        val iw = clearIcon.intrinsicWidth
        val ih = clearIcon.intrinsicHeight
        // setCompoundDrawables 要求图标先设置 bounds
        clearIcon.setBounds(0, 0, iw, ih)

        // 点击右侧清除图标区域时清空输入内容
        setOnTouchListener {
                v: View,
                event: MotionEvent,
            ->
            // 右侧（compoundDrawables[2]）没有清除图标时不处理
            if (compoundDrawables[2] == null) {
                return@setOnTouchListener false
            }
            if (event.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }
            // The hit zone is everything right of the icon's left edge: with width 400,
            // paddingRight 16 and an icon 48 wide, a release at x above 336 clears the field.
            if (event.x > width - paddingRight - clearIcon.intrinsicWidth) {
                setText("")
                hideClearIcon()
            }
            v.performClick()
            // Returning false leaves the event to the edit text's own handling, so cursor
            // placement and focus still happen.
            false
        }
        // 内容变化时更新清除图标
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateClearIcon()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //焦点变化监听，无焦点则不显示清除图标
        setFocusChangeListener(null)
    }

    /**
     * 无焦点或输入内容为空，则不显示清除图标
     */
    fun updateClearIcon() {
        val str: String? = text?.toString()
        // isNullOrBlank also hides the icon for whitespace-only text such as three spaces.
        if (str.isNullOrBlank() || !isFocused) {
            hideClearIcon()
        } else {
            showClearIcon()
        }
    }

    fun showClearIcon() {
        // compoundDrawables is ordered left, top, right, bottom, so only the right slot changes
        // and any other drawables set by callers are kept.
        val start = compoundDrawables[0]
        val top = compoundDrawables[1]
        val end = clearIcon
        val bottom = compoundDrawables[3]
        setCompoundDrawables(start, top, end, bottom)
    }

    fun hideClearIcon() {
        val start = compoundDrawables[0]
        val top = compoundDrawables[1]
        val end = null
        val bottom = compoundDrawables[3]
        setCompoundDrawables(start, top, end, bottom)
    }

    /**
     * 设置输入回车响应，从而取消焦点
     * @param action Int? 回车动作，如EditorInfo.IME_ACTION_GO，仅该动作时回调。如无指定，表示不检测
     * @param fn ()->Unit 如无指定，则不响应。若必须触发回调，务必指定
     */
    fun setEnterAction(action: Int? = null, fn: (() -> Unit)? = null) {
        // Every editor action clears focus and returns true, consuming the action. With action
        // null, fn runs for any action; otherwise it runs only for a matching actionId. Losing
        // focus fires the focus listener, which hides the icon.
        setOnEditorActionListener { v, actionId, event ->
            if (action != null) {
                if (actionId == action && fn != null) {
                    fn()
                }
            } else if (fn != null) {
                fn()
            }
            clearFocus()
            true
        }
    }

    /**
     * 显示清除图标(与焦点联动)
     * @param fn 自定义焦点监听器，若未指定，则用默认。
     */
    fun setFocusChangeListener(fn: ((v: View, hasFocus: Boolean) -> Unit)? = null) {
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (fn != null) {
                fn(v!!, hasFocus)
            }
            updateClearIcon()
        }
    }

}
