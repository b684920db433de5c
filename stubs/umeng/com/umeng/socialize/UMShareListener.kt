/*
 * Stand-in for Umeng share's UMShareListener (com.umeng.socialize): how a share ended.
 */
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(share_media: SHARE_MEDIA)

    fun onResult(share_media: SHARE_MEDIA)

    fun onError(share_media: SHARE_MEDIA, throwable: Throwable)

    fun onCancel(share_media: SHARE_MEDIA)
}
