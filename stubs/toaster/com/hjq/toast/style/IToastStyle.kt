// Stand-in for Toaster's com.hjq.toast.style.IToastStyle: builds the view a toast shows its text in.
package com.hjq.toast.style

import android.content.Context
import android.view.View

interface IToastStyle {
    fun createView(context: Context, text: CharSequence): View
}
