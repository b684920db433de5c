/*
 * After the fade animation ends, sends message 0 to the fragment's handler, which resets the
 * progress bar.
 */
package com.fenvenor.android

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressEndListener(val fragment: SubscribeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.handler.sendEmptyMessage(0) // 动画结束后发送消息
    }
}
