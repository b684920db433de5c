package com.fenvenor.android.project.act

import androidx.activity.ComponentActivity
import androidx.lifecycle.h1_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<h1_2?>(0), Function0<h1_2?> {
    override fun invoke(): h1_2 {
        // Reads the activity's store on every call and never caches it.
        return activity.getViewModelStore()
    }
}
