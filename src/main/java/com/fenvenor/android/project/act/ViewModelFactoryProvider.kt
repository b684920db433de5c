package com.fenvenor.android.project.act

import androidx.activity.ComponentActivity
import androidx.lifecycle.e1_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : Lambda<e1_2.b_2>(0), Function0<e1_2.b_2> {
    override fun invoke(): e1_2.b_2 {
        // Reads the activity's default factory on every call and never caches it.
        return activity.defaultViewModelProviderFactory
    }
}
