package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/** Adds an enabled callback that runs [onBackPressed] on each back press; returns it. */
fun OnBackPressedDispatcher.addBackPressedCallback(onBackPressed: () -> Unit): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }
    addCallback(callback)
    return callback
}
