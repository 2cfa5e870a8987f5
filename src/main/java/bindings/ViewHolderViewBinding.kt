package bindings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view binding of a list row: the generated binding class's static `bind(View)` run on the
 * row's view on first use, and kept.
 */
fun <T> RecyclerView.ViewHolder.viewBinding(bindingClass: Class<T>): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, itemView))
}
