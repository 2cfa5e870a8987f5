package bindingdelegate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The view binding of an activity's content view, bound with [bind] on first use (after the
 * content view is set) and kept.
 */
fun <T : ViewBinding> Activity.viewBinding(bind: (View) -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val content = findViewById<ViewGroup>(android.R.id.content)
    bind(content.getChildAt(0))
}
