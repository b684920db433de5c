/*
 * Serves as the lazy initializer for LogoutAct's binding. It reflectively calls the generated
 * binding class's static inflate(LayoutInflater) with the activity's inflater. When attach is
 * true, it then sets the root view as the content view.
 */
package com.fenvenor.android.act

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.fenvenor.android.work.databinding.ActivityLogoutDetailBinding

/**
 * 使用 [ViewBinding] 的工厂方法
 */
internal class LogoutDetailBindingFactory<out T : ViewBinding>(
    private val activity: ComponentActivity,
    private val attach: Boolean
) : () -> T {

    override fun invoke(): T {
        val inflaterMethod = ActivityLogoutDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
        val layoutInflater = activity.layoutInflater
        // With a null receiver for the static call, a null result is turned into a
        // NullPointerException; the cast to T is not checked.
        @Suppress("UNCHECKED_CAST")
        val binding = (inflaterMethod.invoke(null, layoutInflater)
                ?: throw NullPointerException("null cannot be cast to non-null type com.fenvenor.android.work.databinding.ActivityLogoutDetailBinding")
                )
                as T
        // 需要时将根布局设为页面内容
        if (attach) {
            activity.setContentView(binding.root)
        }
        return binding
    }

}
