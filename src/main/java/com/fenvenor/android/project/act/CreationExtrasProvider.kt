package com.fenvenor.android.project.act

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProvider(private val function: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when function is null or returns null.
        return (if(function != null) function.invoke() else null) ?: activity.defaultViewModelCreationExtras
    }
}
