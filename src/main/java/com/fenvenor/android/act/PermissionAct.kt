/*
 * Permission status page with three rows covering location, media storage and contacts. Tapping a
 * row sends the user to the permission settings screen for that group through XXPermissions.
 * onResume rewrites each row's status label, so coming back from settings shows the current grant
 * state. The binding names do not match the permissions they handle: the camera row is location
 * and the micro row is contacts.
 */
package com.fenvenor.android.act

import android.Manifest
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.work.databinding.ActPermissionBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import app.toast.ViewClickUtils

class PermissionAct : BaseActivityCompat() {

    // Inflates the binding through its static inflate method and uses it as the content view
    val binding: ActPermissionBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActPermissionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActPermissionBinding
        setContentView(inflated.root)
        inflated
    }

    companion object {
        private fun onLocationClick(act: PermissionAct, view: LinearLayoutCompat) {
            // Passes only fine location, so the row is judged on that permission alone.
            XXPermissions.startPermissionActivity(act, Manifest.permission.ACCESS_FINE_LOCATION)
        }

        private fun onStorageClick(act: PermissionAct, view: LinearLayoutCompat) {
            // Requests the three media permissions together, matching the group checked in
            // onResume.
            XXPermissions.startPermissionActivity(
                act,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }

        private fun onContactsClick(act: PermissionAct, view: LinearLayoutCompat) {
            XXPermissions.startPermissionActivity(act, Manifest.permission.READ_CONTACTS)
        }
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this, false).run {
            // Sets a white status bar for this screen.
            statusBarColor(android.R.color.white)
            init()
        }
    }


    override fun onResume() {
        super.onResume()

        // Done in onResume, not initView, so labels refresh after returning from the settings
        // screen opened by a row click.
        binding.tvSetCameraPermission.text =
            if (XXPermissions.isGranted(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) "已允许访问" else "去设置"
        // XXPermissions.isGranted with several permissions is true only when all are granted, so
        // if only images is allowed the label still reads "去设置".
        binding.tvSetStoragePermission.text = if (XXPermissions.isGranted(
                this,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        ) "已允许访问" else "去设置"
        // The label named for the microphone shows the contacts permission state.
        binding.tvSetMircoPermission.text =
            if (XXPermissions.isGranted(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
            ) "已允许访问" else "去设置"
    }

    override fun initEvent() {
        super.initEvent()
        with(binding) {
            // Each row's click passes the activity and the clicked row; location, storage and
            // contacts map to the camera, storage and micro rows.
            ViewClickUtils.doClick(llCameraPermission) { onLocationClick(this@PermissionAct, this) }
            ViewClickUtils.doClick(llStoragePermission) { onStorageClick(this@PermissionAct, this) }
            ViewClickUtils.doClick(llMircoPermission) { onContactsClick(this@PermissionAct, this) }
        }
    }


}
