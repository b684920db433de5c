package com.fenvenor.android.project.act

import razerdp.basepopup.BasePopupWindow

internal class PrimaryPopDismissListener(private val act: ProjectDetailAct) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        // Throws NullPointerException if contactPermissionPop is null when this runs.
        if(act.contactPermissionPop!!.isShowing) {
            act.contactPermissionPop!!.dismiss()
        }
    }
}
