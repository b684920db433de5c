package cn.dordano.update.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import cn.dordano.base.R
import razerdp.basepopup.BasePopupWindow

/**
 * 申请系统权限时显示在顶部的用途说明, 权限结果回来后由调用方关闭
 */
class XXPermissionsTipPop(context: Context, type: Type) : BasePopupWindow(context) {

    enum class Type(val title: String, val content: String) {
        CONTACT("通讯录权限使用说明", "用于读取手机通讯录, 标记您已保存的人脉联系人"),
        SAVE("通讯录权限使用说明", "用于将查看到的联系人电话保存到手机通讯录"),
        LOCATION("位置权限使用说明", "用于获取您当前的位置, 在地图上展示附近的项目")
    }

    init {
        setContentView(R.layout.pop_custom_long_text)
        popupGravity = Gravity.TOP
        setBackgroundColor(0)
        findViewById<TextView>(R.id.tv_title).text = type.title
        findViewById<TextView>(R.id.tv_content).text = type.content
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
