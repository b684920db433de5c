/*
 * Builds the main screen's binding for a lazy delegate. When attachToActivity is set, it also
 * makes the root the content view.
 */
package com.fenvenor.android.act

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.fenvenor.android.databinding.ActMainBinding

class MainActBindingFactory(
    private val activity: ComponentActivity,
    private val attachToActivity: Boolean
) : () -> ActMainBinding {

    override fun invoke(): ActMainBinding {
        // Calls the binding's static inflate method reflectively, so null is passed as the
        // receiver.
        val binding = ActMainBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater)
                as ActMainBinding

        if (attachToActivity) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}
