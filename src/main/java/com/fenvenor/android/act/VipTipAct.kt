/*
 * Opens a VIP detail popup when the screen initialises, passing the intent's CODE extra with a
 * fixed prefix.
 */
package com.fenvenor.android.act

import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.popup.ProjectVipDetailPop

class VipTipAct :BaseActivityCompat() {
    override fun onInit() {
        super.onInit()
        ProjectVipDetailPop(this@VipTipAct,"888"+intent.getStringExtra("CODE")).showPopupWindow()
    }
}
