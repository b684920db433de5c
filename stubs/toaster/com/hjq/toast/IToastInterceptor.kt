// Stand-in for Toaster's com.hjq.toast.IToastInterceptor: may take a toast before it is shown.
package com.hjq.toast

fun interface IToastInterceptor {
    /** True when the toast is taken and not shown. */
    fun intercept(text: CharSequence): Boolean
}
