/*
 * Shows a bottom share sheet for one link. Two buttons send a web card for path to WeChat friends
 * or Moments through Umeng ShareAction, one saves a composed image to the gallery, and one closes
 * the sheet. Share callbacks close the popup only on a successful result. The bitmap field is
 * recycled in onDismiss before the base dismissal runs.
 */
package com.fenvenor.android.common.popup

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.fenvenor.android.common.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.toast.doClick
import app.toast.toast
import app.cache2.ShareUtils
import razerdp.basepopup.BasePopupWindow

/**
 * The defaults are id 0L, desc a single space and path an empty string. path is the URL of the
 * shared web card, and id is used only in the saved file name.
 */
class SharePop(context: Context, var id: Long? = 0L, var desc: String? = " ", var path: String = "") : BasePopupWindow(context) {
    private var bitmap: Bitmap? = null

    init {
        setContentView(R.layout.popupwindow_share_company)
        setBackPressEnable(true)
        popupGravity = Gravity.BOTTOM
        showAnimation = AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_show)
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_dismiss))
        // 分享微信好友
        findViewById<TextView>(R.id.tv_wechat_friend).doClick {
            //分享到微信好友的点击事件
            shareToWeChatFriend(context, this)
        }
        // 分享朋友圈
        findViewById<TextView>(R.id.tv_wechat_moment).doClick {
            //分享到微信朋友圈的点击事件
            shareToWeChatMoment(context, this)
        }
        // 保存本地
        findViewById<TextView>(R.id.tv_save_image).doClick {
            //保存图片到相册
            saveImage(this)
        }
        //取消
        findViewById<TextView>(R.id.tv_cancel).doClick {
            //关闭popupWindow
            onCancelClick(this)
        }

    }


    /**
     * 分享到微信好友
     */
    private fun shareToWeChatFriend(context: Context, view: View) {
        // The cast needs an Activity context, which ShareAction is built from; any other Context
        // type throws ClassCastException here.
        val context1 = context  as Activity
        val string =  path
        //创建分享内容
        val web = UMWeb(string)
        // Friend shares use a fixed title with desc as the description, while the Moments share
        // puts desc in both fields.
        web.title = "我仔细看了下，这个项目不错~"//标题
        web.description =  desc//描述
        web.setThumb(UMImage(view.context, R.drawable.ic_square_logo))  //设置缩略图
        val shareAction = ShareAction(context1).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(object : UMShareListener {
            // Only a successful result closes the popup; the empty error, cancel and start
            // handlers leave it open.
            override fun onResult(share_media: SHARE_MEDIA) {
                dismiss()
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

            }

            override fun onCancel(share_media: SHARE_MEDIA) {

            }

            override fun onStart(share_media: SHARE_MEDIA) {

            }
        })
        shareAction.share()
    }

    /**
     * 分享到微信朋友圈
     */
    private fun shareToWeChatMoment(context: Context, view: View) {
        val context1 = context as Activity
        val string =  path
        //创建分享内容
        val web = UMWeb(string)
        web.title = desc//标题
        web.description = desc//描述
        web.setThumb(UMImage(view.context, R.drawable.ic_square_logo))  //设置缩略图
        ShareAction(context1).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA) {
                dismiss()
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

            }

            override fun onCancel(share_media: SHARE_MEDIA) {

            }

            override fun onStart(share_media: SHARE_MEDIA) {

            }
        }).share()
    }

    /**
     * 保存图片到相册
     */
    private fun saveImage(view: View) {
        // A null composed image and a failed save both end in the same failure toast, and the
        // popup closes only when the save succeeds.
        val composedBitmap = ShareUtils.composeShareImage(view.context, bitmap)
        if (composedBitmap != null) {
            // The file name uses the company id property of this popup.
            val saveResult = ShareUtils.saveBitmapToGallery(view.context, composedBitmap, "Cbi_company_${id}.jpg")
            if (saveResult) {
                toast("保存成功")
                dismiss()
            } else {
                toast("保存失败")
            }
        } else {
            toast("保存失败")
        }
    }


    /**
     * 取消
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }



    /**
     * Recycles the held bitmap, if there is one, before the base class finishes dismissal; once
     * recycled, that bitmap can no longer be drawn.
     */
    override fun onDismiss() {
        bitmap?.recycle()
        super.onDismiss()
    }
}
