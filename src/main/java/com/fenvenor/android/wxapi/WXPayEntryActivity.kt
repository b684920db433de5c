/*
 * Subclasses the payment library's WeChat pay entry activity. It supplies the WeChat app ID
 * through getAppId and guards orientation requests on API 26 when the window is translucent.
 */
package com.fenvenor.android.wxapi

import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build

import java.lang.reflect.Method

class WXPayEntryActivity : cn.dordano.pay.wxpay.WXPayEntryActivity() {


    override fun getAppId(): String? = "YOUR_WECHAT_APP_ID"

    /**
     * Reads the internal Window styleable array by reflection and passes the resolved attributes
     * to the static ActivityInfo.isTranslucentOrFloating. Any reflection failure is printed, and
     * the method then returns false.
     */
    private fun isWindowTranslucent(): Boolean {
        var windowIsTranslucent = false
        try {
            val R_Styleable_Window_windowIsTranslucent: IntArray = Class.forName("com.android.internal.R${'$'}styleable")
                    .getField("Window").get(null) as IntArray
            val typedArray: TypedArray = obtainStyledAttributes(R_Styleable_Window_windowIsTranslucent)
            val activityInfo: Class<ActivityInfo> = ActivityInfo::class.java
            //查看源代码 找到 isTranslucentOrFloating
            val m: Method = activityInfo.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            windowIsTranslucent = m.invoke(null, typedArray) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return windowIsTranslucent
    }


    /**
     * On API 26 the request is dropped when the check reports translucency. On any other version,
     * or when the check returns false, the call reaches the superclass.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        //8.0透明背景 不能设置setRequestedOrientation
        if (Build.VERSION.SDK_INT == 26) {
            if (isWindowTranslucent()) {
                return
            }
        }
        super.setRequestedOrientation(requestedOrientation)


    }
}
