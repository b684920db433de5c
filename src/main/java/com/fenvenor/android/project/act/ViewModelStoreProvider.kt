package com.fenvenor.android.project.act

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        // Reads the activity's store on every call and never caches it.
        return activity.viewModelStore
    }
}
