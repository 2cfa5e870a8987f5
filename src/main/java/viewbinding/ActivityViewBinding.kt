package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The view binding of an activity's content view: the generated binding class's static
 * `bind(View)` run on the content (the first child of the content frame) on first use, and kept.
 */
fun <T> Activity.viewBinding(bindingClass: Class<T>): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val content = findViewById<ViewGroup>(android.R.id.content)
    bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, content.getChildAt(0)))
}
