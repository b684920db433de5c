package com.fenvenor.android.project.act

import androidx.activity.ComponentActivity

import g2.a_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProvider(private val function: Function0<a_2?>?, private val activity: ComponentActivity) : Lambda<a_2?>(0), Function0<a_2?> {
    override fun invoke(): a_2 {
        // Falls back to the activity's default extras when function is null or returns null.
        return (if(function != null) function.invoke() else null) ?: activity.getDefaultViewModelCreationExtras()
    }
}
