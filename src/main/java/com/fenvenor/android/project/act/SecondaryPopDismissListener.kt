package com.fenvenor.android.project.act

import razerdp.basepopup.BasePopupWindow

internal class SecondaryPopDismissListener(private val act: ProjectDetailAct) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        // Throws NullPointerException if savePermissionPop is null when this runs.
        if(act.savePermissionPop!!.isShowing) {
            act.savePermissionPop!!.dismiss()
        }
    }
}
