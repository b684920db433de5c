package com.fenvenor.android.project.act

import android.view.LayoutInflater

import androidx.activity.ComponentActivity

import androidx.viewbinding.ViewBinding

import com.fenvenor.android.project.databinding.ActivityDetailProjectBinding

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityBindingInflater(private val activity: ComponentActivity, private val attach: Boolean) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        // The lookup is by name and parameter type, so renaming inflate breaks it at runtime.
        val method: Method = ActivityDetailProjectBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so the receiver passed is null.
        val invoke: Any? = method.invoke(null, activity.getLayoutInflater())
        val binding: ActivityDetailProjectBinding = invoke as ActivityDetailProjectBinding
        // When attach is false, the caller must set the content view itself.
        if(attach) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}
