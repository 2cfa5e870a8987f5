package insets

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets

/** Runs [block] with the system bars' insets each time the view is given window insets, and asks for them now. */
fun View.doOnApplyWindowInsets(block: (View, Insets) -> Unit) {
    setOnApplyWindowInsetsListener { view, insets ->
        block(view, insets.getInsets(WindowInsets.Type.systemBars()))
        insets
    }
    requestApplyInsets()
}
