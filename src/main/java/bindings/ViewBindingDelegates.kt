package bindings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Property delegates that bind an activity's content view on first use and keep the binding. */
object ViewBindingDelegates {

    /** Binds the activity's content (the first child of its content frame) with [bind] when first read. */
    fun <T : ViewBinding> viewBinding(activity: Activity, bind: (View) -> T): ReadOnlyProperty<Any?, T> =
        object : ReadOnlyProperty<Any?, T> {
            private var binding: T? = null

            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                binding ?: run {
                    val content = activity.findViewById<ViewGroup>(android.R.id.content)
                    val root = content.getChildAt(0) ?: error("${property.name} read before the content view was set")
                    bind(root).also { binding = it }
                }
        }
}
