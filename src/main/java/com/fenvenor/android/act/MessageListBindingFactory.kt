/*
 * Builds the message list binding for a lazy delegate by reflectively calling the binding class's
 * static inflate. When attachToActivity is true, it also sets the root as the activity's content
 * view.
 */
package com.fenvenor.android.act

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.fenvenor.android.work.databinding.ActivityMessageListBinding

class MessageListBindingFactory(
    private val activity: ComponentActivity,
    private val attachToActivity: Boolean
) : () -> ActivityMessageListBinding {

    override fun invoke(): ActivityMessageListBinding {
        val binding = ActivityMessageListBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater)
                as ActivityMessageListBinding

        // Because setContentView runs here, the screen appears only once the lazy binding is first
        // read.
        if (attachToActivity) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}
