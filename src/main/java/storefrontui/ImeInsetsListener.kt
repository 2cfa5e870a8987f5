package storefrontui

import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the storefront's content above the keyboard: pads [mainFrame]'s bottom by the keyboard's
 * height; [handled] tells whether insets were applied yet.
 */
class ImeInsetsListener(private val handled: AtomicBoolean, private val mainFrame: FrameLayout) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bottom = insets.getInsets(WindowInsets.Type.ime()).bottom
        mainFrame.setPadding(mainFrame.paddingLeft, mainFrame.paddingTop, mainFrame.paddingRight, bottom)
        handled.set(true)
        return insets
    }
}
