package app.ui

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Only vertical snapping is overridden; horizontal keeps the LinearSmoothScroller default.
 */
class NoSnapSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    // Aligns the target view with the start of the list.
    override fun getVerticalSnapPreference(): Int = -1
}
