/*
 * Stand-in for Umeng share's UMWeb and UMImage (com.umeng.socialize.media): a web page to share, with its
 * title, description and thumbnail image.
 */
package com.umeng.socialize.media

import android.content.Context

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    private var thumb: UMImage? = null

    fun setThumb(thumb: UMImage) {
        this.thumb = thumb
    }
}

class UMImage(context: Context, val resId: Int)
