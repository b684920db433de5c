package app.cache2

import android.app.Activity
import android.widget.ImageView
import com.fenvenor.android.common.R

/**
 * Puts the start screen's art into the view SplashAct hands over.
 */
object SplashHelper {
    fun show(activity: Activity, view: ImageView) = view.setImageResource(R.drawable.wel_img)
}
