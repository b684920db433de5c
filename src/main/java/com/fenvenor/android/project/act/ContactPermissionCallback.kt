package com.fenvenor.android.project.act

import com.fenvenor.android.common.popup.ContactTipPop
import com.fenvenor.android.common.popup.ProjectConnectionsPop

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

internal class ContactPermissionCallback(private val contact: String?, private val act: ProjectDetailAct) : OnPermissionCallback {
    override fun onGranted(permissions: List<String?>, all: Boolean) {
        // Nothing happens unless all is true.
        if(all) {
            // A null contact skips ProjectConnectionsPop, but phone contacts still load.
            if(contact != null) {
                ProjectConnectionsPop(act, contact).showPopupWindow()
            }
            act.loadPhoneContacts()
            // contactPermissionPop must be set by now, because the !! throws NullPointerException
            // otherwise.
            if(act.contactPermissionPop!!.isShowing) {
                act.contactPermissionPop!!.dismiss()
            }
        }
    }

    override fun onDenied(permissions: List<String?>, never: Boolean) {
        super.onDenied(permissions, never)
        // The tip's callback runs dismissAndRequestContacts, which asks again for READ_CONTACTS.
        val contactTipPop = ContactTipPop(act, "open_contact") { dismissAndRequestContacts(act) }
        contactTipPop.setOnDismissListener(PrimaryPopDismissListener(act))
        contactTipPop.showPopupWindow()
    }

    private fun dismissAndRequestContacts(act: ProjectDetailAct) {
        if(act.contactPermissionPop!!.isShowing) {
            act.contactPermissionPop!!.dismiss()
        }
        // This request runs even when the isShowing check above is false.
        XXPermissions.startPermissionActivity(act, "android.permission.READ_CONTACTS")
    }
}
